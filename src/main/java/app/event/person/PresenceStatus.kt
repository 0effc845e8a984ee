/*
 * A user's presence state, where UNKNOWN covers any status that was not reported.
 */
package app.event.person

enum class PresenceStatus {
    ONLINE, OFFLINE, UNKNOWN
}
