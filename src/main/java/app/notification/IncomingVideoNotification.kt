/*
 * Incoming video call notification with caller id and name; its message is always null.
 */
package app.notification

data class IncomingVideoNotification(
    val callerId: String,
    val callerDisplayName: String,
    override val title: String,
) : Notification2() {
    override val message: String? = null
}
