package ru.teltaro.android.presentation.screen.category.lvl_3;

import app.presentation.viewmodel.ViewModelFactoryLambda;

import app.refresh.InsetsPaddingListener;

import app.offers.OffersViewModel;
import app.offers.OffersPresenter;

import app.category.CategoryLvlThreeAction;
import app.category.FragmentArgumentsAction;

import S.H_2;
import S.Q_2;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.presentation.flow.TracedViewModel;

import h5.d_2;
import h5.j;
import h5.LazyThreadSafetyMode;
import h5.Pair;

import i1.l_2;

import java.util.WeakHashMap;

import app.analytics.PerformanceTracer;
import app.fonts.FontCompatBase;
import u5.Function0;

import ru.teltaro.android.databinding.FragmentCategoryBinding;
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment;

import reflect.Intrinsics;
import reflect.Reflection;

/**
 * Third-level category screen: shows the category name as the title, hides the catalog list and
 * logs an analytics event on each bind.
 */
public final class CategoryLvlThreeFragment extends BaseCategoryFragment {

    /**
     * Always 0; assigned only in the static block.
     */
    public static final int LEVEL_DEFAULT;

    public final j stateHolder = FontCompatBase.createLazy(new CategoryLvlThreeAction(this, 0));
    public final l_2 viewModel = new l_2(
            Reflection.getOrCreateKotlinClass(OffersViewModel.class),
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
        // This action goes only into the view-model factory; the listAction field is a separate
        // instance built with 2.
        CategoryLvlThreeAction listAction = new CategoryLvlThreeAction(this, 1);
        FragmentArgumentsAction factory = new FragmentArgumentsAction(this, 1);
        ViewModelFactoryLambda initializer = new ViewModelFactoryLambda(this, factory, listAction, 3);
        // NONE mode means no locking, so the presenter must be first read from one thread only, in
        // practice the main thread.
        this.presenter = FontCompatBase.createStrategy(LazyThreadSafetyMode.NONE, initializer);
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
        return (OffersPresenter) ((d_2) this.presenter).getValue();
    }

    /**
     * The hooks map to fields whose names differ: dismiss to listAction, name-required to
     * emptyAction, sign-in to refreshAction.
     */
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
        // Fires on every bindLayout call; getCategory() is dereferenced here and below, so it must
        // not return null.
        this.getAnalytics().logEvent("category_parent_3", new Pair("category_name", ((OffersViewModel) this.viewModel.getValue()).getCategory().getName()));
        binding.titleView.setText(((OffersViewModel) this.viewModel.getValue()).getCategory().getName());
        View root = binding.catalogListLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // GONE, not INVISIBLE, so the catalog list takes no space in the layout.
        root.setVisibility(View.GONE);
        AppBarLayout appBar = binding.appBarLayout;
        InsetsPaddingListener listener = new InsetsPaddingListener(binding, 2);
        WeakHashMap tags = Q_2.a;
        H_2.k(appBar, listener);
    }
}
