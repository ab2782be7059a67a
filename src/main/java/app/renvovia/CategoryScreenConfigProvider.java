/*
 * Zero-argument callbacks for the category fragment. Case 0 goes back, case 1 navigates by a fixed
 * action id, and any other index builds a ProductListAdapter whose product callbacks route to
 * navigation, view-model events and view tracking.
 */
package app.renvovia;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import app.presentation.flow.ErrorHandlingFragment;
import app.product.adapter.ProductListAdapter;

import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment;

public final class CategoryScreenConfigProvider implements Function0 {
   public final int caseIndex;
   public final BaseCategoryFragment fragment;


   public CategoryScreenConfigProvider(BaseCategoryFragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      BaseCategoryFragment fragment = this.fragment;
      switch(caseIndex) {
      case 0:
         // Pops the back stack of the fragment's NavController and drops the boolean that
         // popBackStack returns.
         androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
         return unit;
      case 1:
         // ActionOnlyNavDirections carries only the action id and no arguments.
         ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363175));
         return unit;
      default:
         // Each call returns a new adapter with fresh callbacks. Indexes 8, 0, 1, 2, 3 and 4 stand
         // for tracking, details, product event, cart, click and analogs, and they are passed in
         // that order.
         CategoryProductActionCallback onProductAction = new CategoryProductActionCallback(fragment, 8);
         CategoryProductActionCallback onProductDetails = new CategoryProductActionCallback(fragment, 0);
         CategoryProductActionCallback onProductEvent = new CategoryProductActionCallback(fragment, 1);
         CategoryProductActionCallback onAddToCart = new CategoryProductActionCallback(fragment, 2);
         CategoryProductActionCallback onProductClick = new CategoryProductActionCallback(fragment, 3);
         CategoryProductActionCallback onAnalogs = new CategoryProductActionCallback(fragment, 4);
         // Ad markings are cast to AdMarking and forwarded to the fragment's showAdBottomSheet on
         // each call.
         Function1 showAdBottomSheet = marking -> { fragment.showAdBottomSheet((ru.teltaro.android.domen.model.ad.AdMarking) marking); return Unit.INSTANCE; };
         return new ProductListAdapter(onProductAction, onProductDetails, onProductEvent, onAddToCart, onProductClick, null, onAnalogs, null, showAdBottomSheet, 7840);
      }
   }
}
