package verification

import app.signin.PhoneMode
import app.signin.SignInUiState

/** Back to the phone step: the code, its countdown, check and errors are cleared. */
class VerificationReducer(private val kind: Int) : (Any?) -> Any {
    override fun invoke(state: Any?): Any =
        SignInUiState.`copy$default`(state as SignInUiState, false, "", PhoneMode, null, null, false, 0L, "", null, "", false, null, 1080)
}
