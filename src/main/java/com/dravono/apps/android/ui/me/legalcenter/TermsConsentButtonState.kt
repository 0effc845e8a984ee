package com.dravono.apps.android.ui.me.legalcenter

/**
 * State of the terms consent button.
 */
sealed class TermsConsentButtonState {
    /**
     * The button is not shown.
     */
    data object Hidden : TermsConsentButtonState()

    /**
     * States in which the button is shown.
     */
    sealed class VisibleState : TermsConsentButtonState() {
        /**
         * The button is shown as loading.
         */
        data object Loading : VisibleState()

        /**
         * The button is shown in its regular state.
         */
        data object Regular : VisibleState()
    }
}
