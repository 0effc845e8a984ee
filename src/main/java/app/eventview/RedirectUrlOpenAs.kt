/*
 * The ways a redirect URL can open: in an embedded iframe or in a new tab.
 */
package app.eventview

enum class RedirectUrlOpenAs {
    IFRAME,
    NEW_TAB
}
