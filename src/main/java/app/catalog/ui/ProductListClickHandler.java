/*
 * Turns one-argument callbacks from the product list screen into work on the owning
 * ProductListFragment. Depending on the action, it navigates through
 * ErrorHandlingFragment.handleActionClick, opens the sort dialog, updates the sort label, tracks a
 * viewed product, or forwards an event to the screen config's onEvent. Sort selection is a
 * two-step chain: action 1 opens SelectSortDialog with a new handler of action 2 as its callback,
 * and action 2 then applies the chosen sort. Each branch casts and null-checks its argument as the
 * type it expects, then returns Unit.
 */
package app.catalog.ui;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import android.widget.TextView;

import java.util.Map;

import app.presentation.flow.ErrorHandlingFragment;
import kotlin.collections.CollectionsKt;
import ru.teltaro.android.domen.model.ProductsSort;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.dialog.SelectSortDialog;
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment;

public final class ProductListClickHandler implements Function1 {
   public final int action;
   public final ProductListFragment fragment;

   public ProductListClickHandler(ProductListFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   // The action value selects which product list callback this instance performs.
   @Override
   public final Object invoke(Object o) {
      int action = this.action;
      Unit unit = Unit.INSTANCE;
      ProductListFragment fragment = this.fragment;
      // Actions 0 to 7 have their own branch; any other value, negative or above 7, falls to
      // default and is sent as a ProductActionEvent.
      switch(action) {
      case 0: {
         Product product = (Product)o;
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         Intrinsics.checkNotNullParameter(product, "it");
         String id = product.getId();
         String name = product.getName();
         // Hands an AnalogsAction built from the product's id and name to the fragment's action
         // click handling.
         ErrorHandlingFragment.handleActionClick(fragment, new AnalogsAction(id, name));
         return unit;
      }
      case 1: {
         ProductsSort sort = (ProductsSort)o;
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         Intrinsics.checkNotNullParameter(sort, "currentSort");
         FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
         // The dialog's callback is a handler of action 2, so the sort picked there comes back
         // into this class to update the label and emit SortChanged.
         ProductListClickHandler sortHandler = new ProductListClickHandler(fragment, 2);
         // The dialog is shown only when a fragment manager is returned; otherwise the branch just
         // returns Unit.
         if(fragmentManager != null) {
            SelectSortDialog dialog = new SelectSortDialog();
            // Sort and callback are set before show, so the dialog has both when it appears.
            dialog.sort = sort;
            dialog.sortPresenter = sortHandler;
            dialog.show(fragmentManager, SelectSortDialog.class.getName());
         }

         return unit;
      }
      case 2: {
         ProductsSort sort = (ProductsSort)o;
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         Intrinsics.checkNotNullParameter(sort, "sort");
         TextView sortTextView = fragment.getBinding().sortTextView;
         int nameRes = sort.getNameRes();
         // The label shows the sort's string resource, resolved through the fragment's resources,
         // before the SortChanged event is sent.
         sortTextView.setText(fragment.getResources().getText(nameRes));
         fragment.getScreenConfig().onEvent(new SortChanged(sort));
         return unit;
      }
      case 3: {
         Map appliedFilters = (Map)o;
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
         // The applied-filter map comes from the filter sheet that ProductListClickListener opens
         // with a handler of action 3, and it is forwarded unchanged.
         fragment.getScreenConfig().onEvent(new FiltersChanged(appliedFilters));
         return unit;
      }
      case 4: {
         Product product = (Product)o;
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         Intrinsics.checkNotNullParameter(product, "it");
         // Wraps the single product in a one-element list for the tracking call.
         fragment.getSecondaryState().trackViewItemList(CollectionsKt.listOf(product));
         return unit;
      }
      case 5: {
         Product product = (Product)o;
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         Intrinsics.checkNotNullParameter(product, "it");
         String detailsId = product.getDetailsId();
         // Navigation here uses the product's details id, not the plain id used by action 0.
         ErrorHandlingFragment.handleActionClick(fragment, new ProductDetailsAction(detailsId));
         return unit;
      }
      case 6: {
         Product product = (Product)o;
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         Intrinsics.checkNotNullParameter(product, "it");
         // Selection goes to the screen config as an event rather than navigating directly.
         fragment.getScreenConfig().onEvent(new ProductSelected(product));
         return unit;
      }
      case 7: {
         Product product = (Product)o;
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         Intrinsics.checkNotNullParameter(product, "it");
         fragment.getScreenConfig().onEvent(new ProductMenuEvent(product));
         return unit;
      }
      default: {
         Product product = (Product)o;
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         Intrinsics.checkNotNullParameter(product, "it");
         // Reached for every action value without its own case.
         fragment.getScreenConfig().onEvent(new ProductActionEvent(product));
         return unit;
      }
      }
   }
}
