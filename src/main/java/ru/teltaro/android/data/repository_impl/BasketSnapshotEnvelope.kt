/*
 * Pairs an optional BasketSnapshotScope with an optional BasketV3Dto, both defaulting to null.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.data.remote.dto.BasketV3Dto

data class BasketSnapshotEnvelope(
    val scope: BasketSnapshotScope? = null,
    val basket: BasketV3Dto? = null
)
