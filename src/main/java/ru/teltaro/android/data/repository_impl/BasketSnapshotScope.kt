/*
 * Groups a nullable user id, region fias, session id and a generation that defaults to 0.
 */
package ru.teltaro.android.data.repository_impl

data class BasketSnapshotScope(
    val userId: String?,
    val regionFias: String,
    val sessId: String,
    val generation: Long = 0L
)
