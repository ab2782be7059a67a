/*
 * Phone and email, Parcelable and Serializable so the enclosing Outlet can be both.
 */
package ru.teltaro.android.domen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class OutletContactInfo(
    val phoneNumber: String,
    val email: String
) : Parcelable, Serializable
