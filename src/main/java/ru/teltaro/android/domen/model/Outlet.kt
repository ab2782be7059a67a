/*
 * One outlet's location, hours, price and contact data, listed in search results with title as
 * caption and address as description.
 */
package ru.teltaro.android.domen.model

import android.os.Parcelable
import app.orders.adapter.SearchResult
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcelable code, which needs contactInfo to be Parcelable too;
 * isSelected defaults to false.
 */
@Parcelize
data class Outlet(
    val id: String,
    val title: String,
    val address: String,
    val city: String,
    val subway: String,
    val mall: String,
    val lat: Double,
    val lon: Double,
    val price: Float?,
    val timeLabel: String,
    val workingHours: List<String>,
    val isFavorite: Boolean,
    val isAlreadyVisited: Boolean,
    val contactInfo: OutletContactInfo,
    val isSelected: Boolean = false
) : Parcelable, SearchResult, Serializable {
    override fun getCaption(): String = title

    override fun getDescription(): String = address
}
