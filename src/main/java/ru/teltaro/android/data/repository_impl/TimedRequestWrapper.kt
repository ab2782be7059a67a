package ru.teltaro.android.data.repository_impl

/**
 * One counted change of a product's line: reads its count in the cart, works out the new one with [valueFor],
 * sends it for the cart of [generation], applies the answer, and once it is kept hands the old count to
 * [onAccepted] (the analytics step, a suspend (Int) -> Any?). The completion is not used.
 */
class TimedRequestWrapper(
    private val coordinator: BasketCoordinator,
    private val key: String,
    private val valueFor: (Int) -> Int,
    private val generation: Long,
    private val onAccepted: Any,
    completion: Any?,
) : suspend () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val count = coordinator.primary(key)
        val result = coordinator.secondary.upsert(key, valueFor(count), generation)
        if (coordinator.tertiary(result)) {
            (onAccepted as suspend (Int) -> Any?).invoke(count)
        }
    }
}
