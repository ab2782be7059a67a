/*
 * Holds the four edges of a rectangular map area as latitudes and longitudes.
 */
package ru.teltaro.android.domen.model.outlets

data class NearestAreaBounds(
    val latTop: Double,
    val lonRight: Double,
    val latBottom: Double,
    val lonLeft: Double
)
