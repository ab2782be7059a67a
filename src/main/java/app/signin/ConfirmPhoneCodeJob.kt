/*
 * Confirms the SMS code typed on the sign-in sheet. It reads the view model's state, checks the
 * code's format and expiry locally, sends the normalized phone and code to the token repository,
 * and writes the outcome back. It shares mutable view-model fields (confirmed, attemptCount,
 * codeJob, timeout) with the code-sending job. A trace starts after local validation, and every
 * later return or rethrow records an outcome on it first.
 */
package app.signin

import app.minorder.ResponseMapper
import app.network.base.ResultWrapper
import kotlinx.coroutines.CoroutineScope
import ru.teltaro.android.data.repository_impl.TokenRepository
import verification.CodeExpiryChecker
import app.network.base.SuccessResult
import app.util.normalizePhone
import kotlinx.coroutines.launch
import ru.teltaro.android.domen.request.ConfirmPhoneData
import tracing.EventOutcome
import java.util.concurrent.CancellationException

class ConfirmPhoneCodeJob(
    private val viewModel: SignInViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentState = viewModel._uiState.value as SignInUiState
        // A confirmed session or a request already in flight makes a second tap do nothing.
        if (viewModel.confirmed || currentState.isLoading) return

        val code = currentState.code
        // Only exactly six digits pass, so "12345" or "12a456" stop here without a trace.
        if (code.length != 6 || !code.all { it.isDigit() }) {
            viewModel.updateState(ResponseMapper(10))
            return
        }

        val activeTrace = viewModel.startTrace(
            "action_auth_confirm_to_account",
        )
        activeTrace.putAttribute(
            "flow",
            if (viewModel.initialMode is SignInSource) "explicit" else "legacy",
        )
        val now = viewModel.timeProvider.invoke() as Long
        // Expiry is judged from the time the last code was delivered.
        if (CodeExpiryChecker.isExpired(now, viewModel.codeRequestedAt)) {
            activeTrace.putAttribute("reason", "expired")
            activeTrace.complete(EventOutcome.FAILURE)
            viewModel.updateState(ResponseMapper(11))
            return
        }
        try {
            viewModel.updateState(ResponseMapper(12))
            // Each run takes a new attempt number. If another run starts while this one waits, the
            // numbers no longer match.
            val attempt = ++viewModel.attemptCount
            val phone = (viewModel._uiState.value as SignInUiState).phone
            val result = (viewModel.authRepository as TokenRepository).confirmPhone(
                ConfirmPhoneData(
                    phone = phone.normalizePhone(),
                    code = code,
                )
            ) as ResultWrapper<*>
            val success = result is SuccessResult && result.data != null
            // A failed stale attempt is dropped as cancelled so it cannot overwrite newer state. A
            // stale success still applies.
            if (attempt != viewModel.attemptCount && !success) {
                activeTrace.complete(EventOutcome.CANCELLED)
                return
            }
            // Success marks the session confirmed, stops the resend countdown, clears the
            // deadline, tells the timer, and starts a user-data sync in the repository's own scope
            // without waiting for it.
            if (success) {
                viewModel.confirmed = true
                viewModel.codeJob?.cancel()
                viewModel.timeout = null
                viewModel.timer.onPhoneConfirmed(phone)
                viewModel.userRepository.launch { viewModel.userRepository.syncUserData() }
            }
            // A failure with no server message still gives an empty string.
            val codeError = if (success) "" else result.message ?: ""
            viewModel.updateState { SignInUiState.`copy$default`(it as SignInUiState, false, null, null, null, null, false, 0L, null, success, codeError, false, null, 3326) }
            activeTrace.complete(
                if (success) EventOutcome.SUCCESS else EventOutcome.FAILURE,
            )
        } catch (cancelled: CancellationException) {
            activeTrace.complete(EventOutcome.CANCELLED)
            throw cancelled
        } catch (throwable: Throwable) {
            activeTrace.complete(EventOutcome.FAILURE)
            throw throwable
        }
    }
}
