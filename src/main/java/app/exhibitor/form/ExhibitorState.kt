/*
 * Tells ExhibitorComponent whether to draw the exhibitor row and which exhibitor to show.
 */
package app.exhibitor.form

import app.model.SimpleExhibitorData

sealed class ExhibitorState {
    data object Hide : ExhibitorState()

    data class Show(val exhibitor: SimpleExhibitorData) : ExhibitorState()
}
