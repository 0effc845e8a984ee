/*
 * Holds the connection request screen's state; the defaults describe the screen before anything
 * loads: not requested, not loading, meeting button hidden, no suggestions and no error.
 */
package com.dravono.apps.feature.people.connection

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ConnectionRequestViewState(
    val requested: Boolean = false,
    val isLoading: Boolean = false,
    val meetingInsteadButtonState: ActionState = ActionState.Hidden,
    val messageSuggestions: ImmutableList<String> = persistentListOf(),
    override val errorMessage: ErrorMessage? = null,
) : ThemeProvider
