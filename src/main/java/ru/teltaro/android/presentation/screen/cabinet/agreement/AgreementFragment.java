/*
 * Shows an agreement text page with a title and a list of body items. bindView wires the toolbar's
 * back action, passes the nested layout and toolbar to ImageLoader.attachToolbarOffset and
 * attaches the content adapter. processEvent then puts the title and body list of each
 * AgreementState into those views. The adapter is kept lazy so both methods use one instance. The
 * binding type is FragmentContentBinding, and the view model is resolved through Koin on first
 * access.
 */
package ru.teltaro.android.presentation.screen.cabinet.agreement;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;


import app.analytics.PerformanceTracer;
import app.content.update.AdapterFactory;
import app.staticinfo.StaticInfoLambda;
import app.content.update.AgreementState;
import app.content.update.AgreementViewModel;
import app.factory.BindingFactory2;
import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;
import app.util.container.ImageLoader;







import android.view.View;
import android.widget.LinearLayout;

import ru.teltaro.android.databinding.FragmentContentBinding;
import ru.teltaro.android.domen.model.content.Content;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class AgreementFragment extends ErrorHandlingFragment {

    public static final KProperty[] bindingProperties;
    public final Lazy viewModelLazy = LazyKt.lazy(new StaticInfoLambda(this, 0));
    /**
     * Builds FragmentContentBinding on demand; processEvent and createArgs read it with
     * bindingProperties[0] as the key.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 1));
    /**
     * Typed as Object, so getScreenConfig casts it back to Lazy before reading the view model.
     */
    public final Object presenterLazy;
    /**
     * Built by AdapterFactory case 0 on first access and shared between bindView and processEvent.
     */
    public final Lazy contentAdapter;

    // Property metadata used by the view binding delegate
    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(AgreementFragment.class, "binding", "getBinding()Lru/teltaro/android/databinding/FragmentContentBinding;", 0);
        bindingProperties = kPropertyArr;
    }

    public AgreementFragment() {
        super(2131558492);
        // Koin resolves AgreementViewModel as a state view model owned by this fragment, without
        // synchronizing the first access.
        presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(AgreementViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        contentAdapter = LazyKt.lazy(new AdapterFactory(0));
    }

    @Override
    public final Object processEvent(BaseState baseState, Continuation continuation) {
        // A null content sets a null title and submits a null list instead of skipping the update.
        AgreementState state = (AgreementState) baseState;
        ((FragmentContentBinding) bindingDelegate.getValue(this, bindingProperties[0])).titleTextView.setText(state.content != null ? state.content.getTitle() : null);
        BindingListAdapter adapter = (BindingListAdapter) contentAdapter.getValue();
        Content bodyList = state.content;
        adapter.submitList(bodyList != null ? bodyList.getBodyList() : null);
        return Unit.INSTANCE;
    }

    /**
     * Declared to return Object, so callers must cast the result to FragmentContentBinding.
     */
    @Override
    public final Object createArgs() {
        return (FragmentContentBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final PerformanceTracer getNavigator() {
        return (PerformanceTracer) viewModelLazy.getValue();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        return (AgreementViewModel) ((Lazy) presenterLazy).getValue();
    }

    /**
     * Only a back action is wired here; the toolbar offset is applied to nestedLayout, and the
     * adapter attached is the one processEvent later fills.
     */
    @Override
    public final void bindView(View view, Object o) {
        FragmentContentBinding binding = (FragmentContentBinding) o;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");

        binding.toolbar.setOnBackClick(new StaticInfoLambda(this, 2));

        LinearLayout nestedLayout = binding.nestedLayout;
        Intrinsics.checkNotNullExpressionValue(nestedLayout, "nestedLayout");
        PolzaToolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ImageLoader.attachToolbarOffset(nestedLayout, toolbar);

        binding.contentRecyclerView.setAdapter((BindingListAdapter) contentAdapter.getValue());
    }
}
