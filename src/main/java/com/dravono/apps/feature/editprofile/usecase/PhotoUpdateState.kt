/*
 * Events from the photo flows: progress with optional error text, a new or cleared URL, and a
 * failure.
 */
package com.dravono.apps.feature.editprofile.usecase

import app.ui.loading.LoadState

sealed class PhotoUpdateState {
    data class ProgressChanged(val state: LoadState, val errorMessage: String?) : PhotoUpdateState()
    data class PhotoUrlUpdated(val url: String?) : PhotoUpdateState()
    data class Error(val message: String?) : PhotoUpdateState()
}
