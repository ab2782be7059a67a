/*
 * Keeps only an order's status id and optional number, enough to tell whether it was cancelled.
 */
package ru.teltaro.android.domen.model.orders

/**
 * Сокращенный вариант заказа
 */
data class OrderShort (
    val statusId: String,
    val orderNumber: String?
) {
    /**
     * Exact string match, so "13" counts as cancelled but "013" does not.
     */
    fun isCancelled() = CANCELLED_STATUS_IDS.contains(statusId)

    companion object {
        val CANCELLED_STATUS_IDS = setOf("12", "13", "14", "400")
    }
}
