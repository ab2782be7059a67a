/*
 * Request body for a map viewport, given as four bounding coordinates and a zoom level, with
 * optional product, outlet, price and sort filters plus paging, serialized by Gson.
 */
package ru.teltaro.android.domen.request

import com.google.gson.annotations.SerializedName

/**
 * Only priceFrom carries an explicit JSON name, price_from; unset filters default to empty lists,
 * null, false or zero, and sort defaults to closest_asc.
 */
data class ViewportPharmaciesData(
    val regionFias: String,
    val sessId: String,
    val userId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val latTop: Double,
    val lonRight: Double,
    val latBottom: Double,
    val lonLeft: Double,
    val zoom: Int,
    val products: List<String> = emptyList(),
    val outlets: List<String> = emptyList(),
    val excludeOutlets: List<String> = emptyList(),
    val deliveryDay: String? = null,
    val allInStock: Boolean = false,
    val sort: String = "closest_asc",
    val search: String? = null,
    @SerializedName(value = "price_from")
    val priceFrom: Int = 0,
    val pagination: ViewportPagination = ViewportPagination()
)
