/*
 * Collects flow values on behalf of MainViewModel, and kind decides how each emitted value is
 * used. Kind 0 starts a first-visit check job and kind 1 reloads all lists. Kinds 2 to 5, and any
 * other kind, each write a single field of the UI state. Every state write is a compareAndSet
 * retry loop around MainUiState.copy. If another writer changes the state between the read and the
 * swap, the copy is rebuilt from the fresh value rather than overwriting that change. emit returns
 * Unit in every branch.
 */
package app.main;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.products.ContentRepository;
import app.products.LoadAllLists;
import kotlinx.coroutines.flow.FlowCollector;
import app.presentation.flow.TracedViewModel;
import ru.teltaro.android.domen.model.UserProfile;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.List;

public final class ActionCollector implements FlowCollector {

    /**
     * Fixed at construction, so one instance handles one kind of value; the cast in the chosen
     * branch throws ClassCastException if the flow emits a different type.
     */
    public final int kind;
    public final MainViewModel viewModel;

    public ActionCollector(MainViewModel mainViewModel, int i2) {
        this.kind = i2;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                boolean z = (Boolean) obj;
                MainViewModel mainViewModel = this.viewModel;
                // The emitted flag goes to FirstVisitCheckJob, which runs through the view model's
                // traced async helper.
                TracedViewModel.async(mainViewModel, mainViewModel, new FirstVisitCheckJob(z, mainViewModel, null));
                break;
            }
            case 1: {
                // The emitted string is unused, so any emission triggers a LoadAllLists run; its
                // handler has loading=true and refreshing=false, so a true outcome sets isLoading
                // rather than isRefreshing.
                String str = (String) obj;
                MainViewModel mainViewModel2 = this.viewModel;
                ContentRepository contentRepository = mainViewModel2.userActions;
                SignInResultHandler signInResultHandler = new SignInResultHandler(mainViewModel2, false, true);
                BuildersKt.launch(mainViewModel2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAllLists(signInResultHandler, contentRepository, mainViewModel2, null));
                break;
            }
            case 2: {
                UserProfile userProfile = (UserProfile) obj;
                MutableStateFlow stateHolder = this.viewModel.uiState;
                Object value;
                // Mask 2046 is 2047 minus bit 1, so only profile takes the emitted value.
                do {
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, MainUiState.copy((MainUiState) value, userProfile, false, false, 0, false, null, null, false, false, 2046)));
                break;
            }
            case 3: {
                boolean z2 = (Boolean) obj;
                MutableStateFlow stateHolder = this.viewModel.uiState;
                Object value;
                // Mask 2045 is 2047 minus 2, which replaces only inputNameDialogShown with the
                // emitted flag.
                do {
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, MainUiState.copy((MainUiState) value, null, z2, false, 0, false, null, null, false, false, 2045)));
                break;
            }
            case 4: {
                int intValue = ((Number) obj).intValue();
                MutableStateFlow stateHolder = this.viewModel.uiState;
                Object value;
                // Mask 2031 is 2047 minus 16 and replaces only quantityLimitation; for example, an
                // emitted 5 yields quantityLimitation 5 and keeps every other field.
                do {
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, MainUiState.copy((MainUiState) value, null, false, false, intValue, false, null, null, false, false, 2031)));
                break;
            }
            case 5: {
                String str2 = (String) obj;
                MutableStateFlow stateHolder = this.viewModel.uiState;
                Object value;
                // Mask 1791 is 2047 minus 256, which replaces only cityName.
                do {
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, MainUiState.copy((MainUiState) value, null, false, false, 0, false, null, str2, false, false, 1791)));
                break;
            }
            // Any kind outside 0 to 5 lands here and treats the value as the row-section list.
            default: {
                List list = (List) obj;
                MutableStateFlow stateHolder = this.viewModel.uiState;
                Object value;
                // Mask 1919 is 2047 minus 128, which replaces only rowSections.
                do {
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, MainUiState.copy((MainUiState) value, null, false, false, 0, false, list, null, false, false, 1919)));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
