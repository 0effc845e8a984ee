package com.dravono.apps.android.ui.me.language

/**
 * Remembers, while the app runs, whether the Me screen has already offered to switch the app to
 * the account's language, so the offer is made once.
 */
class LanguageActionsRepository {
    var isLanguageDialogShown: Boolean = false
}
