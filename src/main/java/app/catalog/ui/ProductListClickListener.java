package app.catalog.ui;

import android.view.View;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import tags.MapDialogTags;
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
         // The event carries a handler with action 1, which opens the sort dialog.
         fragment.getScreenConfig().onEvent(new SortSelectionEvent(new ProductListClickHandler(fragment, 1)));
         return;
      }
      default: {
         // The first commit's ClickDispatcher kind 15: with no filters available no sheet opens, even
         // if some are applied; the chosen filters come back through the list's handler action 3.
         fragment.getScreenConfig().onEvent(new DialogEvent((available, applied) -> {
            if (!((List) available).isEmpty()) {
               MapDialogTags.show((List) available, fragment.requireActivity().getSupportFragmentManager(), (Map) applied, new ProductListClickHandler(fragment, 3));
            }
            return Unit.INSTANCE;
         }));
      }
      }
   }
}
