package app.notification

/**
 * These fields are var, so changing one also changes equals and hashCode.
 */
data class NotificationState(
    @JvmField var isMorningEnabled: Boolean,
    @JvmField var morningTime: String,
    @JvmField var isEveningEnabled: Boolean,
    @JvmField var eveningTime: String
)
