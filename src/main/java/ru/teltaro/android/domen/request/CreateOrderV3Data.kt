/*
 * Groups order-creation inputs; username may be null, and userId may be omitted, leaving it null.
 */
package ru.teltaro.android.domen.request

data class CreateOrderV3Data(
    val sessId: String,
    val deliveryPointId: String,
    val isPartner: Boolean,
    val username: String?,
    val phone: String,
    val userId : String? = null
)
