/*
 * Collects flow values into CategoryViewModel.state, with caseIndex choosing how the emitted value
 * is read: a user profile, a boolean flag, a list update with count and scroll flag, or an int.
 * Every branch reads the current CategoryUiState and builds a copy carrying the new value via
 * copy$default. It then calls g with the value it read and that copy, looping until g returns
 * true.
 */
package app.renvovia;

import java.util.List;

import ru.teltaro.android.domen.model.UserProfile;

public final class CategoryStateUpdater implements kotlinx.coroutines.flow.FlowCollector {
   /**
    * 0 is the profile, 1 the boolean, 2 the list update and any other value the int.
    */
   public final int caseIndex;
   public final CategoryViewModel viewModel;


   public CategoryStateUpdater(CategoryViewModel viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, l5.c_2 continuation) {
      switch(this.caseIndex) {
      case 0:
         UserProfile profile = (UserProfile)value;
         I5.M_2 profileState = this.viewModel.state;
         Object currentProfileValue;
         CategoryUiState profileUiState;
         // The trailing copy$default mask differs per branch and must match the argument that
         // branch passes, so change both together.
         do {
            currentProfileValue = profileState.getValue();
            profileUiState = (CategoryUiState)currentProfileValue;
         } while(!profileState.g(currentProfileValue,
               CategoryUiState.copy$default(profileUiState, profile, false, false, 0, false, null, null, false, 0, null, null, null, null, 32766)));
         return h5.m_2.a;
      case 1:
         boolean booleanValue = (Boolean)value;
         I5.M_2 flagState = this.viewModel.state;
         Object currentFlagValue;
         while(!flagState.g(currentFlagValue = flagState.getValue(),
               CategoryUiState.copy$default((CategoryUiState)currentFlagValue, null, booleanValue, false, 0, false, null, null, false, 0, null, null, null, null, 32765))) {
         }
         return h5.m_2.a;
      case 2:
         h5.k listUpdate = (h5.k)value;
         I5.M_2 listState = this.viewModel.state;
         Object currentListValue;
         CategoryUiState listUiState;
         List items;
         int count;
         do {
            currentListValue = listState.getValue();
            listUiState = (CategoryUiState)currentListValue;
            // Items and count come from the update's a and b fields and are re-read on each retry.
            // The scroll value passed to copy is true whenever the current needScrollList already
            // is, whatever c holds.
            items = (List)listUpdate.a;
            count = ((Number)listUpdate.b).intValue();
         } while(!listState.g(currentListValue,
               CategoryUiState.copy$default(listUiState, null, false, false, 0, false, null, items, listUiState.needScrollList || (Boolean)listUpdate.c, count, null, null, null, null, 30975)));
         return h5.m_2.a;
      default:
         // Any Number is accepted and narrowed by intValue, so a Double 2.7 becomes 2.
         int intValue = ((Number)value).intValue();
         I5.M_2 numberState = this.viewModel.state;
         Object currentNumberValue;
         while(!numberState.g(currentNumberValue = numberState.getValue(),
               CategoryUiState.copy$default((CategoryUiState)currentNumberValue, null, false, false, intValue, false, null, null, false, 0, null, null, null, null, 32751))) {
         }
         return h5.m_2.a;
      }
   }
}
