package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelScreen : StatefulFragment<ThemeProvider, BaseViewModel2>() {

    /**
     * One instance per screen, kept across configuration changes.
     */
    override fun createViewModel(): BaseViewModel2 =
        ViewModelProvider(this)[BaseViewModel2::class.java]

    override fun renderState(state: ThemeProvider?) {
        // No default rendering logic - subclasses implement their own
    }
}
