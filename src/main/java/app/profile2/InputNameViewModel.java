/*
 * View model for the name input screen that keeps its UI state in a MutableStateFlow, starting
 * with no error, not loading and not saved. getState hands out a read-only view of that flow:
 * observers see each update, but only code holding the state field can change it.
 */
package app.profile2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.presentation.flow.TracedViewModel;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

public final class InputNameViewModel extends TracedViewModel {
   public final CatalogRepositoryImpl repository;
   public final MutableStateFlow state;
   public final StateFlow stateFlow;

   public InputNameViewModel(CatalogRepositoryImpl repository) {
      super(0);
      this.repository = repository;
      this.state = StateFlowKt.MutableStateFlow(new InputNameUiState("", false, false));
      this.stateFlow = FlowKt.asStateFlow(this.state);
   }

   @Override
   public final StateFlow getState() {
      return this.stateFlow;
   }
}
