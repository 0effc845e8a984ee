/*
 * Base bottom sheet that lazily creates and initializes its view model, then in onCreate observes
 * the app coloring state and the view model's state stream, with the fragment as lifecycle owner.
 * Each state is logged, passed to the error handler (which may call renderError) and then to
 * onRender. Coloring changes are posted to the view and forwarded to every registered listener.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import ui.list.ColoredListItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravono.apps.core.ui.utils.showToastText
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger
import app.theme2.AppColoring
import app.theme2.AppColoringProvider

abstract class BaseBottomSheetFragment<S : ThemeProvider, VM : BaseViewModel<S>> : BottomSheetDialogFragment(), ColoredListItem {

    /**
     * Must be assigned before onCreate reads it; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appColoringManager: AppColoringProvider

    lateinit var errorMessageRenderer: ErrorMessageHandler

    /**
     * Created on first access, at the latest in onCreate; initialize runs once, right after
     * createViewModel.
     */
    protected val viewModel: VM by lazy {
        createViewModel().apply {
            initialize()
        }
    }

    private val disposables2 = CompositeDisposable()
    /**
     * Holds subscriptions added through bindDisposable and is disposed in onDestroyView and again
     * in onDestroy.
     */
    private val viewDisposables = CompositeDisposable()
    private val coloringListeners = mutableListOf<(AppColoring) -> Unit>()

    abstract fun onRender(state: S)
    abstract fun createViewModel(): VM

    open fun renderError(errorMessage: String) {
        context?.showToastText(errorMessage)
    }

    override fun setColoringListener(listener: (AppColoring) -> Unit) {
        coloringListeners.add(listener)
    }

    protected open fun notifyColoringListeners(coloring: AppColoring) {
        coloringListeners.forEach { it(coloring) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appColoringManager.coloringState
            .observe(this, ::postColoringChange)

        viewModel.stateStream
            .observe(this, ::renderState)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables2.dispose()
        viewDisposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposables.dispose()
    }

    override val coloring: AppColoring
        get() = appColoringManager.coloring

    private fun postColoringChange(coloring: AppColoring) {
        // With no view the change is dropped; otherwise listeners run later on the main thread,
        // via the view's message queue.
        view?.post {
            notifyColoringListeners(coloring)
        }
    }

    protected fun Disposable.bindDisposable(): Disposable {
        viewDisposables.add(this)
        return this
    }

    private fun renderState(state: S) {
        Logger.i("Rendering state: $state")
        // Runs before onRender, so renderError can fire for a state before the subclass renders
        // that state.
        errorMessageRenderer.handleErrorState(state, ::renderError)
        onRender(state)
    }

    protected fun expandBottomSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.run {
            // Skipping the collapsed state sends the sheet from expanded straight to hidden when
            // dragged down; if the dialog is not a BottomSheetDialog nothing happens.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
