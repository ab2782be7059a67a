/*
 * Carries an optional disclaimer name and text, both null by default, as a Parcelable.
 */
package ru.teltaro.android.domen.model.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Disclaimer(
   val name: String? = null,
   val text: String? = null,
): Parcelable
