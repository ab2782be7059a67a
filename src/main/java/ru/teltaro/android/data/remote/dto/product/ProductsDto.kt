/*
 * Holds one page of ProductDto items with PaginationDto metadata, both null by default.
 */
package ru.teltaro.android.data.remote.dto.product

import ru.teltaro.android.data.remote.dto.PaginationDto

data class ProductsDto(
    val items: List<ProductDto>? = null,
    val pagination: PaginationDto? = null
)
