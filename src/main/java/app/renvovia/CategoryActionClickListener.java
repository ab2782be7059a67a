/*
 * Turns two category-screen button clicks into view-model events that carry callbacks back into
 * the fragment.
 */
package app.renvovia;

import android.view.View;

import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment;

public final class CategoryActionClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final BaseCategoryFragment fragment;


   public CategoryActionClickListener(BaseCategoryFragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int caseIndex = this.caseIndex;
      BaseCategoryFragment fragment = this.fragment;
      switch(caseIndex) {
      // The event carries product callback case 7, which opens SelectSortDialog with the sort it
      // is given.
      case 0:
         ((CategoryViewModel)fragment.getScreenConfig()).sendEvent(new CategorySelectedEvent(new CategoryProductActionCallback(fragment, 7)));
         return;
      // Any non-zero index sends a CategoryEvent with filter callback case 1, which shows the
      // filter dialog only for a non-empty list of available filters.
      default:
         ((CategoryViewModel)fragment.getScreenConfig()).sendEvent(new CategoryEvent(new CategoryFilterCallback(fragment, 1)));
         return;
      }
   }
}
