package updates

import app.signin.SignInUiState
import app.signin.SignInViewModel
import app.util.normalizePhone

/** The phone field changed: stores it, clears the error and tells whether it is a full number. */
class FieldUpdate(private val viewModel: SignInViewModel, private val kind: Int, private val text: String) : (Any?) -> Any {
    override fun invoke(state: Any?): Any =
        SignInUiState.`copy$default`(state as SignInUiState, false, "", null, text, null, text.normalizePhone().length == 11, 0L, null, null, null, false, null, 4053)
}
