package app.notification

/**
 * These fields are var, so changing one also changes equals and hashCode.
 */
data class NotificationState(
    @JvmField var isMorningEnabled: Boolean,
    @JvmField var morningTime: String,
    @JvmField var isEveningEnabled: Boolean,
    @JvmField var eveningTime: String
) {
    /** The names the reminder switches' binding reads. */
    fun isMorningNotificationTurnedOn() = isMorningEnabled
    fun isEveningNotificationTurnedOn() = isEveningEnabled
    fun getMorningTime() = morningTime
    fun getEveningTime() = eveningTime
}
