/*
 * Gson models of the notification settings: three categories, each with sms, push and email flags.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class NotificationSettingsDto(
    @SerializedName("marketingNotifications") val marketingNotifications: NotificationTypeDto? = null,
    @SerializedName("favouritesProducts") val favouritesProducts: NotificationTypeDto? = null,
    @SerializedName("servicesNotifications") val servicesNotifications: NotificationTypeDto? = null,
)

/**
 * Every parameter has a default, so Gson uses the no-arg constructor, and a missing flag reads
 * false, not null.
 */
data class NotificationTypeDto(
    @SerializedName("sms") val sms: Boolean = false,
    @SerializedName("push") val push: Boolean = false,
    @SerializedName("email") val email: Boolean = false,
)
