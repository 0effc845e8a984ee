/*
 * Push notification data. Apart from id and title, every field may be null.
 */
package app.notification

data class PushNotification(
    val id: String,
    override val title: String,
    override val message: String?,
    val trackingId: String?,
    val icon: String?,
    val deepLink: String?,
) : Notification2()
