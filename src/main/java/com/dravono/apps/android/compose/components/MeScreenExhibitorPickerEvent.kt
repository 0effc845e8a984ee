/*
 * Picker events: a dismissal carries no data, while a change carries the chosen exhibitor's id
 * string.
 */
package com.dravono.apps.android.compose.components

sealed class MeScreenExhibitorPickerEvent {

    data object OnExhibitorPickerDismissed : MeScreenExhibitorPickerEvent()

    data class OnExhibitorChanged(val exhibitorId: String) : MeScreenExhibitorPickerEvent()
}
