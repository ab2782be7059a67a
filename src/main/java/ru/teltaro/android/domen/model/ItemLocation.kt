package ru.teltaro.android.domen.model

import app.orders.adapter.SearchResult

data class ItemLocation(
    val region: String,
    val location: String,
    val regionFias: String,
    val totalPoints: Int?
) : SearchResult {

    /**
     * SearchResult shows region as the caption and location beneath it.
     */
    override val caption: String
        get() = region

    override val description: String
        get() = location
}
