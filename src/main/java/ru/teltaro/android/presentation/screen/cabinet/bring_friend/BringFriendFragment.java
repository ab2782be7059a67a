/*
 * Shows a one-list screen: a toolbar with a fixed title and a back action above a RecyclerView
 * whose items come from the view model's state. The Koin state view model, the navigator and the
 * list adapter are each created lazily on first use. The view binding comes from a delegate that
 * is read through the property reference built in the static block. bindView wires the toolbar,
 * the insets and the adapter once the view exists. processEvent then pushes each new state's body
 * list into that same adapter, so bindView must run before anything appears in the list.
 */
package ru.teltaro.android.presentation.screen.cabinet.bring_friend;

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

import app.content.refresh.BringFriendState;
import app.content.refresh.BringFriendViewModel;
import app.factory.BindingFactory2;
import app.staticinfo.StaticInfoLambda;


import android.view.View;
import android.widget.FrameLayout;

import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;
import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;





import ru.teltaro.android.R;
import ru.teltaro.android.databinding.FragmentBringFriendBinding;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class BringFriendFragment extends ErrorHandlingFragment {

    /**
     * Holds the property reference that the binding delegate's getValue takes as its second
     * argument; index 0 is the binding and is the only entry.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Built on the first getNavigator call. StaticInfoLambda with selector 0 builds the navigator,
     * selector 1 builds the adapter and selector 2 is the toolbar's back handler.
     */
    public final Lazy navigatorDelegate = LazyKt.lazy(new StaticInfoLambda(this, 0));
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 2));
    public final Object viewModelDelegate;
    public final Lazy adapterDelegate;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(BringFriendFragment.class, "binding",
                "getBinding()Lru/teltaro/android/databinding/FragmentBringFriendBinding;", 0);
        // null check on the reflection factory
        // The array is built in the static block, so it exists before any instance reads the
        // binding.
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public BringFriendFragment() {
        super(R.layout.fragment_bring_friend);
        Object createStrategy;
        // Koin state view model, created on first read with no initial state bundle and with this
        // fragment as both store owner and saved-state owner; NONE mode takes no lock, so it
        // should only be read from one thread.
        createStrategy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(BringFriendViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        this.viewModelDelegate = createStrategy;
        this.adapterDelegate = LazyKt.lazy(new StaticInfoLambda(this, 1));
    }

    @Override
    public final Object processEvent(BaseState baseState, Continuation continuation) {
        BringFriendState bringFriendState = (BringFriendState) baseState;
        ((BindingListAdapter) this.adapterDelegate.getValue()).submitList(bringFriendState.content != null ? bringFriendState.content.getBodyList() : null);
        // Returns Unit at once, so this call never suspends.
        return Unit.INSTANCE;
    }

    @Override
    public final Object createArgs() {
        // Returns the view binding from the delegate, typed as Object to match the overridden
        // signature.
        return (FragmentBringFriendBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final PerformanceTracer getNavigator() {
        return (PerformanceTracer) this.navigatorDelegate.getValue();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        return (BringFriendViewModel)((Lazy) this.viewModelDelegate).getValue();
    }

    @Override
    public final void bindView(View view, Object obj) {
        FragmentBringFriendBinding fragmentBringFriendBinding = (FragmentBringFriendBinding) obj;
        Intrinsics.checkNotNullParameter(fragmentBringFriendBinding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // The toolbar title, back handler and insets use the binding read from the delegate, while
        // the adapter below goes onto the binding passed in.
        FragmentBringFriendBinding fragmentBringFriendBinding2 = (FragmentBringFriendBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
        String string = getString(2131951680);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        fragmentBringFriendBinding2.toolbar.setTitle(string);
        fragmentBringFriendBinding2.toolbar.setOnBackClick(new StaticInfoLambda(this, 2));
        FrameLayout nestedFrameLayout = fragmentBringFriendBinding2.nestedFrameLayout;
        Intrinsics.checkNotNullExpressionValue(nestedFrameLayout, "nestedFrameLayout");
        PolzaToolbar toolbar = fragmentBringFriendBinding2.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // Insets are applied to the content frame relative to the toolbar.
        ImageLoader.applyToolbarInsets(nestedFrameLayout, toolbar);
        fragmentBringFriendBinding.contentRecyclerView.setAdapter((BindingListAdapter) this.adapterDelegate.getValue());
    }
}
