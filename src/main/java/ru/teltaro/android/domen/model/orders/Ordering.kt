/*
 * Bundles an id, uuid, success flag and message, an integer price, an item list and a separate
 * itemsCount not checked against it.
 */
package ru.teltaro.android.domen.model.orders

data class Ordering (
            val id: String,
            val uuid: String,
            val isSuccess: Boolean,
            val message: String,
            val price: Int,
            val items: List<OrderingItem>,
            val itemsCount: Int
)
