package app.signin

/** Remembers per phone when a new code may be asked for, so reopening sign-in keeps the countdown. */
class TimerFormatter(private val clock: () -> Long = { System.currentTimeMillis() }) {
    private val deadlines = HashMap<String, Long>()

    /** Seconds left before a new code may be sent to [phone]; 0 when it may be sent now. */
    fun retryDelay(phone: String): Long = ((deadlines[phone] ?: 0L) - clock()).coerceAtLeast(0L).let { (it + 999) / 1000 }

    fun schedule(seconds: Long, phone: String) {
        deadlines[phone] = clock() + seconds * 1000L
    }

    fun onPhoneConfirmed(phone: String) {
        deadlines.remove(phone)
    }
}
