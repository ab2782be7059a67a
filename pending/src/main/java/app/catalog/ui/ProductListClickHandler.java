package app.catalog.ui;

import android.widget.TextView;

import java.util.Map;

import C5.c_2;
import app.navigation.NavigationExtensions;
import h5.m_2;
import j0.N;
import ru.teltaro.android.domen.model.ProductsSort;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.dialog.SelectSortDialog;
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment;
import u5.l_2;
import reflect.h_2;

/**
 * One class serves several one-argument callbacks, and the action fixed at construction decides
 * both the expected argument type and the effect.
 */
public final class ProductListClickHandler implements l_2 {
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
      m_2 unit = m_2.a;
      ProductListFragment fragment = this.fragment;
      // Cases 0, 4–7 and default cast the argument to Product, 1 and 2 to ProductsSort, and 3 to
      // Map, so a mismatched type throws ClassCastException.
      switch(action) {
      case 0: {
         Product product = (Product)o;
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         h_2.f(product, "it");
         String id = product.getId();
         String name = product.getName();
         NavigationExtensions.navigate(fragment, new AnalogsAction(id, name));
         return unit;
      }
      case 1: {
         ProductsSort sort = (ProductsSort)o;
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         h_2.f(sort, "currentSort");
         N fragmentManager = fragment.O().n();
         // Action 2 is the sort-picked callback, so the dialog's choice updates the label and
         // posts SortChanged.
         ProductListClickHandler sortHandler = new ProductListClickHandler(fragment, 2);
         // With no fragment manager the dialog is skipped and nothing else happens.
         if(fragmentManager != null) {
            SelectSortDialog dialog = new SelectSortDialog();
            dialog.sort = sort;
            dialog.sortPresenter = sortHandler;
            dialog.b0(fragmentManager, SelectSortDialog.class.getName());
         }

         return unit;
      }
      case 2: {
         ProductsSort sort = (ProductsSort)o;
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         h_2.f(sort, "sort");
         TextView sortTextView = fragment.getBinding().sortTextView;
         int nameRes = sort.getNameRes();
         // The visible label is set from the sort's own string resource before the change is
         // posted.
         sortTextView.setText(fragment.l().getText(nameRes));
         fragment.getScreenConfig().m(new SortChanged(sort));
         return unit;
      }
      case 3: {
         Map appliedFilters = (Map)o;
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         h_2.f(appliedFilters, "appliedFilters");
         fragment.getScreenConfig().m(new FiltersChanged(appliedFilters));
         return unit;
      }
      case 4: {
         Product product = (Product)o;
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         h_2.f(product, "it");
         fragment.getSecondaryState().b(Y5.d_2.u(product));
         return unit;
      }
      case 5: {
         Product product = (Product)o;
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         h_2.f(product, "it");
         String detailsId = product.getDetailsId();
         NavigationExtensions.navigate(fragment, new ProductDetailsAction(detailsId));
         return unit;
      }
      case 6: {
         Product product = (Product)o;
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         h_2.f(product, "it");
         fragment.getScreenConfig().m(new ProductSelected(product));
         return unit;
      }
      case 7: {
         Product product = (Product)o;
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         h_2.f(product, "it");
         fragment.getScreenConfig().m(new ProductMenuEvent(product));
         return unit;
      }
      // Every action value above 7, and any negative one, lands here.
      default: {
         Product product = (Product)o;
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         h_2.f(product, "it");
         fragment.getScreenConfig().m(new ProductActionEvent(product));
         return unit;
      }
      }
   }
}
