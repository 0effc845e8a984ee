package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.disposables.Disposable
import com.dravono.apps.core.ui.utils.withDefaultBundle

abstract class BaseViewModelDialog : BaseMvvmFragment<ThemeProvider, BaseViewModel2>() {

    /**
     * Final, so every dialog creates its ViewModel with the extras from withDefaultBundle.
     */
    final override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, withDefaultBundle(defaultViewModelCreationExtras)).get(BaseViewModel2::class.java)
    }

    /** Keeps [disposable] until the view is destroyed ([addViewDisposable]), as the edit profile's pages name it. */
    protected fun addDisposable(disposable: Disposable): Disposable = addViewDisposable(disposable)

    override fun renderContent(state: ThemeProvider) {
        // No default behavior - subclasses can override if needed for specific dialog rendering
    }
}
