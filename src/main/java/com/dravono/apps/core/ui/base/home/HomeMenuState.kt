package com.dravono.apps.core.ui.base.home

/**
 * UI state of the home menu.
 */
sealed class HomeMenuState {
    data object NotAvailable : HomeMenuState()
    /**
     * open is only meaningful while a menu is available.
     */
    data class Available(val open: Boolean) : HomeMenuState()
}
