/*
 * Shows a static content page: a title and a list of body items, both taken from the Content in
 * each ContentState that MakeOrderInfoViewModel emits. bindView wires the toolbar back click,
 * attaches the toolbar to the nested layout through ImageLoader, and sets the lazily created
 * adapter on the recycler view. processEvent later feeds that same adapter instance.
 * StaticInfoLambda with arguments 0, 1 and 2 supplies the navigator, the adapter and the
 * back-click action.
 */
package ru.teltaro.android.presentation.screen.cabinet.make_order_info;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.coroutines.Continuation;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;



import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;
import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;



import app.staticinfo.StaticInfoLambda;
import app.content2.ContentState;
import content.MakeOrderInfoViewModel;



import ru.teltaro.android.databinding.FragmentContentBinding;
import ru.teltaro.android.domen.model.content.Content;
import ru.teltaro.android.presentation.view.PolzaToolbar;



public final class MakeOrderInfoFragment extends ErrorHandlingFragment {
    /**
     * Holds one property reference, read at index 0 whenever the binding delegate is queried.
     */
    public static final KProperty[] delegatedProperties;
    public final Lazy navigatorLazy = LazyKt.lazy(new StaticInfoLambda(this, 0));
    /**
     * The binding comes from requireView, so it can only be read while the fragment's view exists.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, (Function1<Fragment, ViewBinding>) f -> FragmentContentBinding.bind(f.requireView()));
    /**
     * Created on first read without synchronization (LazyThreadSafetyMode.NONE) and cast back in
     * getScreenConfig.
     */
    public final Object viewModelLazy;
    /**
     * Lazy, so the adapter is built once and shared by bindView and processEvent.
     */
    public final Lazy contentAdapter;

    // Property references used to resolve the view binding delegate
    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MakeOrderInfoFragment.class, "binding",
                "getBinding()Lru/teltaro/android/databinding/FragmentContentBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public MakeOrderInfoFragment() {
        super(2131558492);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(MakeOrderInfoViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        contentAdapter = LazyKt.lazy(new StaticInfoLambda(this, 1));
    }

    @Override
    public final Object processEvent(BaseState state, Continuation continuation) {
        ContentState event = (ContentState) state;
        KProperty property = delegatedProperties[0];
        TextView titleTextView = ((FragmentContentBinding) bindingDelegate.getValue(this, property)).titleTextView;
        Content content = event.content;
        // With no content the title is set to null, which TextView shows as empty text.
        titleTextView.setText(content != null ? content.getTitle() : null);
        BindingListAdapter adapter = (BindingListAdapter) contentAdapter.getValue();
        Content bodyContent = event.content;
        // When there is no content, null is submitted rather than an empty list.
        adapter.submitList(bodyContent != null ? bodyContent.getBodyList() : null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object createArgs() {
        KProperty property = delegatedProperties[0];
        // Returns the binding as the args object; it comes from the same delegate that
        // processEvent reads.
        return (FragmentContentBinding) bindingDelegate.getValue(this, property);
    }

    @Override
    public final PerformanceTracer getNavigator() {
        return (PerformanceTracer) navigatorLazy.getValue();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        return (MakeOrderInfoViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void bindView(View view, Object boundBinding) {
        // Here the binding arrives as boundBinding and is cast, instead of being read through the
        // delegate.
        FragmentContentBinding binding = (FragmentContentBinding) boundBinding;
        binding.toolbar.setOnBackClick(new StaticInfoLambda(this, 2));
        LinearLayout nestedLayout = binding.nestedLayout;
        PolzaToolbar toolbar = binding.toolbar;
        ImageLoader.attachToolbar(nestedLayout, toolbar);
        // Uses the same lazy adapter instance, so the lists that processEvent submits reach the
        // adapter on screen.
        binding.contentRecyclerView.setAdapter((BindingListAdapter) contentAdapter.getValue());
    }
}
