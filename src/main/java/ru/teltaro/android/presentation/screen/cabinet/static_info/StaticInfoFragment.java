/*
 * Shows a static information page chosen by a slug taken from the navigation arguments. bindView
 * wires the toolbar and list adapter, then starts a load on StaticInfoViewModel for that slug.
 * Each StaticInfoState that later reaches processEvent fills the adapter with the content's body
 * items and sets the title. The view model, tracer, adapter and navigation arguments are all lazy,
 * so none is created until it is first read. Because the load is launched from bindView, every
 * call to bindView starts a new load.
 */
package ru.teltaro.android.presentation.screen.cabinet.static_info;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import kotlin.LazyKt;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;



import app.factory.BindingFactory2;
import app.staticinfo.StaticInfoLambda;
import app.staticinfo.StaticInfoOwnerHolder;
import app.staticinfo.StaticInfoState;
import app.staticinfo.StaticInfoLoadBlock;
import app.staticinfo.StaticInfoArgsProvider;
import app.staticinfo.StaticInfoViewModel;

import app.util.container.ImageLoader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;


import ru.teltaro.android.databinding.FragmentStaticInfoBinding;
import ru.teltaro.android.domen.model.content.Content;
import ru.teltaro.android.presentation.view.PolzaToolbar;



import app.analytics.PerformanceTracer;
import androidx.navigation.NavArgsLazy;

public final class StaticInfoFragment extends ErrorHandlingFragment {

    /**
     * Single property reference used as the key when reading viewBinding; index 0 is the binding
     * property.
     */
    public static final KProperty[] bindingProperties;

    /**
     * Lazily supplies the PerformanceTracer returned by getNavigator.
     */
    public final Lazy stateHolder = LazyKt.lazy(new StaticInfoLambda(this, 0));
    public final ViewBindingProperty viewBinding = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 9));

    public final Object presenter;
    /**
     * Lazily reads the navigation arguments as a StaticInfoArgsProvider; the owner holder gives it
     * access to this fragment's arguments.
     */
    public final NavArgsLazy viewModel;
    public final Lazy adapter;

    public StaticInfoFragment() {
        super(2131558518);
        // NONE skips locking, so first access must come from one thread; this fragment serves as
        // both store owner and saved-state owner of the view model.
        this.presenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(StaticInfoViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(StaticInfoArgsProvider.class), new StaticInfoOwnerHolder(this, 0));
        // The adapter is built by StaticInfoLambda with this fragment and is created only when
        // first read.
        this.adapter = LazyKt.lazy(new StaticInfoLambda(this, 1));
    }

    @Override
    public final Object processEvent(BaseState state, Continuation continuation) {
        // The cast assumes only StaticInfoState reaches this screen; any other state throws
        // ClassCastException.
        StaticInfoState staticState = (StaticInfoState) state;
        BindingListAdapter adapter = (BindingListAdapter) this.adapter.getValue();
        Content content = staticState.content;
        // When content is missing, null goes straight to submitList instead of an empty list.
        adapter.submitList(content != null ? content.getBodyList() : null);
        TextView titleTextView = ((FragmentStaticInfoBinding) this.viewBinding.getValue(this, bindingProperties[0])).titleTextView;
        Content content1 = staticState.content;
        // Null content sets a null title, which TextView shows as empty text.
        titleTextView.setText(content1 != null ? content1.getTitle() : null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object createArgs() {
        KProperty property = bindingProperties[0];
        // bindView casts its second argument back to FragmentStaticInfoBinding, so this method
        // must return that same binding class.
        return (FragmentStaticInfoBinding) this.viewBinding.getValue(this, property);
    }

    @Override
    public final PerformanceTracer getNavigator() {
        return (PerformanceTracer) this.stateHolder.getValue();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        // The presenter field is typed Object and is cast back to Lazy before the view model is
        // read.
        return (StaticInfoViewModel) ((Lazy) this.presenter).getValue();
    }

    @Override
    public final void bindView(View view, Object viewModel) {
        FragmentStaticInfoBinding binding = (FragmentStaticInfoBinding) viewModel;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        binding.toolbar.setOnBackClick(new StaticInfoLambda(this, 2));
        LinearLayout layout = binding.nestedLayout;
        Intrinsics.checkNotNullExpressionValue(layout, "nestedLayout");
        PolzaToolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The preceding null checks make a missing layout or toolbar fail with the view's name
        // before this call.
        ImageLoader.attachToolbar(layout, toolbar);
        // This adapter instance is the one processEvent later fills.
        binding.contentRecyclerView.setAdapter((BindingListAdapter) this.adapter.getValue());
        StaticInfoViewModel vm = (StaticInfoViewModel) ((Lazy) this.presenter).getValue();
        StaticInfoArgs args = ((StaticInfoArgsProvider) this.viewModel.getValue()).getArgs();
        // A missing argument object and a missing slug both end up as null here.
        String slug = args != null ? args.getSlug() : null;
        if (slug == null) {
            // The empty-string fallback means the load below is launched on every bind, even
            // without a slug.
            slug = "";
        }
        // Dereferences vm so that a null view model throws here, before the launch.
        vm.getClass();
        // Loads the page for the slug from the navigation arguments
        TracedViewModel.launch(vm, vm, new StaticInfoLoadBlock(vm, slug));
    }

    static {
        // The reference describes a property named binding with getter getBinding(); it is passed
        // to the delegate's getValue.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(StaticInfoFragment.class, "binding", "getBinding()Lru/teltaro/android/databinding/FragmentStaticInfoBinding;", 0);
        bindingProperties = new KProperty[]{propertyReference};
    }
}
