/*
 * Immutable screen state that PasswordOnboardingViewModel copies and posts; the defaults show the
 * terms agreement, with no button loader and no error.
 */
package com.dravono.apps.legacy.passwordonboarding

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class PasswordOnboardingViewState(
    val isLoading: Boolean,
    val shouldDisplayTermsAgreement: Boolean = true,
    val isShowAcceptButtonLoader: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
) : ThemeProvider {

    /**
     * Returns errorMessage, the same value as the overridden property.
     */
    fun getAppTheme() = errorMessage
}
