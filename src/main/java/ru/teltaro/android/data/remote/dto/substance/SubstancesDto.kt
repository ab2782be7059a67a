package ru.teltaro.android.data.remote.dto.substance

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.PaginationDto

/**
 * Response
 *
 * Ответ со списком веществ и пагинацией
 */
data class SubstancesDto(
    @SerializedName("items")
    val substances: List<SubstanceDto>?,

    @SerializedName("pagination")
    val pagination: PaginationDto?
)
