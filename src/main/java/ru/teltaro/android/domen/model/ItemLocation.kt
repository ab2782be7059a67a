/*
 * Region and location pair shown as a search result, with the region as caption and the location
 * as description.
 */
package ru.teltaro.android.domen.model

import app.orders.adapter.SearchResult

data class ItemLocation(
    val region: String,
    val location: String,
    val regionFias: String,
    val totalPoints: Int?
) : SearchResult {

    override fun getCaption(): String = region

    override fun getDescription(): String = location
}
