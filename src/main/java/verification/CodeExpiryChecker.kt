package verification

/** An SMS code is good for five minutes after it was asked for. */
object CodeExpiryChecker {
    private const val CODE_LIFETIME_MS = 5 * 60 * 1000L

    @JvmStatic
    fun isExpired(now: Long, requestedAt: Long?): Boolean = requestedAt != null && now - requestedAt > CODE_LIFETIME_MS
}
