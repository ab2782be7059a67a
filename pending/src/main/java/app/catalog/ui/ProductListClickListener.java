package app.catalog.ui;

import android.view.View;

import C5.c_2;
import app.factory.ClickDispatcher;
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment;

/**
 * Action 0 posts a sort-selection request, and every other value posts a dialog event.
 */
public final class ProductListClickListener implements View.OnClickListener {
   public final int action;
   public final ProductListFragment fragment;

   public ProductListClickListener(ProductListFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ProductListFragment fragment = this.fragment;
      switch(action) {
      case 0: {
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         // The event carries a handler with action 1, which opens the sort dialog.
         fragment.getScreenConfig().m(new SortSelectionEvent(new ProductListClickHandler(fragment, 1)));
         return;
      }
      default: {
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         fragment.getScreenConfig().m(new DialogEvent(new ClickDispatcher(15, fragment)));
      }
      }
   }
}
