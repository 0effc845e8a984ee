/*
 * The four connection states the app tracks, including not connected at all.
 */
package connections

enum class ConnectionState {
    CONNECTED_ONE_WAY,
    CONNECTED_TWO_WAY,
    CONNECTED_CONTACT,
    NOT_CONNECTED
}
