/*
 * Chooses the order call: variant 0 fetches the full order by key, and any other variant fetches
 * the short order.
 */
package ru.teltaro.android.data.repository_impl

class RemoteCallWrapper(
    private val variant: Int,
    private val repository: SourceTargetHolder,
    private val key: String,
) {
    suspend operator fun invoke(): Any = if (variant == 0) {
        repository.target.getOrder(key)
    } else {
        repository.target.getShortOrder(key)
    }
}
