package common

/** Runs every step even when one fails, keeping the first failure to rethrow after all of them. */
class ErrorCollector(capacity: Int) {
    private val errors = ArrayList<Throwable>(capacity)

    val firstError: Throwable?
        get() = errors.firstOrNull()

    suspend fun attempt(step: suspend () -> Unit) {
        try {
            step()
        } catch (e: Throwable) {
            errors.add(e)
        }
    }
}
