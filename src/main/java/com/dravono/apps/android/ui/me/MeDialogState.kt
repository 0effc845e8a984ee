package com.dravono.apps.android.ui.me

/**
 * Represents the available dialog states for the "Me" section of the app.
 *
 * Each state corresponds to a specific dialog or modal interaction
 * that can be displayed to the user.
 */
sealed class MeDialogState {
    /**
     * State where no dialog is visible.
     */
    object HiddenState : MeDialogState()

    /**
     * State for displaying the contact dialog.
     */
    object ContactDialogState : MeDialogState()

    /**
     * State for displaying the legal dialog.
     */
    object LegalDialogState : MeDialogState()
}
