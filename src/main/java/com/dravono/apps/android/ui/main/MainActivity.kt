/*
 * Hosts the main screen: a bottom navigation bar driven by a NavController, a side drawer and a
 * scan button, all wired to MainViewModel and HomeMenuViewModel. onCreate calls
 * dataPreloader.initializeOnce(), starts an app update check on the io scheduler, creates the tab
 * badges and begins collecting the selection mode. Each mode swaps the BottomBar held in
 * tabConfig, and every later tab lookup reads that field. renderContent pushes view-state counts
 * into the badges and sets scan-button visibility, while handleMainEvent turns one-off actions
 * into activity launches. Tab selection either pops back to the current tab or navigates
 * single-top, and a destination listener kept only between onStart and onStop keeps the checked
 * menu item in step.
 */
package com.dravono.apps.android.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import app.di2.ConfigInitializer
import app.R

import update.AppUpdateManager

import app.theme2.AppColoring as Coloring

import com.google.android.material.badge.BadgeDrawable
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.dravono.apps.android.databinding.ActivityMainBinding
import com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.base.UniversalLinkHandler
import com.dravono.apps.core.ui.base.home.HomeMenuState
import com.dravono.apps.core.ui.base.home.HomeMenuViewModel
import com.dravono.apps.core.ui.base.notificaiton.NotificationSuppressor
import com.dravono.apps.core.ui.utils.systemInsets
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.scan.base.ScanActivity

import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.notification.Notification2 as InAppNotification
import app.notification.PushNotification as NotificationWithId

import app.community.params.ProfileAction
import app.community.params.ProfileActionHandler
import profile.R as ProfileR

import app.schedulers.SchedulerProvider

import app.community.selection.SelectionManager
import app.community.selection.CommunityScreen as SelectedMode
import timber.log.Timber

/**
 * Acts as the universal-link, notification-suppression and profile-action entry point for its
 * child screens, in addition to hosting navigation.
 */
class MainActivity : MainActivityBase<MainViewState, MainViewModel>(), UniversalLinkHandler, NotificationSuppressor, ProfileActionHandler {

    private val binding by ActivityViewBindingDelegate(this, ActivityMainBinding::inflate)

    /**
     * Assigned in onCreate and read by renderContent, so a render must not reach these before
     * onCreate has created the badges.
     */
    private lateinit var chatBadge: BadgeDrawable
    private lateinit var notificationBadge: BadgeDrawable
    private lateinit var meBadge: BadgeDrawable

    /**
     * Kept so onStop can remove the exact instance it added; it is null while the activity is
     * stopped.
     */
    private var navigationListener: NavController.OnDestinationChangedListener? = null

    @Inject
    lateinit var dataPreloader: ConfigInitializer

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var selectedCommunityOrEventManager: SelectionManager

    @Inject
    lateinit var meFragmentArgumentConverter: ProfileActionMapper

    private val homeViewModel: HomeMenuViewModel by viewModels()
    /**
     * Read on first access, which is loadInitialTab during a fresh onCreate; it is null when the
     * extra is absent.
     */
    private val track: String? by lazy { intent.getStringExtra("track") }

    // Tracks configuration for bottom nav
    private var tabConfig: BottomBar = BottomBarFactory.firstBottomBar()

    companion object {

        // The flags clear any existing task, so the new instance becomes the only activity in its
        // task.
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }

        // Carries the uri as ACTION_VIEW data; when the activity already exists, onNewIntent hands
        // such an intent to handleDeepLink.
        fun createIntentWithUri(context: Context, uri: Uri): Intent {
            return Intent(Intent.ACTION_VIEW, uri, context, MainActivity::class.java)
        }
    }

    val layoutResId: Int = R.layout.activity_main

    override fun getNavHostId(): Int = R.navigation.main_navigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars; the inset
        // listeners below compensate for this in the drawer.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        dataPreloader.initializeOnce()

        // The Maybe reports one of three outcomes, and each callback only logs. There is no
        // observeOn, so the callbacks run on the io thread.
        manageDisposable(
            appUpdateManager.checkForUpdate(this)
                .subscribeOn(schedulerProvider.io())
                .subscribeBy(
                    onError = ::onUpdateRequestError,
                    onComplete = ::onNoUpdateAvailable,
                    onSuccess = ::onUpdateInstalled,
                )
        )

        binding.bottomNavigation.setOnItemSelectedListener(::onNavItemSelected)
        binding.bottomNavigation.setOnItemReselectedListener(::onNavItemReselected)

        chatBadge = binding.bottomNavigation.getOrCreateBadge(R.id.actionDiscover)
        notificationBadge = binding.bottomNavigation.getOrCreateBadge(R.id.actionMyFeed)
        meBadge = binding.bottomNavigation.getOrCreateBadge(R.id.actionMe)

        // Runs for the activity's lifetime. Each emitted mode replaces tabConfig, which changes
        // how later tab and destination lookups resolve.
        lifecycleScope.launch {
            selectedCommunityOrEventManager.mode.collectLatest(::onModeChanged)
        }

        viewModel.onScreenCreated()
        viewModel.mainEvents.observe(this, ::handleMainEvent)

        // Pads the header left and right by the system-bar insets and keeps its own top and bottom
        // padding. It then consumes only those horizontal insets before passing the rest on.
        ViewCompat.setOnApplyWindowInsetsListener(binding.drawerHeader) { view, insets ->
            val barInsets = systemInsets(insets)
            view.setPadding(barInsets.left, view.paddingTop, barInsets.right, view.paddingBottom)
            insets.inset(barInsets.left, 0, barInsets.right, 0)
        }
        // Consumes just the bottom system inset and applies no padding to the footer itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.drawerFooter) { _, windowInsets ->
            windowInsets.inset(0, 0, 0, systemInsets(windowInsets).bottom)
        }

        setupListeners()

        // Runs only on a fresh start, so a recreated activity does not re-apply the track extra
        // over its restored navigation state.
        if (savedInstanceState == null) {
            loadInitialTab()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navController.handleDeepLink(intent)
    }

    /**
     * Delegates to the first BaseMvvmFragment inside the nav host. It returns false when there is
     * no such fragment or when that fragment is not a UniversalLinkHandler.
     */
    override fun handleUniversalLink(universalLink: String): Boolean {
        val activeFragment = findActiveChildFragment()
        return (activeFragment as? UniversalLinkHandler)?.handleUniversalLink(universalLink) ?: false
    }

    override fun onStart() {
        super.onStart()
        viewModel.onScreenStarted()
        registerNavListener()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onScreenStopped()
        // Removing the listener on stop stops it from firing while stopped, and stops
        // registerNavListener from stacking duplicates across start/stop cycles.
        navigationListener?.let(navController::removeOnDestinationChangedListener)
        navigationListener = null
    }

    override fun onBackPressed() {
        // On a top-level tab, back finishes the activity. Elsewhere it tries navigate-up first and
        // falls back to the default behaviour only if that fails.
        if (isOnRootTab()) {
            finishAfterTransition()
        } else if (!onSupportNavigateUp()) {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Runs before super so currentDestination still names the screen being left, for example
        // the conversation or the event details.
        handleNavigateUp()
        return super.onSupportNavigateUp()
    }

    private fun handleNavigateUp() {
        when (navController.currentDestination?.id) {
            ProfileR.id.conversationFragment -> viewModel.onLeaveConversation()
            R.id.thirdTabDestination -> viewModel.onLeaveEventDetails()
            else -> {}
        }
    }

    override fun onColoringApplied(coloring: Coloring) {
        super.onColoringApplied(coloring)
        applyColoring(coloring)
    }

    override fun createViewModel(): MainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

    override fun renderContent(state: MainViewState) {
        // A zero count hides the badge, so no "0" is ever shown; otherwise the badge shows the
        // exact count.
        notificationBadge.number = state.notificationCount
        notificationBadge.setVisible(state.notificationCount != 0)

        chatBadge.number = state.unreadChatsCount
        chatBadge.setVisible(state.unreadChatsCount != 0)

        meBadge.setVisible(state.showMeTabBadge)

        updateScanButton(state.showLeadScanningButton)
    }

    override fun isSuppressed(notification: InAppNotification): Boolean {
        // Side effect inside a query: a NotificationWithId with a null id is suppressed and
        // switches the bar to the My Feed tab. Every other notification returns false.
        return if (notification is NotificationWithId && notification.id == null) {
            binding.bottomNavigation.selectedItemId = R.id.actionMyFeed
            true
        } else {
            false
        }
    }

    override fun handleProfileAction(profileAction: ProfileAction) {
        navigateTo(R.id.meFragment, meFragmentArgumentConverter.toMeNavigation(profileAction).toBundle())
    }

    /**
     * Hides or shows both the menu entry and the FAB together. The click listener is re-set on
     * every render, which only replaces it with the same handler.
     */
    private fun updateScanButton(showLeadScanButton: Boolean) {
        // Bottom nav scan item visibility
        binding.bottomNavigation.menu.findItem(R.id.scanLeadBarAction).isVisible = showLeadScanButton

        // FAB
        binding.scanButton.isVisible = showLeadScanButton

        // FAB click
        binding.scanButton.setOnClickListener(::onScanButtonClick)
    }

    private fun registerNavListener() {
        // Maps each new destination to its tab in the current tabConfig and checks that tab's menu
        // item, so back navigation and deep links keep the bar in sync.
        navigationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val entry = tabConfig.findTabForDestination(destination)
            binding.bottomNavigation.menu.findItem(entry.menuActionId).isChecked = true
        }
        navController.addOnDestinationChangedListener(navigationListener!!)
    }

    private fun setupListeners() {
        setupDrawerCallbacks()
        observeForDrawerMenuState()
        subscribeToDrawerStateEvents()
    }

    private fun setupDrawerCallbacks() {
        binding.drawerContent.onBackClickListener = ::onBackClick
        binding.drawerContent.onCloseSideMenu = homeViewModel::closeDrawer
    }

    private fun onBackClick() {
        viewModel.onLeaveConversation()
        // Pops inclusively, so the event-details destination itself is removed as well.
        navController.popBackStack(R.id.thirdTabDestination, true)
    }

    private fun loadInitialTab() {
        viewModel.handleTrack(track)
    }

    private fun subscribeToDrawerStateEvents() {
        binding.drawerLayout.addDrawerListener(DrawerStateListener(homeViewModel::openDrawer, homeViewModel::closeDrawer))
    }

    private fun observeForDrawerMenuState() {
        lifecycleScope.launch {
            homeViewModel.uiState.collectLatest { state ->
                when (state) {
                    is HomeMenuState.Available -> {
                        binding.drawerLayout.setDrawerLockMode(getDrawerLockMode(true))
                        // Opens or closes only when the drawer's actual state differs from the
                        // requested one, so repeated emissions do not restart the animation.
                        if (state.open && !binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            binding.drawerLayout.openDrawer(GravityCompat.START)
                        } else if (!state.open && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            binding.drawerLayout.closeDrawer(GravityCompat.START)
                        }
                    }
                    // NotAvailable locks the drawer closed, so it cannot be swiped open.
                    HomeMenuState.NotAvailable -> binding.drawerLayout.setDrawerLockMode(getDrawerLockMode(false))
                }
            }
        }
    }

    private fun applyColoring(coloring: Coloring) {
        // Checked icons use the primary colour, and all other states use it at alpha 127 (255 *
        // 0.5f = 127.5, truncated). The empty state array matches any state, so it must come last.
        val stateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(coloring.primaryColor, coloring.primaryColor.withAlpha((255 * 0.5f).toInt())),
        )
        binding.bottomNavigation.itemIconTintList = stateList
        binding.scanButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
    }

    /**
     * A null current destination is never contained in the list, so the result is false.
     */
    private fun isOnRootTab(): Boolean = tabConfig.topLevelDestinationIds.contains(navController.currentDestination?.id)
    private fun getDrawerLockMode(enabled: Boolean) = if (!enabled) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED

    private fun onScanButtonClick(v: View) = viewModel.onScanButtonClicked()

    private fun onNoUpdateAvailable() {
        Timber.d("App update availability report: NO UPDATE AVAILABLE")
    }

    private fun onUpdateInstalled(appUpdateInfo: AppUpdateInfo) {
        Timber.d("App update availability report: INSTALLED UPDATE, CODE:" + appUpdateInfo.availableVersionCode())
    }

    private fun onUpdateRequestError(throwable: Throwable) {
        Timber.e(throwable, "App update availability report: ERROR CHECKING FOR APP UPDATES")
    }

    /**
     * Assumes the activity's first fragment is the nav host and picks the first BaseMvvmFragment
     * among its children; null if there is none.
     */
    private fun findActiveChildFragment(): BaseMvvmFragment<*, *>? =
        supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<BaseMvvmFragment<*, *>>()?.firstOrNull()

    /**
     * Walks the back stack from the top and takes the newest entry whose parent graph is the home
     * navigation graph. It returns null when no such entry exists.
     */
    @SuppressLint("RestrictedApi")
    private fun findSelectedTabId(): Int? =
        navController.currentBackStack.value.findLast {
            it.destination.parent?.id == tabConfig.homeNavigationId
        }?.destination?.id

    private fun handleMainEvent(mainEvent: MainAction) {
        when (mainEvent) {
            is MainAction.RedirectToTermsAndConditions ->
                startActivity(TermsAndConditionsActivity.createIntent(this))
            is MainAction.OpenScanActivity ->
                startActivity(ScanActivity.createIntent(this, mainEvent.scanParams))
        }
    }

    private fun onModeChanged(mode: SelectedMode) {
        tabConfig = tabForMode(mode)
    }

    /**
     * The when is exhaustive, so adding a mode forces a matching bar here.
     */
    private fun tabForMode(mode: SelectedMode): BottomBar = when (mode) {
        SelectedMode.CommunityList -> BottomBarFactory.firstBottomBar()
        SelectedMode.CommunityDetails -> BottomBarFactory.secondBottomBar()
        SelectedMode.EventDetails -> BottomBarFactory.thirdBottomBar()
    }

    private fun navigateTo(@IdRes actionId: Int, args: Bundle? = null) {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)

        // Pops back to the selected tab, keeping that tab, before pushing. Example: with stack
        // tabA > detail, navigating to tabB leaves tabA > tabB. When no tab is found, nothing is
        // popped.
        findSelectedTabId()?.let { options.setPopUpTo(it, false) }

        navController.navigate(actionId, args, options.build())
    }

    private fun selectTab(tab: BottomBarTab) {
        // The home tab is not navigated to: the stack is popped back to the currently selected
        // tab's destination instead.
        if (tab == tabConfig.homeTab) {
            findSelectedTabId()?.let { navController.popBackStack(it, false) }
        } else {
            navigateTo(tab.navigationId)
        }
    }

    private fun onNavItemSelected(menuItem: MenuItem): Boolean {
        return onTabSelected(menuItem.itemId)
    }

    private fun onTabSelected(itemId: Int): Boolean {
        // Returning false for an item missing from the current bar tells BottomNavigationView not
        // to select it.
        val tab = tabConfig.findTabByActionId(itemId) ?: return false
        selectTab(tab)
        return true
    }

    /**
     * Because this listener is registered, reselecting a tab calls this method instead of
     * onNavItemSelected, so the tab is not navigated to again.
     */
    private fun onNavItemReselected(item: MenuItem) {
        // Reselecting a tab does nothing.
    }
}
