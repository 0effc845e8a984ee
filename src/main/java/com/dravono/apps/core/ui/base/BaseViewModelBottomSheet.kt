package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelBottomSheet : BaseBottomSheetFragment<ThemeProvider, BaseViewModel2>() {

    override fun onRender(state: ThemeProvider) {
        // No default behavior - subclasses override to handle state changes
    }

    override fun createViewModel(): BaseViewModel2 {
        // Scoped to this bottom sheet, so no other fragment shares it.
        return ViewModelProvider(this).get(BaseViewModel2::class.java)
    }
}
