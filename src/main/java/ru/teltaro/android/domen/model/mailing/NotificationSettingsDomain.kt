/*
 * Groups per-channel notification preferences for three categories and derives whether email is
 * switched on anywhere.
 */
package ru.teltaro.android.domen.model.mailing

data class NotificationSettingsDomain(
	val marketingNotifications: NotificationTypeDomain,
	val favouritesProducts: NotificationTypeDomain,
	val servicesNotifications: NotificationTypeDomain
) {
	/**
	 * Computed once at construction and declared in the class body, so it is left out of equals,
	 * hashCode and copy parameters.
	 */
	val anyEmailEnable =
		marketingNotifications.email ||
		favouritesProducts.email ||
		servicesNotifications.email
}
