/*
 * Chooses what MultiTextField shows in its trailing slot. Only ProgressState carries data.
 */
package jalritec

import app.ui.loading.LoadState

sealed class TrailingViewState {

    data object ShowAddButton : TrailingViewState()
    data object None : TrailingViewState()
    data class ProgressState(val progressUiState: LoadState) : TrailingViewState()
}
