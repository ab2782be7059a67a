package verification

/** An SMS code has expired once ten minutes have passed since it was asked for (the boundary counts as expired). */
object CodeExpiryChecker {
    private const val CODE_LIFETIME_MS = 10 * 60 * 1000L

    @JvmStatic
    fun isExpired(now: Long, requestedAt: Long?): Boolean = requestedAt != null && now - requestedAt >= CODE_LIFETIME_MS
}
