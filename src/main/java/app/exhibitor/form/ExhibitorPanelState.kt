/*
 * Two-case panel state: show with an exhibitor name, or hide.
 */
package app.exhibitor.form

sealed class ExhibitorPanelState {
    data class Show(val exhibitorName: String) : ExhibitorPanelState()
    data object Hide : ExhibitorPanelState()
}
