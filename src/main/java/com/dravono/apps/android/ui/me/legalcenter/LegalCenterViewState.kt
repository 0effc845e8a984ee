package com.dravono.apps.android.ui.me.legalcenter

import app.community.UserTermsDialogState

/**
 * View state for the legal center screen.
 *
 * @property errorMessage Error message to show, if any.
 * @property userTermsDialogState State of the user terms dialog, if any.
 * @property termsConsentButtonState State of the terms consent button.
 */
data class LegalCenterViewState(
    val errorMessage: String? = null,
    val userTermsDialogState: UserTermsDialogState? = null,
    val termsConsentButtonState: TermsConsentButtonState = TermsConsentButtonState.Hidden,
)
