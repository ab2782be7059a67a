/*
 * Carries one analog product as Gson parses it, with prices held as BigDecimal and labels as
 * nested LabelXDto objects.
 */
package ru.teltaro.android.data.remote.dto.product

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field is nullable, so a missing JSON key yields null; the JSON key "quantity" fills stock,
 * the only property whose name differs from its key.
 */
data class AnalogDto(
    @SerializedName("dosage")
    val dosage: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("inStock")
    val inStock: Boolean?,
    @SerializedName("analogsExist")
    val analogsExist: Boolean?,
    @SerializedName("labels")
    val labels: List<LabelXDto>?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("regularPrice")
    val regularPrice: BigDecimal?,
    @SerializedName("salePrice")
    val salePrice: BigDecimal?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("quantity")
    val stock: Int?
)
