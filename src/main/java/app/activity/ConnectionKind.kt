/*
 * Lists the three connection outcomes that a ConnectionActivity's nullable kind can hold.
 */
package app.activity

enum class ConnectionKind {
    CONNECTION_RECEIVED_ACCEPTED,
    CONNECTION_RECEIVED_DECLINED,
    CONNECTION_SENT_ACCEPTED
}
