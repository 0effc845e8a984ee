/*
 * Page loading phases: Initializing before any start, Loading with a progress value, then
 * Finished.
 */
package com.dravono.apps.core.ui.web

sealed class LoadingState {

    data object Initializing : LoadingState()

    data class Loading(
        val progress: Float
    ) : LoadingState()

    data object Finished : LoadingState()

}
