/*
 * Pairs one page of items of any type with its paging numbers.
 */
package ru.teltaro.android.domen.model

data class PaginatedList<T>(
    val list: List<T>,
    val pagination: Pagination
)
