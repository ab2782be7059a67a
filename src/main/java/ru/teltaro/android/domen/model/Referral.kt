/*
 * Describes one referral; joinDate may be null, while bonuses and active are required.
 */
package ru.teltaro.android.domen.model

import java.util.Date

data class Referral(
    val mobilePhone: String,
    val username: String,
    val joinDate: Date?,
    val bonuses: Int,
    val active: Boolean
)
