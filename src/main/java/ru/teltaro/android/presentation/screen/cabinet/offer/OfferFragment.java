/*
 * Shows a content page whose title and list of body items come from the Content held in each
 * ContentState. The Koin view model (ContentRepositoryHolder), the performance tracer and the list
 * adapter are each created lazily on first use. The view binding is read through a delegate keyed
 * by the single KProperty in bindingProperties. bindView wires the toolbar, back button and
 * adapter. processEvent then pushes each new state into that same adapter and title view, which
 * works because a Lazy always returns one shared instance.
 */
package ru.teltaro.android.presentation.screen.cabinet.offer;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import kotlin.LazyKt;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;


import app.factory.BindingFactory2;
import app.content.update.AdapterFactory;


import app.staticinfo.StaticInfoLambda;
import app.content2.ContentRepositoryHolder;
import app.content2.ContentState;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;


import ru.teltaro.android.databinding.FragmentContentBinding;
import ru.teltaro.android.domen.model.content.Content;
import ru.teltaro.android.presentation.view.PolzaToolbar;



import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;

public final class OfferFragment extends ErrorHandlingFragment {

    /**
     * Holds one property reference, which is passed as the key argument whenever viewBinding is
     * read; index 0 is the binding property.
     */
    public static final KProperty[] bindingProperties;

    /**
     * Lazily supplies the PerformanceTracer returned by getNavigator, so it is built on the first
     * call rather than at construction.
     */
    public final Lazy stateHolder = LazyKt.lazy(new StaticInfoLambda(this, 0));
    public final ViewBindingProperty viewBinding = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 8));

    public final Object presenter;
    public final Lazy adapter;

    public OfferFragment() {
        super(2131558492);
        // NONE skips locking, so the view model must first be read from a single thread. The owner
        // lambda makes this fragment both the store owner and the saved-state owner of the view
        // model.
        this.presenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(ContentRepositoryHolder.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        this.adapter = LazyKt.lazy(new AdapterFactory(0));
    }

    @Override
    public final Object processEvent(BaseState state, Continuation continuation) {
        // The cast assumes only ContentState reaches this screen; any other BaseState throws
        // ClassCastException here.
        ContentState contentState = (ContentState) state;
        TextView titleTextView = ((FragmentContentBinding) this.viewBinding.getValue(this, bindingProperties[0])).titleTextView;
        Content content = contentState.content;
        // When content is null the title is set to null, which TextView shows as empty text,
        // instead of throwing.
        titleTextView.setText(content != null ? content.getTitle() : null);
        BindingListAdapter adapter = (BindingListAdapter) this.adapter.getValue();
        Content content1 = contentState.content;
        // When content is missing, null is passed straight to submitList rather than an empty
        // list.
        adapter.submitList(content1 != null ? content1.getBodyList() : null);
        // Returning Unit.INSTANCE directly means the call completes without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public final Object createArgs() {
        KProperty property = bindingProperties[0];
        // Returns the binding itself; bindView casts its second argument back to
        // FragmentContentBinding, so both methods must use the same binding class.
        return (FragmentContentBinding) this.viewBinding.getValue(this, property);
    }

    @Override
    public final PerformanceTracer getNavigator() {
        return (PerformanceTracer) this.stateHolder.getValue();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        // The presenter field is typed Object, so it is cast back to Lazy before the view model is
        // read.
        return (ContentRepositoryHolder) ((Lazy) this.presenter).getValue();
    }

    @Override
    public final void bindView(View view, Object viewModel) {
        FragmentContentBinding binding = (FragmentContentBinding) viewModel;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        binding.toolbar.setOnBackClick(new StaticInfoLambda(this, 2));
        LinearLayout recyclerView = binding.nestedLayout;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "nestedLayout");
        PolzaToolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The null checks above make a missing nestedLayout or toolbar fail with the view's name
        // before it reaches attachToolbar.
        ImageLoader.attachToolbar(recyclerView, toolbar);
        // This is the same lazy adapter that processEvent fills, so states arriving after binding
        // show up in this list.
        binding.contentRecyclerView.setAdapter((BindingListAdapter) this.adapter.getValue());
    }

    static {
        // The reference describes a property named binding with getter getBinding(); the
        // delegate's getValue receives it.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(OfferFragment.class, "binding", "getBinding()Lru/teltaro/android/databinding/FragmentContentBinding;", 0);
        bindingProperties = new KProperty[]{propertyReference};
    }
}
