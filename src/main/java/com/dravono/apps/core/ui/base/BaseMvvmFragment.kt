/*
 * Base fragment that connects a view model of state type S to the view, its UI events and the app
 * coloring. The view model is created and initialized lazily on first access. onViewCreated
 * subscribes to coloring, events and states for the view's lifetime, and onStart forwards to the
 * view model. Each state passes through the error handler, is stored in state, and is then given
 * to renderContent, which by default calls renderState.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dravono.apps.core.ui.Navigator
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.applyColoringToChildren
import com.dravono.apps.core.ui.utils.showToastText
import com.dravono.apps.core.ui.utils.tintNavigationIcon
import com.dravono.apps.core.ui.utils.tintOverflowIcon
import ui.list.ColoredListItem
import logging.Logger
import app.theme2.AppColoring
import app.theme2.AppColoringProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseMvvmFragment<S : Any, VM : BaseViewModel<S>> : Fragment(), ColoredListItem {

  /**
   * errorMessageRenderer and appColoringManager are read from onViewCreated onward, and
   * coreUINavigator when an access-denied event arrives. Reading one before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var errorMessageRenderer: ErrorMessageHandler

  lateinit var linkHandler: LinkNavigator

  lateinit var coreUINavigator: Navigator

  lateinit var appColoringManager: AppColoringProvider

  /**
   * Holds the last state passed to showState; reading it before the first state arrives throws.
   */
  protected lateinit var state: S

  private val destroyDisposables = CompositeDisposable()

  private val viewDisposables = CompositeDisposable()

  /**
   * Filled by setColoringListener. Every listener gets each coloring passed to applyColoring, and
   * none is ever removed.
   */
  private val listeners = mutableListOf<(AppColoring) -> Unit>()

  /**
   * createViewModel and initialize run exactly once, on the first read of viewModel, which happens
   * at the latest in onViewCreated.
   */
  private val viewModelLazy: Lazy<VM> = lazy {
    createViewModel().apply {
      initialize()
    }
  }

  protected val viewModel: VM
    get() = viewModelLazy.value

  abstract fun createViewModel(): VM

  open fun isSwipeBackEnabled(): Boolean = false

  open fun renderError(errorMessage: String) {
    this.context?.showToastText(errorMessage)
  }

  /**
   * The error handler sees the state first, with renderError as its callback. The field is updated
   * before renderContent, so renderers reading this.state see the same value as their argument.
   */
  private fun showState(state: S) {
    Logger.log("Rendering state: $state")
    errorMessageRenderer.handleErrorState(state = state, handleErrorMessage = ::renderError)
    this.state = state
    renderContent(state)
  }

  /**
   * Subclasses can override either this or renderState; overriding this one bypasses renderState.
   */
  open fun renderContent(state: S) = renderState(state)

  /** The name most screens give [renderContent]: draws one state of the view model. */
  open fun renderState(state: S) {}

  /**
   * Listeners run before the toolbar tint. The title, overflow icon, navigation icon and child
   * views all get primaryColor.
   */
  protected open fun applyColoring(coloring: AppColoring) {
    listeners.forEach { listener -> listener.invoke(coloring) }
    // Only the toolbar taken from ToolbarProvider is tinted here, not the hostToolbar property below.
    if (this is ToolbarProvider) {
      (this as ToolbarProvider).getToolbar()?.run {
        setTitleTextColor(coloring.primaryColor)
        tintOverflowIcon(coloring.primaryColor)
        tintNavigationIcon(coloring.primaryColor)
        applyColoringToChildren(coloring)
      }
    }
  }

  /**
   * Null when the host activity is not an MvvmActivity.
   */
  protected open val hostToolbar: Toolbar?
    get() {
      return (activity as? MvvmActivity<*, *>)?.toolbar
    }

  /**
   * Read from appColoringManager on each access.
   */
  override val coloring: AppColoring
    get() = appColoringManager.coloring

  override fun setColoringListener(listener: (AppColoring) -> Unit) {
    listeners.add(listener)
  }

  /**
   * Keeps this disposable until the fragment's view is destroyed.
   */
  protected fun Disposable.addViewDisposable(): Disposable {
    viewDisposables.add(this)
    return this
  }

  /** [addViewDisposable] in the call form the filter sheet uses. */
  @JvmName("addViewDisposableOf")
  protected fun addViewDisposable(disposable: Disposable): Disposable = disposable.addViewDisposable()

  /** Tells the view model that the screen showing it starts ([BaseViewModel.onStart]). */
  override fun onStart() {
    super.onStart()
    viewModel.onStart()
  }

  override fun onDestroy() {
    destroyDisposables.clear()
    viewDisposables.clear()
    super.onDestroy()
  }

  override fun onDestroyView() {
    // clear disposes the held subscriptions but keeps the container usable, so a later view of the
    // same fragment can add to it again.
    viewDisposables.clear()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Every observer is bound to viewLifecycleOwner. They stop when the view is destroyed and are
    // registered again for each new view.
    appColoringManager.coloringState.observeOnce(viewLifecycleOwner) { applyColoring(it) }
    viewModel.actions.observe(viewLifecycleOwner) { handleUiEvent(it) }
    viewModel.stateStream.observeOnce(viewLifecycleOwner) { showState(it) }
  }

  private fun handleUiEvent(event: UiEvent) {
    // The login and registration events reach the host activity only if it implements
    // ModeEventListener; otherwise they are dropped. The access-denied branch calls
    // requireContext, which throws if the fragment is detached.
    when(event) {
      is UiEvent.StartLoginProcess -> startLoginProcess(event.eventId)
      is UiEvent.ShowLoginInfoPrompt -> showLoginInfo(event.eventId)
      is UiEvent.StartRegistrationProcess -> startRegistration(event.mode)
      is UiEvent.ShowEventRegistrationInfoPrompt -> showRegistrationInfo(event.mode)
      is UiEvent.ShowAccessDeniedPrompt -> startActivity(
          coreUINavigator.createAccessDeniedIntent(context = requireContext())
      )
    }
  }

  private fun startRegistration(mode: RegistrationAction) {
    (activity as? ModeEventListener)?.onModeChanged(mode = mode)
  }

  private fun startLoginProcess(eventId: String?) {
    (activity as? ModeEventListener)?.onEventSelected(eventId)
  }

  private fun showRegistrationInfo(mode: EventAction) {
    (activity as? ModeEventListener)?.onModeSelected(mode = mode)
  }

  private fun showLoginInfo(eventId: String?) {
    (activity as? ModeEventListener)?.onEventDismissed(eventId = eventId)
  }
}
