/*
 * Base activity that connects a view model's states and one-off events to the screen, recolours
 * the toolbar and menu from the app coloring, and reacts to logout. In onCreate it observes the
 * coloring stream, the view model's stateStream and its actions. Each state goes through the error
 * handler, is stored in state and is then passed to renderContent. UiEvents and ModeHandler
 * callbacks open registration dialogs, login screens or registration flows, and those flows report
 * back through two result launchers. Toolbar colours use the title and tint overrides when they
 * are set and otherwise fall back to the coloring's primary color.
 */
package com.dravono.apps.core.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.theme2.AppColoring
import app.theme2.AppColoringProvider
import com.dravono.apps.core.data.repository.LogoutRepositoryApi
import com.dravono.apps.core.ui.Navigator
import com.dravono.apps.core.ui.utils.setSearchViewTextColor
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.showToastText
import com.dravono.apps.core.ui.utils.tintNavigationIcon
import com.dravono.apps.core.ui.utils.tintOverflowIcon
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import mode.ExhibitorActivityArgs
import mode.ModeHandler
import registration.RegistrationDialogs
import timber.log.Timber
import ui.list.ColoredListItem

abstract class MvvmActivity<S : Any, VM : BaseViewModel<S>> : LocalizedActivity(),
    ColoredListItem,
    ModeHandler.Listener, ModeEventListener {

    /**
     * These lateinit collaborators must be assigned before onCreate reaches its observers, because
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appColoringManager: AppColoringProvider

    lateinit var logoutRepository: LogoutRepositoryApi

    lateinit var coreUINavigator: Navigator

    lateinit var errorMessageRenderer: ErrorMessageHandler

    /**
     * Assigned only in renderState, so reading it before the first state arrives throws;
     * subclasses should check hasState first.
     */
    protected lateinit var state: S

    /**
     * Null means there is no override, and the toolbar title, toolbar icons and menu icons then
     * use the coloring's primary color.
     */
    private var titleColor: Int? = null
    private var tintColor: Int? = null

    /**
     * The view model is created, and initialize() is called on it, only once, on first access; in
     * practice that first access is the stateStream observation in onCreate.
     */
    protected val viewModel by lazy { createViewModel().apply { initialize() } }

    protected val hasState: Boolean
        get() = ::state.isInitialized

    abstract fun createViewModel(): VM

    /**
     * Delegates to render by default, so a subclass can override either one; overriding
     * renderContent without calling render means render is never reached.
     */
    open fun renderContent(state: S) = render(state)

    /** The name some screens give [renderContent]: draws one state of the view model. */
    open fun render(state: S) {}

    /**
     * Filled by setColoringListener and never emptied. Each listener receives every coloring
     * emitted after onCreate, right after onColoringApplied has run for it.
     */
    private val eventListeners = mutableListOf<(AppColoring) -> Unit>()

    //region disposables to clear on activity destroyed
    private val disposables = CompositeDisposable()

    open val toolbar: Toolbar?
        get() = null

    /**
     * Both launchers are registered while the activity is constructed, because the Activity Result
     * API requires registration before the activity is started.
     */
    private val eventResultLauncher = this.registerForActivityResult(StartActivityForResult()) { result ->
        result.showResultMessage()
    }

    private val webResultLauncher = this.registerForActivityResult(StartActivityForResult()) { result ->
        result.run {
            // Attendance is refreshed only when the result carries an event id and the registration
            // succeeded.
            data?.getStringExtra("result_event_id")?.let { eventId ->
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.refreshEventAttendance(eventId)
                }
            }
        }
    }

    // A fragment consumes back presses itself, or one of its children does
    private fun Fragment.isBackHandledByFragment(): Boolean =
        (this as? BaseMvvmFragment<*,*>)?.isSwipeBackEnabled() == true || childFragmentManager.fragments.any { it.isBackHandledByFragment() }

    /**
     * The result is ignored, so the same toast appears for every result code, including a
     * cancelled flow.
     */
    private fun ActivityResult.showResultMessage() {
        this@MvvmActivity.showToast(ResourceIds.registrationResultMessage, Toast.LENGTH_LONG)
    }

    /**
     * Each event leads to a screen action. The registration info prompt shows the registration
     * dialog, and the login info prompt shows the register-as-admin dialog. Starting registration
     * launches the URL flow for its mode, starting login opens event login, and access denied
     * opens the access-denied screen.
     */
    private fun UiEvent.handleEvent() {
        when (this) {
            is UiEvent.ShowEventRegistrationInfoPrompt -> onModeSelected(mode)
            is UiEvent.ShowLoginInfoPrompt -> onEventDismissed(eventId)
            is UiEvent.StartRegistrationProcess -> onModeChanged(mode)
            is UiEvent.StartLoginProcess -> onEventSelected(eventId)
            is UiEvent.ShowAccessDeniedPrompt -> startActivity(coreUINavigator.createAccessDeniedIntent(this@MvvmActivity))
        }
    }

    /**
     * Returns its argument so the caller can keep the handle; every disposable added here is
     * cleared in onDestroy.
     */
    protected fun manageDisposable(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    /**
     * A subclass that overrides this without calling super stops the tint and toolbar colours from
     * following coloring changes.
     */
    protected open fun onColoringApplied(coloring: AppColoring) {
        setTintColor(coloring.primaryColor)
        refreshToolbar()
    }

    private fun renderState(state: S) {
        Timber.d("Rendering state: $state")
        // The error handler sees each state before it is stored and drawn, so an error toast is
        // shown ahead of the content update.
        errorMessageRenderer.handleErrorState(state, ::renderError)
        this.state = state
        renderContent(state)
    }

    open fun renderError(errorMessage: String) {
        showToastText(errorMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appColoringManager.coloringState.observe(this) { coloring ->
            onColoringApplied(coloring)
            eventListeners.forEach { it(coloring) }
        }
        viewModel.stateStream.observe(this) { state -> renderState(state) }
        viewModel.actions.observe(this) { event -> event.handleEvent() }
        // firstElement means only the first logged-out emission is handled during this activity's
        // life, and the subscription is disposed in onDestroy.
        manageDisposable(logoutRepository.observeLoggedOut().firstElement().subscribeBy(onSuccess = ::onLoggedOut))
    }

    protected open fun onLoggedOut(isSessionRevoked: Boolean) {
        // logOut runs in lifecycleScope without being awaited, so the next screen starts while
        // logout may still be running. The coroutine is cancelled if this activity is destroyed
        // first.
        lifecycleScope.launch { logoutRepository.logOut() }
        if (isSessionRevoked) {
            startActivity(coreUINavigator.createAgendaIntent(this@MvvmActivity))
        } else {
            startActivity(coreUINavigator.createNotificationsIntent(this@MvvmActivity))
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    @SuppressLint("GestureBackNavigation")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The back press is consumed, and nothing else happens here, when any fragment or any
        // nested child fragment reports swipe-back as enabled.
        if (supportFragmentManager.fragments.any { it.isBackHandledByFragment() }) {
            return
        }
        super.onBackPressed()
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.actionView?.let {
            if (it is SearchView) {
                // A SearchView action view is given the coloring's text color each time its item
                // is selected.
                it.setSearchViewTextColor(appColoringManager.coloring.textColor)
            }
        }

        return when (item.itemId) {
            // The toolbar's Up button is treated exactly like back, including the fragment check.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    protected fun setTintColor(value: Int?) {
        tintColor = value
        // Invalidating the options menu makes onPrepareOptionsMenu run again so the icons pick up
        // the new tint.
        invalidateOptionsMenu()
    }

    protected fun setTitleColor(value: Int?) {
        titleColor = value
        // A null value clears the override but leaves the current title colour on screen until
        // refreshToolbar runs.
        value?.let {
            toolbar?.setTitleTextColor(appColoringManager.adjustColorForTheme(it))
        }
    }

    protected fun currentTitleColor(): Int? = titleColor

    /**
     * The event's colour on the toolbar's title and icons (written from its caller, the
     * conversations screen; as [AbstractNavToolbarActivity.setAccentColor] does).
     */
    protected fun applyColorForEvent(color: Int) {
        setTitleColor(color)
        setTintColor(color)
    }

    @Suppress("DEPRECATION")
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val result = super.onPrepareOptionsMenu(menu)
        // For example, after applyColorForEvent(red) every menu icon is tinted red with SRC_ATOP,
        // and after setTintColor(null) the icons return to the primary color.
        val color = tintColor ?: appColoringManager.coloring.primaryColor
        for (i in 0 until menu.size()) {
            menu.getItem(i).icon?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            )
        }
        return result
    }

    override fun invalidateMenu() {
        val checker = FragmentReadinessChecker()
        // When the fragments are not ready, the call is dropped rather than deferred, so the menu
        // only updates on a later invalidation.
        if (checker.areAllFragmentsReady(this.supportFragmentManager)) {
            super.invalidateMenu()
        }
    }

    private fun applyToolbarTint() {
        val color = tintColor ?: appColoringManager.coloring.primaryColor
        // This does nothing for activities that keep the default null toolbar.
        toolbar?.let {
            it.tintOverflowIcon(color)
            it.tintNavigationIcon(color)
        }
    }

    private fun applyTitleColor() {
        val color = titleColor ?: appColoringManager.coloring.primaryColor
        toolbar?.setTitleTextColor(appColoringManager.adjustColorForTheme(color))
    }

    protected fun refreshToolbar() {
        applyTitleColor()
        applyToolbarTint()
    }

    override fun onModeSelected(mode: EventAction) {
        RegistrationDialogs.buildRegistrationDialog(this, mode).show(supportFragmentManager, null)
    }

    override fun onEventDismissed(eventId: String?) {
        RegistrationDialogs.buildRegisterAsAdminDialog(this, eventId).show(supportFragmentManager, null)
    }

    override fun onEventSelected(eventId: String?) {
        startActivity(coreUINavigator.createEventLoginIntent(this, eventId, true))
    }

    override fun onModeChanged(mode: RegistrationAction) {
        // An event URL goes through webResultLauncher, whose result may refresh attendance. An
        // external URL opens in WebViewActivity, titled from the page, and its result only
        // produces the toast.
        when (mode) {
            is RegistrationAction.RegisterWithEventUrl -> webResultLauncher.launch(
                coreUINavigator.createEventIntent(
                    this,
                    mode.eventId,
                    mode.eventSlug
                )
            )
            is RegistrationAction.RegisterWithExternalUrl -> eventResultLauncher.launch(
                WebViewActivity.createIntent(
                    this,
                    mode.registrationUrl,
                    WebViewParams(WebViewTitleSource.FromPage)
                )
            )
        }
    }

    /**
     * Exhibitor actions are forwarded to the view model and not handled here.
     */
    override fun handleMode(mode: ExhibitorActivityArgs) {
        when (mode) {
            is ExhibitorActivityArgs.EventSelected -> viewModel.openEvent(mode.eventId)
            is ExhibitorActivityArgs.RegisterPressed -> viewModel.onRegisterPressed(mode.eventId)
        }
    }

    /**
     * Listeners are never removed, so each one lives as long as this activity.
     */
    override fun setColoringListener(listener: (AppColoring) -> Unit) {
        eventListeners.add(listener)
    }

    override val coloring: AppColoring
        get() = appColoringManager.coloring
}
