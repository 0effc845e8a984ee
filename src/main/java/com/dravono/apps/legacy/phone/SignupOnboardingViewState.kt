/*
 * Holds the onboarding screen's loading flag and optional error message, both idle by default.
 */
package com.dravono.apps.legacy.phone

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class SignupOnboardingViewState(
    val isLoading: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
) : ThemeProvider
