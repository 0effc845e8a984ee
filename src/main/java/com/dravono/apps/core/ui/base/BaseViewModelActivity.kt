package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelActivity : MvvmActivity<ThemeProvider, BaseViewModel2>() {

    /**
     * Scoped to this activity, so it survives configuration changes.
     */
    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this).get(BaseViewModel2::class.java)
    }

    override fun renderContent(state: ThemeProvider) {
        // No default behavior - subclasses can override if needed
    }
}
