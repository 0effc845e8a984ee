/*
 * Screen state for login; each post in LoginViewModel sets at most one field, leaving the others
 * at their defaults.
 */
package com.dravono.apps.feature.login

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class LoginViewState(
    val isLoading: Boolean = false,
    val didLogIn: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
) : ThemeProvider
