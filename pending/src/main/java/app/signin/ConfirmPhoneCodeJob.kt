package app.signin

import app.map.OutletCartUpdater
import app.minorder.CompositeCallback
import app.minorder.ResponseMapper
import app.network.base.SuccessResult
import app.util.normalizePhone
import kotlinx.coroutines.launch
import ru.teltaro.android.domen.request.ConfirmPhoneData
import tracing.EventOutcome
import java.util.concurrent.CancellationException

class ConfirmPhoneCodeJob(
    private val viewModel: SignInViewModel,
) {

    suspend fun confirm() {
        val currentState = viewModel.state.value
        // Blocks a second confirmation after success and overlapping requests while one is
        // loading.
        if (viewModel.confirmed || currentState.isLoading) return

        val code = currentState.code
        // Код подтверждения — ровно 6 цифр.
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
        val now = viewModel.clock()
        // An expired code is rejected before any network call. The trace ends as FAILURE with
        // reason "expired".
        if (CompositeCallback.isStale(now, viewModel.codeRequestedAt)) {
            activeTrace.putAttribute("reason", "expired")
            activeTrace.complete(EventOutcome.FAILURE)
            viewModel.updateState(ResponseMapper(11))
            return
        }
        try {
            viewModel.updateState(ResponseMapper(12))
            // The attempt number is taken before the suspending call, so a newer attempt can be
            // detected once the response arrives.
            val attempt = ++viewModel.attemptCount
            val phone = viewModel.state.value.phone
            val result = viewModel.authRepository.confirmPhone(
                ConfirmPhoneData(
                    phone = phone.normalizePhone(),
                    pin = code,
                )
            )
            val success = result is SuccessResult && result.data != null
            // Пока шёл запрос, началась новая попытка: неуспешный ответ уже не актуален.
            if (attempt != viewModel.attemptCount && !success) {
                activeTrace.complete(EventOutcome.CANCELLED)
                return
            }
            // Success cancels the countdown and clears the resend deadline. The user sync runs in
            // the repository's own scope, so this call does not wait for it.
            val failureReason = if (success) {
                viewModel.confirmed = true
                viewModel.codeJob?.cancel()
                viewModel.resendDeadline = null
                viewModel.timer.onPhoneConfirmed(phone)
                val userRepository = viewModel.userRepository
                userRepository.scope.launch {
                    userRepository.sync()
                }
                null
            } else {
                CompositeCallback.classifyError(result)
            }
            // The flag is rewritten on every handled response and cleared by success or by a
            // failure that is not a network one.
            viewModel.rateLimiter.networkFailure = failureReason == AuthFailureReason.NETWORK
            if (failureReason != null) {
                activeTrace.putAttribute("reason", failureReason.reason)
            }
            viewModel.updateState(
                OutletCartUpdater(
                    failureReason = failureReason,
                    success = success,
                )
            )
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
