/*
 * Holds three arguments and, when invoked, passes them in order to
 * notifier.searchSource.getArticles and returns its result.
 */
package ru.teltaro.android.data.repository_impl

class OutletFetchLambda(
    private val notifier: UserSession, private val poolSize: Int, private val messageId: Int, private val pageSize: Int?,
) {
    suspend operator fun invoke() = notifier.searchSource.getArticles(
        poolSize, messageId, pageSize
    )
}
