package com.dravono.apps.feature.people.connection

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider
import w90.a_2
import w90.c_2

/**
 * The defaults show no meeting button and no suggestions until the view model's loads fill them
 * in.
 */
data class ConnectionRequestViewState(
    val requested: Boolean = false,
    val isLoading: Boolean = false,
    val meetingInsteadButtonState: ActionState = ActionState.Hidden,
    val messageSuggestions: c_2<String> = a_2.a(),
    override val errorMessage: ErrorMessage? = null,
) : ThemeProvider
