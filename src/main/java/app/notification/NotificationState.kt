/*
 * Holds on/off flags and time strings for the morning and evening notifications.
 */
package app.notification

data class NotificationState(
    var isMorningNotificationTurnedOn: Boolean,
    var morningTime: String,
    var isEveningNotificationTurnedOn: Boolean,
    var eveningTime: String
)
