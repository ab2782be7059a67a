/*
 * On/off flags for one notification category, one per delivery channel: SMS, push and email.
 */
package ru.teltaro.android.domen.model.mailing

data class NotificationTypeDomain(
	val sms: Boolean,
	val push: Boolean,
	val email: Boolean
)
