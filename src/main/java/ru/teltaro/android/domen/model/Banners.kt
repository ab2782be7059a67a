/*
 * Pairs a list of banners with a count that may be null.
 */
package ru.teltaro.android.domen.model

data class Banners (
    val banners: List<Banner>,
    val count: Int?
)
