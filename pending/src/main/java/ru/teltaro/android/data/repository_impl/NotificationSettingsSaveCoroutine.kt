/*
 * Emits the given notification settings into the session's locationFlow each time run is called.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.domen.model.mailing.NotificationSettingsDomain

class NotificationSettingsSaveCoroutine(
    private val settings: NotificationSettingsDomain,
    private val session: UserSession
) {

    suspend fun run() {
        session.locationFlow.emit(settings)
    }
}
