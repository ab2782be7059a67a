/*
 * One place suggestion from map search, with an optional map point and tag; in search results its
 * name is the caption and its region the description.
 */
package ru.teltaro.android.domen.model

import app.orders.adapter.SearchResult
import com.yandex.mapkit.geometry.Point

data class ItemPlace(
    val address: String,
    val name: String,
    val region: String,
    val center: Point? = null,
    val tag: SuggestTag? = null,
) : SearchResult {
    override fun getCaption(): String = name

    override fun getDescription(): String = region

    // Values are bit flags: All combines Metro, Street and House.
    enum class SuggestTag(val value: Int) {
        Metro(1),
        Street(2),
        House(4),
        UNSPECIFIED(0),
        All(7);

        companion object {
            /**
             * Matching is exact and case-sensitive: null or any other string gives UNSPECIFIED,
             * and All is never returned.
             */
            fun getByValue(value: String?): SuggestTag = when (value) {
                "metro" -> Metro
                "street" -> Street
                "house" -> House
                else -> UNSPECIFIED
            }
        }
    }
}
