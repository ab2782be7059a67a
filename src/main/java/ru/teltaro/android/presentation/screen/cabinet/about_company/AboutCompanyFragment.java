/*
 * Shows a content page with a title and a list of body items. bindView wires the toolbar's back
 * and search actions, passes the scroll view and toolbar to ImageLoader.attachToolbarOffset and
 * attaches the content adapter. processEvent then writes the title and the body list of each
 * AboutCompanyUiState into those views. The adapter is kept in a Lazy field so both methods use
 * one instance. The view model is resolved through Koin on first access.
 */
package ru.teltaro.android.presentation.screen.cabinet.about_company;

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
import app.staticinfo.StaticInfoLambda;
import app.factory.AboutCompanyUiState;
import app.factory.AboutCompanyViewModel;
import app.factory.BindingFactory2;
import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;
import app.util.container.ImageLoader;







import android.view.View;

import androidx.core.widget.NestedScrollView;

import ru.teltaro.android.databinding.FragmentAboutCompanyBinding;
import ru.teltaro.android.domen.model.content.Content;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class AboutCompanyFragment extends ErrorHandlingFragment {

    public static final KProperty[] bindingProperties;
    public final Lazy viewModelLazy = LazyKt.lazy(new StaticInfoLambda(this, 0));
    /**
     * Builds FragmentAboutCompanyBinding on demand; processEvent and createArgs both read it with
     * bindingProperties[0] as the key.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 0));
    /**
     * Typed as Object, so getScreenConfig casts it back to Lazy before reading the view model.
     */
    public final Object presenterLazy;
    /**
     * Built by StaticInfoLambda on first access and shared between bindView, which attaches it,
     * and processEvent, which submits lists to it.
     */
    public final Lazy contentAdapter;

    // Property metadata used by the view binding delegate
    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(AboutCompanyFragment.class, "binding", "getBinding()Lru/teltaro/android/databinding/FragmentAboutCompanyBinding;", 0);
        bindingProperties = kPropertyArr;
    }

    public AboutCompanyFragment() {
        super(2131558474);
        // Koin resolves AboutCompanyViewModel as a state view model owned by this fragment;
        // LazyThreadSafetyMode.NONE means the first access is not synchronized.
        presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(AboutCompanyViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        contentAdapter = LazyKt.lazy(new StaticInfoLambda(this, 1));
    }

    @Override
    public final Object processEvent(BaseState baseState, Continuation continuation) {
        // When content is null, the title is set to null and null is submitted as the list; the
        // update still runs rather than being skipped.
        AboutCompanyUiState state = (AboutCompanyUiState) baseState;
        ((FragmentAboutCompanyBinding) bindingDelegate.getValue(this, bindingProperties[0])).titleTextView.setText(state.content != null ? state.content.getTitle() : null);
        BindingListAdapter adapter = (BindingListAdapter) contentAdapter.getValue();
        Content bodyList = state.content;
        adapter.submitList(bodyList != null ? bodyList.getBodyList() : null);
        return Unit.INSTANCE;
    }

    /**
     * Declared to return Object, so callers must cast the result to FragmentAboutCompanyBinding
     * themselves.
     */
    @Override
    public final Object createArgs() {
        return (FragmentAboutCompanyBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final PerformanceTracer getNavigator() {
        return (PerformanceTracer) viewModelLazy.getValue();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        return (AboutCompanyViewModel) ((Lazy) presenterLazy).getValue();
    }

    /**
     * Works only on the binding passed in: it sets both toolbar actions, applies the toolbar
     * offset to the scroll view and attaches the adapter.
     */
    @Override
    public final void bindView(View view, Object o) {
        FragmentAboutCompanyBinding binding = (FragmentAboutCompanyBinding) o;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");

        // Back and search use StaticInfoLambda cases 2 and 3, each bound to this fragment.
        binding.aboutCompanyToolbar.setOnBackClick(new StaticInfoLambda(this, 2));
        binding.aboutCompanyToolbar.setOnSearchClick(new StaticInfoLambda(this, 3));

        NestedScrollView scrollView = binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
        PolzaToolbar polzaToolbar = binding.aboutCompanyToolbar;
        Intrinsics.checkNotNullExpressionValue(polzaToolbar, "aboutCompanyToolbar");
        ImageLoader.attachToolbarOffset(scrollView, polzaToolbar);

        // This is the same lazy adapter instance that processEvent fills with the body list.
        binding.contentRecyclerView.setAdapter((BindingListAdapter) contentAdapter.getValue());
    }
}
