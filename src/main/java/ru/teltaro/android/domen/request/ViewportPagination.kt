/*
 * Offset and limit for paging; the defaults start at offset zero with twenty items per page.
 */
package ru.teltaro.android.domen.request

data class ViewportPagination(
    val offset: Int = 0,
    val limit: Int = 20
)
