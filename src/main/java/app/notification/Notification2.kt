/*
 * Sealed base for notifications: each subtype supplies a title and an optional message.
 */
package app.notification

sealed class Notification2 {
    abstract val title: String
    abstract val message: String?
}
