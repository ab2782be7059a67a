/*
 * Offset, limit and totals that place one page within a list.
 */
package ru.teltaro.android.domen.model

data class Pagination(
    val offset: Int,
    val limit: Int,
    val total: Int,
    val totalPages: Int
)
