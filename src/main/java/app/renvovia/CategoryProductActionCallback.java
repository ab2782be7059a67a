/*
 * One-argument callbacks for the category screen, with caseIndex choosing the action. The actions
 * are to navigate to product details or analogs, send a product, cart, click, sort or filter event
 * to CategoryViewModel, open the sort dialog, or record a product view. Case 7 creates a case 5
 * instance as the sort dialog's callback, and the filter callback creates case 6 for the filter
 * dialog.
 */
package app.renvovia;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Map;

import ru.teltaro.android.domen.model.ProductsSort;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.dialog.SelectSortDialog;
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment;

import app.refresh.ToProductDetailsDirections;
import app.refresh.ToAnalogsDirections;
import app.presentation.flow.ErrorHandlingFragment;

public final class CategoryProductActionCallback implements Function1 {
   public final int caseIndex;
   public final BaseCategoryFragment fragment;


   public CategoryProductActionCallback(BaseCategoryFragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      BaseCategoryFragment fragment = this.fragment;
      switch(caseIndex) {
      case 0:
         Product detailsProduct = (Product)value;
         // Details navigation uses getDetailsId, while the analogs case uses getId and getName.
         String detailsId = detailsProduct.getDetailsId();
         ErrorHandlingFragment.handleActionClick(fragment, new ToProductDetailsDirections(detailsId));
         return unit;
      case 1:
         // Cases 1 to 3 differ only in the event class that wraps the product.
         Product eventProduct = (Product)value;
         ((CategoryViewModel)fragment.getScreenConfig()).sendEvent(new ProductEvent(eventProduct));
         return unit;
      case 2:
         Product cartProduct = (Product)value;
         ((CategoryViewModel)fragment.getScreenConfig()).sendEvent(new AddToCartEvent(cartProduct));
         return unit;
      case 3:
         Product clickedProduct = (Product)value;
         ((CategoryViewModel)fragment.getScreenConfig()).sendEvent(new ProductClickEvent(clickedProduct));
         return unit;
      case 4:
         Product analogsProduct = (Product)value;
         String id = analogsProduct.getId();
         String name = analogsProduct.getName();
         ErrorHandlingFragment.handleActionClick(fragment, new ToAnalogsDirections(id, name));
         return unit;
      case 5:
         // Index 5 instances are created by case 7 and stored as the dialog's sortPresenter.
         ProductsSort selectedSort = (ProductsSort)value;
         ((CategoryViewModel)fragment.getScreenConfig()).sendEvent(new SortChangedEvent(selectedSort));
         return unit;
      case 6:
         // Index 6 instances are passed to MapDialogTags.show by CategoryFilterCallback.
         Map appliedFilters = (Map)value;
         ((CategoryViewModel)fragment.getScreenConfig()).sendEvent(new FiltersChangedEvent(appliedFilters));
         return unit;
      case 7:
         ProductsSort currentSort = (ProductsSort)value;
         FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
         CategoryProductActionCallback onSortSelected = new CategoryProductActionCallback(fragment, 5);
         // sort and sortPresenter are both set before show. With no fragment manager nothing is
         // shown and the case 5 callback goes unused.
         if(fragmentManager != null) {
            SelectSortDialog dialog = new SelectSortDialog();
            dialog.sort = currentSort;
            dialog.sortPresenter = onSortSelected;
            dialog.show(fragmentManager, SelectSortDialog.class.getName());
         }
         return unit;
      default:
         Product product = (Product)value;
         // The single product is wrapped in a one-element list for trackViewItemList. The screen
         // config provider creates this branch as index 8.
         fragment.getSecondaryState().trackViewItemList(kotlin.collections.CollectionsKt.listOf(product));
         return unit;
      }
   }
}
