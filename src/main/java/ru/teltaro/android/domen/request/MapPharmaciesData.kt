/*
 * Holds a map viewport query: the bounding box edges as latitude and longitude, a zoom level, and
 * optional product, search, delivery and outlet filters.
 */
package ru.teltaro.android.domen.request

data class MapPharmaciesData(
    val regionFias: String,
    val sessId: String,
    val latTop: Double,
    val lonRight: Double,
    val latBottom: Double,
    val lonLeft: Double,
    val zoom: Int,
    val products: List<String> = listOf(),
    val search: String? = null,
    val deliveryDay: String? = null,
    val allInStock: Boolean = false,
    val outlets: List<String> = listOf(),
    val userId: String? = null,
)
