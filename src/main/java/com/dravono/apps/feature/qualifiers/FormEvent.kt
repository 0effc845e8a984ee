/*
 * Sealed set of form outcomes: open an exhibitor studio URL, choose an exhibitor or event from a
 * list, close with success, or None.
 */
package com.dravono.apps.feature.qualifiers

import app.eventinfo.EventInfoItem
import app.model.SimpleExhibitorData

sealed class FormEvent {
    data class OpenExhibitorStudio(val url: String) : FormEvent()
    data object CloseWithSuccess : FormEvent()
    data class OpenExhibitorSelection(val bravano: List<SimpleExhibitorData>) : FormEvent()
    data class OpenEventSelection(val events: List<EventInfoItem>) : FormEvent()
    data object None : FormEvent()
}
