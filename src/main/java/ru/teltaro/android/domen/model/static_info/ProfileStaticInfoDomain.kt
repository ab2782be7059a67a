/*
 * Immutable value of an integer id, slug and title; data-class equality compares all three.
 */
package ru.teltaro.android.domen.model.static_info

data class ProfileStaticInfoDomain(
    val id: Int,
    val slug: String,
    val title: String
)
