/*
 * Two-case panel state: show carrying an EventInfoItem, or hide.
 */
package app.exhibitor.form

import app.eventinfo.EventInfoItem

sealed class PanelState {
    data class Show(val event: EventInfoItem) : PanelState()
    data object Hide : PanelState()
}
