package app.renvovia;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Triple;
import kotlin.Unit;

import java.util.List;

import ru.teltaro.android.domen.model.UserProfile;

/**
 * Each case folds one incoming value into viewModel.state: case 0 a UserProfile, case 1 a Boolean,
 * case 2 the list update, and any higher index an int.
 */
public final class CategoryStateUpdater implements I5.g_2 {
   public final int caseIndex;
   public final CategoryViewModel viewModel;


   public CategoryStateUpdater(CategoryViewModel viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object e(Object value, Continuation continuation) {
      switch(this.caseIndex) {
      case 0:
         UserProfile profile = (UserProfile)value;
         MutableStateFlow profileState = this.viewModel.state;
         Object currentProfileValue;
         CategoryUiState profileUiState;
         // The current value is reread and the copy rebuilt on every pass, so a retry after g
         // rejects a value never writes a copy of an older state.
         do {
            currentProfileValue = profileState.getValue();
            profileUiState = (CategoryUiState)currentProfileValue;
         } while(!profileState.g(currentProfileValue,
               CategoryUiState.copy$default(profileUiState, profile, false, false, 0, false, null, null, false, 0, null, null, null, null, 32766)));
         return Unit.INSTANCE;
      case 1:
         boolean booleanValue = (Boolean)value;
         MutableStateFlow flagState = this.viewModel.state;
         Object currentFlagValue;
         while(!flagState.g(currentFlagValue = flagState.getValue(),
               CategoryUiState.copy$default((CategoryUiState)currentFlagValue, null, booleanValue, false, 0, false, null, null, false, 0, null, null, null, null, 32765))) {
         }
         return Unit.INSTANCE;
      case 2:
         Triple listUpdate = (Triple)value;
         MutableStateFlow listState = this.viewModel.state;
         Object currentListValue;
         CategoryUiState listUiState;
         List items;
         int count;
         // needScrollList is ORed with the update's flag, so a list update can set it but never
         // clears it.
         do {
            currentListValue = listState.getValue();
            listUiState = (CategoryUiState)currentListValue;
            items = (List)listUpdate.a;
            count = ((Number)listUpdate.b).intValue();
         } while(!listState.g(currentListValue,
               CategoryUiState.copy$default(listUiState, null, false, false, 0, false, null, items, listUiState.needScrollList || (Boolean)listUpdate.c, count, null, null, null, null, 30975)));
         return Unit.INSTANCE;
      default:
         // The last argument to copy$default (32766, 32765, 30975 or 32751 across the cases)
         // selects which fields take the passed values. Keep it matched to the arguments when
         // editing.
         int intValue = ((Number)value).intValue();
         MutableStateFlow numberState = this.viewModel.state;
         Object currentNumberValue;
         while(!numberState.g(currentNumberValue = numberState.getValue(),
               CategoryUiState.copy$default((CategoryUiState)currentNumberValue, null, false, false, intValue, false, null, null, false, 0, null, null, null, null, 32751))) {
         }
         return Unit.INSTANCE;
      }
   }
}
