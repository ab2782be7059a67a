/*
 * Renders a text screen: a title and a list of body items taken from the view model's content,
 * under a toolbar with a back action. The view model, navigator and list adapter are lazy, and the
 * binding comes from a delegate read through the property reference set up in the static block.
 * bindView attaches the back handler, the insets and the adapter. processEvent then writes each
 * state's title and body list, passing null to both when the state carries no content.
 */
package ru.teltaro.android.presentation.screen.cabinet.confidentiality;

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

import app.content.ConfidentialityFactory;
import app.content.ConfidentialityUiState;
import app.content.ConfidentialityViewModel;
import app.factory.BindingFactory2;


import android.view.View;
import android.widget.LinearLayout;

import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;
import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;





import ru.teltaro.android.R;
import ru.teltaro.android.databinding.FragmentConfidentialityBinding;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class ConfidentialityFragment extends ErrorHandlingFragment {

    /**
     * Property reference passed as the second argument to the binding delegate's getValue; index 0
     * is the binding.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * ConfidentialityFactory with selector 1 builds the navigator, selector 2 the adapter and
     * selector 0 the back handler; each lazy runs its factory only once.
     */
    public final Lazy navigatorDelegate = LazyKt.lazy(new ConfidentialityFactory(this, 1));
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 3));
    public final Object viewModelDelegate;
    public final Lazy adapterDelegate;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ConfidentialityFragment.class, "binding",
                "getBinding()Lru/teltaro/android/databinding/FragmentConfidentialityBinding;", 0);
        // null check on the reflection factory
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public ConfidentialityFragment() {
        super(R.layout.fragment_confidentiality);
        Object createStrategy;
        // Koin state view model, built on first read with an empty initial state and this fragment
        // as owner; NONE mode takes no lock, so it should be read from one thread.
        createStrategy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(ConfidentialityViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        this.viewModelDelegate = createStrategy;
        this.adapterDelegate = LazyKt.lazy(new ConfidentialityFactory(this, 2));
    }

    @Override
    public final Object processEvent(BaseState baseState, Continuation continuation) {
        ConfidentialityUiState confidentialityUiState = (ConfidentialityUiState) baseState;
        ((FragmentConfidentialityBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).titleTextView.setText(confidentialityUiState.content != null ? confidentialityUiState.content.getTitle() : null);
        ((BindingListAdapter) this.adapterDelegate.getValue()).submitList(confidentialityUiState.content != null ? confidentialityUiState.content.getBodyList() : null);
        // Returns Unit without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public final Object createArgs() {
        // Returns the delegate's binding, typed as Object to match the overridden signature.
        return (FragmentConfidentialityBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final PerformanceTracer getNavigator() {
        return (PerformanceTracer) this.navigatorDelegate.getValue();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        return (ConfidentialityViewModel)((Lazy) this.viewModelDelegate).getValue();
    }

    @Override
    public final void bindView(View view, Object obj) {
        FragmentConfidentialityBinding fragmentConfidentialityBinding = (FragmentConfidentialityBinding) obj;
        Intrinsics.checkNotNullParameter(fragmentConfidentialityBinding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // This method reads only the binding passed in; the toolbar gets a back handler here but
        // no title.
        fragmentConfidentialityBinding.toolbar.setOnBackClick(new ConfidentialityFactory(this, 0));
        LinearLayout nestedLayout = fragmentConfidentialityBinding.nestedLayout;
        Intrinsics.checkNotNullExpressionValue(nestedLayout, "nestedLayout");
        PolzaToolbar toolbar = fragmentConfidentialityBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ImageLoader.applyToolbarInsets(nestedLayout, toolbar);
        // The adapter must be attached here so that the lists submitted by processEvent have a
        // view to show in.
        fragmentConfidentialityBinding.contentRecyclerView.setAdapter((BindingListAdapter) this.adapterDelegate.getValue());
    }
}
