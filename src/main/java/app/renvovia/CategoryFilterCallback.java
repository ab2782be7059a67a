/*
 * Two-argument callbacks for the category screen. Case 0 navigates from a clicked category, and
 * any other index opens the filter dialog from an available-filter list and the currently applied
 * map.
 */
package app.renvovia;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

import tags.MapDialogTags;
import app.refresh.ToCategoryLvlThreeDirections;
import app.refresh.ToCategoryLvlTwoDirections;
import app.presentation.flow.ErrorHandlingFragment;

import ru.teltaro.android.domen.model.Category;
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment;

public final class CategoryFilterCallback implements Function2 {
   public final int caseIndex;
   public final BaseCategoryFragment fragment;


   public CategoryFilterCallback(BaseCategoryFragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      BaseCategoryFragment fragment = this.fragment;
      switch(caseIndex) {
      case 0:
         Category category = (Category)first;
         // Categories with children go to the level-two screen and leaf categories to level three.
         // The second argument is ignored in this branch.
         if(category.getHasChildren()) {
            ErrorHandlingFragment.handleActionClick(fragment, new ToCategoryLvlTwoDirections(category));
         } else {
            ErrorHandlingFragment.handleActionClick(fragment, new ToCategoryLvlThreeDirections(category));
         }
         return unit;
      default:
         List available = (List)first;
         Map applied = (Map)second;
         // An empty available list shows no dialog. Otherwise the dialog gets the applied map and
         // callback case 6, which forwards the chosen filters to the view model as a
         // FiltersChangedEvent.
         if(!available.isEmpty()) {
            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
            CategoryProductActionCallback onFiltersApplied = new CategoryProductActionCallback(fragment, 6);
            MapDialogTags.show(available, fragmentManager, applied, onFiltersApplied);
         }
         return unit;
      }
   }
}
