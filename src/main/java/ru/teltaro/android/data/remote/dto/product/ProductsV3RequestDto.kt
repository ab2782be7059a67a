/*
 * Holds the search text, sort key, category, price range and filter lists for one product list
 * request, and every field except the region has a null default so a caller sets only what it
 * needs.
 */
package ru.teltaro.android.data.remote.dto.product

import com.google.gson.annotations.SerializedName

/**
 * Only regionFias has no default, and the ids list goes under the key id because of its
 * SerializedName annotation.
 */
data class ProductsV3RequestDto(
    @SerializedName("id") val ids: List<String>? = null,
    val regionFias: String,
    val search: String? = null,
    val sort: String? = null,
    val categorySlug: String? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val vendor: List<String>? = null,
    val model: List<String>? = null,
    val activeIngredient: List<String>? = null,
    val dosage: List<String>? = null,
    val country: List<String>? = null,
    val isStock: Boolean? = null,
    val isNeedPrescription: Boolean? = null,
    val isHaveDiscount: Boolean? = null,
    val brand: List<String>? = null,
)
