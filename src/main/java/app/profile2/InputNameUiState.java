/*
 * Immutable UI state for entering a name: an error text plus loading and saved flags. equals,
 * hashCode and toString all work on the values of these three fields, so two states with the same
 * values compare equal. copy$default builds a new state that always keeps the error and always
 * takes the given isLoading. It keeps or replaces isSaved depending on mask.
 */
package app.profile2;

import app.presentation.flow.BaseState;

import com.google.android.gms.internal.measurement.b1_2;

import util.HashUtils;

public final class InputNameUiState extends BaseState {
   public final boolean isLoading;
   public final String error;
   public final boolean isSaved;

   public InputNameUiState(String error, boolean isLoading, boolean isSaved) {
      this.isLoading = isLoading;
      this.error = error;
      this.isSaved = isSaved;
   }

   // Bit 4 of mask keeps the current isSaved value.
   public static InputNameUiState copy$default(InputNameUiState state, boolean isLoading, boolean isSaved, int mask) {
      String error = state.error;
      // For example, mask 4 with isSaved false on a saved state gives a saved copy, while mask 0
      // takes false from the argument.
      boolean saved = (mask & 4) != 0 ? state.isSaved : isSaved;
      state.getClass();
      return new InputNameUiState(error, isLoading, saved);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InputNameUiState) {
            InputNameUiState state = (InputNameUiState) other;
            // error is compared by content with equals, not by identity.
            if (this.isLoading == state.isLoading && this.error.equals(state.error) && this.isSaved == state.isSaved) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same three fields that equals compares, so equal states hash alike.
      return Boolean.hashCode(this.isSaved) + b1_2.hashStep(Boolean.hashCode(this.isLoading) * 31, this.error, 31);
   }

   @Override
   public final String toString() {
      return b1_2.appendAndBuild(HashUtils.buildString("InputNameUiState(isLoading=", this.isLoading, ", error=", this.error, ", isSaved="), this.isSaved, ")");
   }
}
