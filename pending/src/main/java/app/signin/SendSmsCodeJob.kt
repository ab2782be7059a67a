package app.signin

import app.network.base.SuccessResult
import app.network.error.rateLimitMessage
import app.text.PhoneUtils
import app.util.normalizePhone
import ru.teltaro.android.domen.request.LoginData

class SendSmsCodeJob(
    private val viewModel: SignInViewModel,
    private val phone: String,
    private val code: String,
) {

    suspend fun send() {
        val timer = viewModel.timer
        if (viewModel.confirmed || viewModel.state.value.isLoading) return

        val phoneError = PhoneUtils.validate(phone).takeIf { it.isNotEmpty() }
        if (phoneError != null) {
            viewModel.updateState {
                copy(error = phoneError)
            }
            return
        }

        // While the cooldown lasts, no request is sent and the confirm screen shows the remaining
        // seconds. For example, retryAfter 42 sets the deadline to now + 42000 ms.
        val retryAfter = timer.retryDelay(phone)
        if (retryAfter > 0) {
            viewModel.codeJob?.cancel()
            viewModel.resendDeadline = viewModel.clock() + retryAfter * 1000L
            viewModel.updateState {
                copy(confirmMode = true, phone = phone, code = code, time = retryAfter, error = "")
            }
            viewModel.startCountdown(retryAfter)
            return
        }

        val explicitFlow = (viewModel.state.value.mode is SignInSource)
        // The send counter is checked again after login returns, so only the latest send updates
        // the screen.
        val attempt = ++viewModel.backCount
        viewModel.codeJob?.cancel()
        // В explicit-режиме до ответа сервера срок повтора — 60 секунд.
        val resume = if (explicitFlow) viewModel.clock() + 60_000L else null
        viewModel.resendDeadline = resume
        viewModel.updateState {
            copy(confirmMode = true, isLoading = true, phone = phone, code = code)
        }
        val result = viewModel.authRepository.login(
            LoginData(
                phone = phone.normalizePhone(),
                deviceToken = code,
            )
        )
        val data = result.data
        // Отрицательный или отсутствующий таймаут заменяется на 60 секунд.
        val time = data?.timeout?.takeIf { it >= 0 }?.toLong() ?: 60L
        val delivered = result is SuccessResult
        // The phone's timer is scheduled even if this response turns out to be outdated.
        if (delivered) timer.schedule(time, phone)
        // Уже начата новая отправка — этот ответ не показываем.
        if (attempt != viewModel.backCount) return
        val message = result.rateLimitMessage("Не удалось отправить код. Повторите попытку")
        // For example, a timeout of 60 gives a deadline of now + 60000 ms. A failed send leaves no
        // deadline.
        val resendAt = if (delivered) viewModel.clock() + time * 1000L else null
        viewModel.resendDeadline = resendAt
        if (delivered) viewModel.codeRequestedAt = viewModel.clock()
        viewModel.updateState {
            copy(
                confirmMode = true,
                doResend = delivered,
                isLoading = false,
                phone = phone,
                code = code,
                time = time,
                error = if (delivered) "" else message,
            )
        }
        // A failed send stops any running countdown.
        if (delivered) viewModel.startCountdown(time) else viewModel.codeJob?.cancel()
    }
}
