/*
 * Describes whether a row shows an action button, with its text and click handler.
 */
package bravano.details.recycler

internal sealed class ActionButtonState {

    data class Show(val text: String, val onClicked: () -> Unit) : ActionButtonState()

    data object Hide : ActionButtonState()
}
