package poll

import android.os.CountDownTimer
import ru.teltaro.android.databinding.LayoutOrderCreatedBinding

/**
 * Fills the waiting progress over a minute while the order's status is polled, shows the seconds
 * left and steps through [messages], one per equal part of the minute.
 */
class WaitingProgressTimer(
    private val binding: LayoutOrderCreatedBinding,
    private val messages: List<Int>,
) : CountDownTimer(TOTAL_MS, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        val elapsed = TOTAL_MS - millisUntilFinished
        binding.waitingProgress.progress = (elapsed * 100 / TOTAL_MS).toInt()
        binding.waitingCountView.text = (millisUntilFinished / 1_000L).toString()
        val index = (elapsed * messages.size / TOTAL_MS).toInt().coerceIn(0, messages.size - 1)
        binding.waitingPhraseView.setText(messages[index])
    }

    override fun onFinish() {
        binding.waitingProgress.progress = 100
        binding.waitingCountView.text = "0"
    }

    private companion object {
        const val TOTAL_MS = 60_000L
    }
}
