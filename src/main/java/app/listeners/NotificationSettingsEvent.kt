package app.listeners

/** What the notification settings screen tells its view model: a switch flipped, the e-mail typed, save. */
abstract class NotificationSettingsEvent
