/*
 * Callbacks for a picked mode or event, a dismissed event, or a mode change.
 */
package com.dravono.apps.core.ui.base

interface ModeEventListener {
    fun onModeSelected(mode: EventAction)
    fun onEventSelected(eventId: String?)
    fun onEventDismissed(eventId: String?)
    fun onModeChanged(mode: RegistrationAction)
}
