/*
 * Shows the third category level. It reads the selected category from CatalogLvlTwoFragmentArgs,
 * logs an analytics event with the category's name, uses that name as the title and hides the
 * catalog list section. BaseCategoryFragment holds the shared screen behaviour, and this class
 * supplies it with a lazily created CategoryLvlThreePresenter, a tracer and three callback
 * objects. Each callback is a CategoryLvlThreeAction bound to this fragment and told apart by its
 * integer. All of them are created once in the constructor, so each getter returns the same
 * instance every time.
 */
package ru.teltaro.android.presentation.screen.category.lvl_3;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;

import kotlin.LazyKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

import app.refresh.InsetsPaddingListener;

import app.catalog2.CatalogLvlTwoFragmentArgs;
import app.category.CategoryLvlThreePresenter;

import app.category.CategoryLvlThreeAction;
import app.category.FragmentArgumentsAction;

import androidx.core.view.ViewCompat;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.presentation.flow.TracedViewModel;


import androidx.navigation.NavArgsLazy;


import app.analytics.PerformanceTracer;

import ru.teltaro.android.databinding.FragmentCategoryBinding;
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment;


public final class CategoryLvlThreeFragment extends BaseCategoryFragment {

    /**
     * Set to 0 in the static initializer below and not read anywhere in this class.
     */
    public static final int LEVEL_DEFAULT;

    /**
     * Lazily supplies the PerformanceTracer returned by getNavigator.
     */
    public final Lazy stateHolder = LazyKt.lazy(new CategoryLvlThreeAction(this, 0));
    /**
     * Lazily reads the navigation arguments, which carry the selected category used in bindLayout.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(CatalogLvlTwoFragmentArgs.class),
            new FragmentArgumentsAction(this, 0)
    );

    public final Object presenter;
    public final CategoryLvlThreeAction listAction;
    public final CategoryLvlThreeAction refreshAction;
    public final CategoryLvlThreeAction emptyAction;

    static {
        LEVEL_DEFAULT = 0;
    }

    public CategoryLvlThreeFragment() {
        // Index 1 is passed as the parameters argument of the Koin lookup, so it supplies the
        // values used to construct the presenter.
        CategoryLvlThreeAction listAction = new CategoryLvlThreeAction(this, 1);
        FragmentArgumentsAction factory = new FragmentArgumentsAction(this, 1);
        // NONE skips locking, so the presenter must first be read from one thread.
        this.presenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(CategoryLvlThreePresenter.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), listAction));
        // Indices 2, 3 and 4 are kept as fields and returned by getDismissAction, getSignInAction
        // and getNameRequiredAction respectively.
        this.listAction = new CategoryLvlThreeAction(this, 2);
        this.refreshAction = new CategoryLvlThreeAction(this, 3);
        this.emptyAction = new CategoryLvlThreeAction(this, 4);
    }

    @Override
    public final PerformanceTracer getNavigator() {
        return (PerformanceTracer) this.stateHolder.getValue();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        return (CategoryLvlThreePresenter) ((Lazy) this.presenter).getValue();
    }

    @Override
    public final Function0 getDismissAction() {
        return this.listAction;
    }

    @Override
    public final Function0 getNameRequiredAction() {
        return this.emptyAction;
    }

    @Override
    public final Function0 getSignInAction() {
        return this.refreshAction;
    }

    @Override
    public final void bindLayout(FragmentCategoryBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // The event name and parameter key are fixed strings; the category name comes from the
        // navigation arguments.
        this.getPrimaryState().trackEvent("category_parent_3", new Pair("category_name", ((CatalogLvlTwoFragmentArgs) this.viewModel.getValue()).getCategory().getName()));
        // Reads the same category again, so the title always matches the logged name.
        binding.titleView.setText(((CatalogLvlTwoFragmentArgs) this.viewModel.getValue()).getCategory().getName());
        View root = binding.catalogListLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // GONE takes the catalog list out of the layout entirely, so it occupies no space at this
        // level.
        root.setVisibility(View.GONE);
        AppBarLayout appBar = binding.appBarLayout;
        InsetsPaddingListener listener = new InsetsPaddingListener(binding, 2);
        // This replaces any earlier insets listener on the app bar with one constructed from the
        // binding and 2.
        ViewCompat.setOnApplyWindowInsetsListener(appBar, listener);
    }
}
