/*
 * A redirect is either invalid, or a redirection whose target may be null.
 */
package navigation

import routing.NavigationTarget

sealed class RedirectState {
    data object Invalid : RedirectState()
    data class Redirection(val redirection: NavigationTarget?) : RedirectState()
}
