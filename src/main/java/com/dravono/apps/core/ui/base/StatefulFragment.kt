/*
 * A base fragment that links a view model's state stream to rendering. Once the view exists, it
 * subscribes to coloring changes and to the state stream. Each state goes first to the error
 * handler, which may call renderError, and then to renderState. Subclasses supply the view, the
 * view model and the rendering.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.showToastText
import logging.Logger
import app.theme2.AppColoring
import app.theme2.AppColoringProvider
import javax.inject.Inject

abstract class StatefulFragment<S : Any, VM : BaseViewModel<S>> : BaseFragment() {
    @Inject
    lateinit var errorMessageRenderer: ErrorMessageHandler

    @Inject
    lateinit var appColoringManager: AppColoringProvider

    @Inject
    lateinit var linkHandler: LinkNavigator

    /**
     * The view model is created and initialized on first access, so initialize runs once per
     * fragment instance. That first access happens in onViewCreated at the latest.
     */
    protected val viewModel: VM by lazy { createViewModel().apply { initialize() } }

    /**
     * This is final so every subclass builds its view through createView, and subscriptions are
     * then added in onViewCreated.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both subscriptions are bound to viewLifecycleOwner rather than to the fragment itself.
        appColoringManager.coloringState.observeOnce(viewLifecycleOwner, {
            onColoringChanged(it)
        })
        viewModel.stateStream.observeOnce(viewLifecycleOwner, { dispatchState(it) })
    }

    protected open fun onColoringChanged(coloring: AppColoring) {

    }

    /**
     * Overrides must call super to keep the toast; if the fragment has no context, nothing is
     * shown.
     */
    @CallSuper
    open fun renderError(errorMessage: String) {
        context?.let { it.showToastText(errorMessage) }
    }

    /**
     * Error handling runs before renderState, so an error toast for a state is raised before the
     * subclass renders that same state.
     */
    private fun dispatchState(state: S) {
        Logger.log("Rendering state: $state")
        errorMessageRenderer.handleErrorState(state, ::renderError)
        renderState(state)
    }

    /**
     * Override this to provide the view for the fragment.
     */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    /**
     * Override this to initialize the fragment with its proper viewmodel.
     */
    abstract fun createViewModel(): VM

    /**
     * Override this to receive and render the created state.
     */
    abstract fun renderState(state: S?)
}
