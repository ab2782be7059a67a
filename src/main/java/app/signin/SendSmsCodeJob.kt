/*
 * Requests an SMS code for a phone number and drives the resend countdown. It checks the phone
 * format and asks the shared timer whether a retry is still blocked. If the retry is not blocked,
 * it calls login, schedules the timer, and writes either the sent state or an error into the view
 * model. An attempt counter (backCount) lets a newer request win over an older one that finishes
 * late.
 */
package app.signin

import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import kotlinx.coroutines.CoroutineScope
import ru.teltaro.android.domen.model.Login
import app.network.error.rateLimitMessage
import app.text.PhoneUtils
import app.util.normalizePhone
import ru.teltaro.android.domen.request.LoginData

class SendSmsCodeJob(
    private val viewModel: SignInViewModel,
    private val phone: String,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val timer = viewModel.timer
        val state = viewModel._uiState.value as SignInUiState
        if (viewModel.confirmed || state.isLoading) return

        // Non-empty text from the validator is the error shown to the user.
        val phoneError = PhoneUtils.validate(phone).takeIf { it.isNotEmpty() }
        if (phoneError != null) {
            viewModel.updateState(SetErrorReducer(phoneError, 1))
            return
        }

        // A blocked phone skips the server and restores the countdown. For example, a retryAfter
        // of 42 sets the deadline to now + 42000 ms and counts down from 42.
        val retryAfter = timer.retryDelay(phone)
        if (retryAfter > 0) {
            viewModel.codeJob?.cancel()
            viewModel.timeout = (viewModel.timeProvider.invoke() as Long) + retryAfter * 1000L
            viewModel.updateState(CodeSentReducer(phone, code, retryAfter))
            viewModel.startCountdown(retryAfter)
            return
        }

        val attempt = ++viewModel.backCount
        viewModel.codeJob?.cancel()
        // The state enters loading with this phone and code.
        viewModel.updateState { SignInUiState.`copy$default`(it as SignInUiState, true, "", null, phone, code, false, 0L, null, null, null, true, null, 3044) }
        val result = viewModel.authRepository.login(
            LoginData(
                phone = phone.normalizePhone(),
                fullName = code,
            )
        ) as ResultWrapper<*>
        val data = result.data as Login?
        val time = data?.timeout?.takeIf { it >= 0 }?.toLong() ?: 60L
        val delivered = result is SuccessResult
        // The timer is scheduled before the staleness check, so a late delivery still blocks
        // resends for this phone.
        if (delivered) timer.schedule(time, phone)
        // A newer request has started, so this result leaves the UI state alone.
        if (attempt != viewModel.backCount) return
        val message = result.rateLimitMessage("Не удалось отправить код. Повторите попытку")
        viewModel.timeout = if (delivered) (viewModel.timeProvider.invoke() as Long) + time * 1000L else null
        if (delivered) viewModel.codeRequestedAt = (viewModel.timeProvider.invoke() as Long)
        viewModel.updateState(if (delivered) CodeSentReducer(phone, code, time) else SetErrorReducer(message, 1))
        // Only the failure path clears the loading flag here.
        if (!delivered) viewModel.updateState { SignInUiState.`copy$default`(it as SignInUiState, false, null, null, null, null, false, 0L, null, null, null, false, null, 3070) }
        // The state carries the request time too: the sheet's SMS code reader starts from it (mask 2047 keeps the rest).
        if (delivered) viewModel.updateState { SignInUiState.`copy$default`(it as SignInUiState, false, null, null, null, null, false, 0L, null, null, null, false, viewModel.codeRequestedAt, 2047) }
        // A failure stops any running countdown.
        if (delivered) viewModel.startCountdown(time) else viewModel.codeJob?.cancel()
    }
}
