/*
 * Holds session, region and the product guids to delete; userId stays null unless a caller passes
 * it.
 */
package ru.teltaro.android.domen.request

data class BasketBulkChangeData(
    val sessId: String,
    val regionFias: String,
    val productGuidsToDelete: List<String>,
    val userId: String? = null
)
