package throttling

/**
 * Decides whether a timeout event reloads the orders: while the last load failed a retry is
 * pending and every timeout reloads; otherwise at most one reload per [intervalMs].
 */
class Throttle(private val intervalMs: Long = 60_000L) {
    @JvmField
    var retryPending = false
    private var lastRefresh = 0L

    fun shouldRefresh(timestamp: Long): Boolean {
        if (!retryPending && timestamp - lastRefresh < intervalMs) return false
        lastRefresh = timestamp
        return true
    }
}
