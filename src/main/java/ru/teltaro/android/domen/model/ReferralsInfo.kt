/*
 * Groups five required text fields, such as image and termOfUse, for Referrals.
 */
package ru.teltaro.android.domen.model

data class ReferralsInfo(
    val title: String,
    val subtitle: String,
    val image: String,
    val content: String,
    val termOfUse: String,
)
