package signin

import app.signin.SignInSource
import app.signin.SignInUiState
import app.signin.SubmitCodeEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog

/**
 * When the network comes back (a new reconnect generation of RootActivity), a complete code that
 * is not confirmed yet is sent again, as the cabinet's sign-in does.
 */
suspend fun resubmitOnReconnect(dialog: SignInDialog, generations: StateFlow<Long>) {
    generations.drop(1).collect {
        val state = dialog.viewModel.uiState.value as SignInUiState
        if (state.mode is SignInSource && state.code.length == 6 && state.isValidCode != true && !state.isLoading) {
            dialog.viewModel.handleEvent(SubmitCodeEvent)
        }
    }
}
