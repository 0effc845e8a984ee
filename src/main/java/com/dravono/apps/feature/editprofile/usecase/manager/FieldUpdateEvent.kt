/*
 * Sealed events for one field update: a new load state with an optional field error, or an error
 * message.
 */
package com.dravono.apps.feature.editprofile.usecase.manager

import jalritec.FieldError
import app.ui.loading.LoadState

sealed class FieldUpdateEvent {
    data class FieldStateChanged(
        val progressUiState: LoadState,
        val fieldError: FieldError?,
    ) : FieldUpdateEvent()
    data class Error(val message: String?) : FieldUpdateEvent()
}
