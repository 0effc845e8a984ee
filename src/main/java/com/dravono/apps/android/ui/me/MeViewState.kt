package com.dravono.apps.android.ui.me

import com.dravono.apps.android.compose.components.MeScreenItem as MeScreenComponent
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider
import kotlinx.collections.immutable.ImmutableList

/**
 * Represents the UI state for the Me screen.
 *
 * This class holds all the necessary data to render the Me screen,
 * including loading states, error handling, the displayed components,
 * the dialog state and the exhibitor selector state.
 */
data class MeViewState(
    /**
     * Error message to be displayed when needed.
     * Null if no error has occurred.
     */
    override val errorMessage: ErrorMessage? = null,

    /**
     * List of screen components that make up the Me screen.
     * These components determine what sections/elements are displayed.
     */
    val meScreenComponents : ImmutableList<MeScreenComponent>,

    /**
     * Indicates whether the screen is currently in a loading state.
     */
    val isLoading : Boolean = false,

    /**
     * Indicates the state of the dialog to be displayed.
     */
    val meDialogState : MeDialogState = MeDialogState.HiddenState,

    val exhibitorSelectorState: BravanoListState = BravanoListState.Hide
) : ThemeProvider {
    fun getAppTheme() = errorMessage
}
