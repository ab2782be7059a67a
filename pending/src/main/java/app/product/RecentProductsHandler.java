/*
 * Supplies actions and objects for a RecentProductsFragment, one per kind fixed at construction.
 * Kind 0 returns a PerformanceTracer tagged "RecentProductsFragment", and kind 4 returns a new
 * ProductListAdapter; the other kinds perform a side effect and return Unit. Kinds 2 and 3 feed
 * DismissSignInAction and SignInAction into the screen config, where
 * RecentProductsViewModel.handleAction turns them into state changes. Kinds 1 and 6 and above
 * navigate, and kind 5 navigates up. Callers must cast the returned Object to match the kind they
 * asked for.
 */
package app.product;

import androidx.lifecycle.e0_2;

import app.analytics.PerformanceTracer;

import app.content.FragmentCallbackReference;

import navigation.ActionDirections;

import app.presentation.flow.ErrorHandlingFragment;

import app.product.adapter.ProductListAdapter;

import app.util.container.ImageLoader;

import functions.Function0;

import core.Unit;

import properties.KProperty;

import ru.teltaro.android.R;

import ru.teltaro.android.presentation.screen.product.recent.RecentProductsFragment;

public final class RecentProductsHandler implements Function0 {
    public final int kind;
    public final RecentProductsFragment fragment;

    public RecentProductsHandler(RecentProductsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RecentProductsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                return new PerformanceTracer(e0_2.f(fragment), "RecentProductsFragment");
            }
            case 1: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                // Unlike kinds 6 and above, which use the named search-preview id, this branch
                // navigates by a raw numeric action id.
                ErrorHandlingFragment.handleActionClick(fragment, new ActionDirections(2131363142));
                return unit;
            }
            case 2: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                fragment.getScreenConfig().handleAction(DismissSignInAction.instance);
                return unit;
            }
            case 3: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                fragment.getScreenConfig().handleAction(SignInAction.instance);
                return unit;
            }
            case 4: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                // The adapter reaches the fragment's showAdBottomSheet(AdMarking) through this
                // name and signature string, so renaming that method or changing its parameter
                // type must be mirrored here.
                FragmentCallbackReference reference = new FragmentCallbackReference(1, fragment, RecentProductsFragment.class, "showAdBottomSheet", "showAdBottomSheet(Lru/teltaro/android/domen/model/ad/AdMarking;)V", 0, 0, 20);
                // The handler kinds go in a fixed argument order (4, 5, 0, 1, 2, null, 3, null),
                // and the adapter decides which tap each slot serves. For example, the third
                // argument is kind 0 and so fires OpenProduct; swapping two arguments swaps their
                // actions.
                ProductListAdapter adapter = new ProductListAdapter(
                        new ProductActionHandler(fragment, 4),
                        new ProductActionHandler(fragment, 5),
                        new ProductActionHandler(fragment, 0),
                        new ProductActionHandler(fragment, 1),
                        new ProductActionHandler(fragment, 2),
                        null,
                        new ProductActionHandler(fragment, 3),
                        null,
                        reference,
                        7840);
                return adapter;
            }
            case 5: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                ImageLoader.with(fragment).navigateUp();
                return unit;
            }
            case 6: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                // Kind 6 and every larger kind share this same search-preview navigation.
                ErrorHandlingFragment.handleActionClick(fragment, new ActionDirections(R.id._to_search_preview));
                return unit;
            }
            default: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                ErrorHandlingFragment.handleActionClick(fragment, new ActionDirections(R.id._to_search_preview));
                return unit;
            }
        }
    }
}
