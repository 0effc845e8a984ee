/*
 * The three session states are logged in, logged out and guest.
 */
package session2

enum class LoginState2 {
    LOGGED_IN, LOGGED_OUT, GUEST_MODE
}
