/*
 * Shows the "me" screen as Compose content inside a view-binding layout, and turns its clicks and
 * the view model's navigation events into screen changes. The view model pushes each new
 * `MeViewState` through `renderState`, which stores it in a Compose state that `MeScreen` reads.
 * Clicks from `MeScreen` reach `handleMenuItemClicked`, which either calls the view model or
 * navigates at once. The view model's `navigationEvents` are observed and dispatched in
 * `onMeEvents`, which starts activities, moves the nav graph or shows the language dialog. A
 * `returningFromNavigation` flag is set before some launches and handed to the view model on the
 * next resume, and the status-bar appearance found at view creation is restored when the view is
 * destroyed.
 */
package com.dravono.apps.android.ui.me

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import appinfo.getAppName
import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity
import com.dravono.apps.android.compose.components.MeScreenAction as MeComponentClickEvent
import com.dravono.apps.android.compose.components.MeScreen
import com.dravono.apps.android.compose.components.MeScreenExhibitorPickerEvent
import com.dravono.apps.android.databinding.DialogLanguageBinding
import com.dravono.apps.android.databinding.FragmentMeBinding
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.me.MeNavigationEvent as MeEvents
import com.dravono.apps.android.ui.me.MeViewModel as MeScreenViewModel
import com.dravono.apps.android.ui.me.language.Language
import com.dravono.apps.core.common.CommonActions
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ColoredAlertDialog
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.openUrl
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.editprofile.EditProfileActivity
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.people.PeopleCarouselActivity
import app.config2.Config as AppConfig
import app.editprofile.ProfileTab
import app.intents.AgendaTab
import app.intents.ContentTab
import app.intents.AppNavigationIntents as ProfileNavigator
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import app.loading.LoadingDialogFragment
import rating.RatingViewEvent
import share.ShareLinks
import share.TwitterLauncher

class MeFragment : MeFragmentBase<MeViewState, MeScreenViewModel>() {
    /**
     * Parses `MeFragmentArgs` from the fragment's arguments on the first read of `args`, then
     * keeps the result; if `arguments` is null that first read throws `IllegalStateException`, so
     * arguments must be set before `createViewModel` runs.
     */
    private val argsDelegate: NavArgsLazy<MeFragmentArgs> =
        NavArgsLazy(MeFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }
    private val args: MeFragmentArgs
        get() = argsDelegate.value
    private var binding: FragmentMeBinding by viewBinding()
    /**
     * Set to true just before launching screens whose return the view model should know about;
     * `onResume` passes it on and then clears it, so only the first resume after such a launch
     * reports true.
     */
    private var returningFromNavigation: Boolean = false

    @Inject
    lateinit var meViewModelFactory: MeScreenViewModel.MeViewModelFactory

    @Inject
    lateinit var meProfileNavigator: ProfileNavigator

    @Inject
    lateinit var config: AppConfig

    /**
     * Holds the status-bar appearance captured in `onViewCreated`, so that a theme picked on this
     * screen is undone in `onDestroyView`.
     */
    private var lightModeOnCreate: Boolean = true
    /**
     * Because `MeScreen` reads this inside `setContent`, each assignment from `renderState`
     * recomposes the screen; until the first state arrives it shows no components, no loading and
     * a hidden dialog.
     */
    private var screenState: MeViewState by mutableStateOf(
        MeViewState(
            meScreenComponents = emptyList<Nothing>().toImmutableList(),
            isLoading = false,
            meDialogState = MeDialogState.HiddenState,
        ),
    )

    override fun createViewModel(): MeScreenViewModel {
        // Builds the view model from the navigation arguments
        val factory =
            object : AbstractSavedStateViewModelFactory(this, this.arguments) {
                // Ignores `key`, `modelClass` and `handle`, and always builds the view model from
                // the navigation argument through the injected factory, so it only works for
                // requests of `MeScreenViewModel`.
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    val viewModelJ = meViewModelFactory.create(args.meFragmentArgument)
                    return viewModelJ as T
                }
            }
        // The provider keeps one instance per fragment view-model store, so `create` runs only
        // when no instance exists yet; a configuration change reuses the old one.
        return ViewModelProvider(this, factory)[MeScreenViewModel::class.java]
    }

    override fun renderState(state: MeViewState) {
        // Only stores the state; redrawing comes from Compose noticing the change.
        this.screenState = state
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigns the binding before returning its root, so `binding.composeView` can be used from
        // `onViewCreated` on.
        return FragmentMeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Puts the status bar back to the appearance read when the view was created, whatever
        // `onThemeSelected` set meanwhile.
        setLightMode(lightModeOnCreate)
    }

    override fun onResume() {
        super.onResume()

        // Reads the flag before it is cleared, so each resume reports whether it follows a flagged
        // launch.
        viewModel.onResume(returningFromNavigation)
        returningFromNavigation = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Captured before the Compose content exists, so it reflects the appearance from before
        // this screen could change it.
        lightModeOnCreate = insetsController.isAppearanceLightStatusBars
        binding.composeView.setContent {
            ContentInDravonoTheme(appColoringManager = appColoringManager) {
                // `isUserLoggedIn` is fed from `config.isWhiteLabel()` and `userName` from the
                // version string built by `getVersionInfo`; a chosen theme only switches light or
                // dark status-bar icons.
                MeScreen(
                    state = screenState,
                    isUserLoggedIn = config.isWhiteLabel(),
                    userName = getVersionInfo(),
                    onItemClicked = ::handleMenuItemClicked,
                    onThemeSelected = { setLightMode(it == AppTheme.LIGHT) },
                )
            }
        }

        // Bound to the view lifecycle, so events stop arriving once the view is destroyed and a
        // recreated view subscribes again.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onMeEvents)
    }

    private fun openPeopleCarousel(eventState: MeEvents.OpenProfile) {
        // Makes the next `onResume` report a return, since the profile may have changed in the
        // carousel.
        returningFromNavigation = true
        startActivity(
            PeopleCarouselActivity.createIntent(
                requireContext(),
                eventState.users,
                eventState.encourageCompleteProfile,
            ),
        )
    }

    private fun openContentTab(
        contentContext: ContentContext,
        defaultSelectedTab: AgendaTab,
    ) {
        startActivity(
            meProfileNavigator.createContentIntent(requireContext(), contentContext, defaultSelectedTab),
        )
    }

    private fun openBackendTab(
        contentContext: ContentContext,
        defaultSelectedTab: ContentTab,
    ) {
        startActivity(
            meProfileNavigator.createContentTabIntent(
                requireContext(),
                contentContext,
                defaultSelectedTab,
            ),
        )
    }

    private fun openUrl(url: String) {
        openUrl(requireContext(), url)
    }

    /**
     * Shows a loading dialog and starts logout; the dialog is not dismissed here, and the later
     * `LoggedOut` event starts the main screen with a cleared task.
     */
    private fun showDialog() {
        LoadingDialogFragment.createMinimal().show(childFragmentManager, null)
        viewModel.logOut()
    }

    private fun shareApp() {
        // The body is the share-message format string filled with the app name through
        // `String.format`.
        CommonActions.share(
            activity = requireActivity(),
            subject = getString(CommonStrings.shareSubject),
            body = getString(CommonStrings.shareMessageFormat).format(getString(ResourceIds.shareAppName)),
            url = ShareLinks.shareUrl(context = requireContext()),
        )
    }

    /**
     * Looked up anew on each read; `requireView` throws when there is no view, so this is only
     * usable while the fragment's view exists.
     */
    private val insetsController: WindowInsetsControllerCompat
        get() = WindowCompat.getInsetsController(requireActivity().window, requireView())

    @SuppressLint("SetTextI18n")
    private fun getVersionInfo(): String? {
        // Returns null when the fragment has no context or the package lookup fails; otherwise
        // joins app name, `versionName` and `longVersionCode`, e.g. "Name 1.4 / 17".
        val context = context ?: return null
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            "${context.getAppName()} ${pInfo.versionName} / ${pInfo.longVersionCode}"
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * The `when` covers both picker events; closing the picker without a choice asks the view
     * model for its empty state.
     */
    private fun handleAction(action: MeScreenExhibitorPickerEvent) {
        when (action) {
            is MeScreenExhibitorPickerEvent.OnExhibitorChanged ->
                viewModel.onExhibitorChanged(action.exhibitorId)

            MeScreenExhibitorPickerEvent.OnExhibitorPickerDismissed ->
                viewModel.emitShowEmptyState()
        }
    }

    /**
     * Each `MeScreenAction` either calls a view-model method, which may later answer with a
     * navigation event handled in `onMeEvents`, or navigates here directly; as an exhaustive
     * `when`, a new action type will not compile until it is handled.
     */
    private fun handleMenuItemClicked(type: MeComponentClickEvent) {
        when (type) {
            MeComponentClickEvent.ShowLogoutDialog -> viewModel.emitShowHelpCenter()
            MeComponentClickEvent.ProceedLogout -> showDialog()
            MeComponentClickEvent.HideLogoutDialog -> viewModel.emitShowProfileFilter()
            MeComponentClickEvent.ShowRatingDialog -> viewModel.emitShowLegalCenter()
            MeComponentClickEvent.HideRatingDialog -> viewModel.emitShowProfileFilter()
            MeComponentClickEvent.OpenLoginScreen -> viewModel.onTeamActionsClicked()
            MeComponentClickEvent.OpenEventStudioUrl -> openUrl("https://studio.example")
            MeComponentClickEvent.OpenSettingsScreen ->
                findNavController().navigate(
                    MeNavigationDirections.Companion.getSecondDirection(),
                )

            is MeComponentClickEvent.RateTheApp -> handleRating(type.ratingViewEvent)
            is MeComponentClickEvent.NavigationAction -> handleUserInfoAction(type)
            MeComponentClickEvent.OpenResourceCenterScreen ->
                viewModel
                    .onMenuItemClicked(MeMenuItem.RESOURCE_CENTER)

            MeComponentClickEvent.OpenContactAppSupportScreen ->
                viewModel
                    .onMenuItemClicked(MeMenuItem.CONTACT_US)

            MeComponentClickEvent.OpenLegalCenterScreen ->
                viewModel
                    .onMenuItemClicked(MeMenuItem.LEGAL_CENTER)

            MeComponentClickEvent.OpenDeveloperLicenseScreen ->
                requireActivity().startActivity(
                    Intent(
                        requireContext(),
                        OssLicensesMenuActivity::class.java,
                    ),
                )

            MeComponentClickEvent.OnExhibitorChangeClick -> viewModel.onBravanoClicked()
            is MeComponentClickEvent.ExhibitorPicker -> handleAction(type.action)
            is MeComponentClickEvent.ExhibitorSection -> viewModel.onContentActionClicked(type.action)
        }
    }

    /**
     * Positive and negative ratings skip the view model and go straight to `onMeEvents`; only
     * "later" asks the view model to emit a new state.
     */
    private fun handleRating(ratingViewEvent: RatingViewEvent) {
        when (ratingViewEvent) {
            RatingViewEvent.Positive -> onMeEvents(MeEvents.OpenPlayStore)

            RatingViewEvent.Negative -> onMeEvents(MeEvents.OpenTwitterAppOrBrowser)

            RatingViewEvent.Later -> viewModel.emitShowProfileFilter()
        }
    }

    /**
     * Every user-info button is forwarded to the view model, which decides the target and answers
     * with a navigation event.
     */
    private fun handleUserInfoAction(userInfoActionButton: MeComponentClickEvent.NavigationAction) {
        when (userInfoActionButton) {
            is MeComponentClickEvent.NavigationAction.OpenUserDetailsScreen -> viewModel.onEditProfileClicked()
            is MeComponentClickEvent.NavigationAction.OpenCompleteProfileScreen -> viewModel.onProfileSettingsClicked()
            is MeComponentClickEvent.NavigationAction.OpenContactListScreen -> viewModel.openMyContacts()
            is MeComponentClickEvent.NavigationAction.OpenMyScheduleScreen -> viewModel.openMyScheduleTab()
            is MeComponentClickEvent.NavigationAction.OpenMyBookmarksScreen -> viewModel.openBookmarkedBravanoTab()
        }
    }

    /**
     * The single place that turns navigation events into Android navigation; it is also called
     * directly for rating results and after logout.
     */
    private fun onMeEvents(meEvents: MeEvents) {
        when (meEvents) {
            is MeEvents.OpenWebView -> {
                // Only web pages whose event asks for it make the next resume report a return.
                returningFromNavigation = meEvents.needsRefreshOnReturn
                startActivity(
                    WebViewActivity.createIntent(
                        context = requireContext(),
                        url = meEvents.url,
                        uiParams =
                            WebViewParams(
                                titleSource = WebViewTitleSource.Custom(meEvents.title),
                                isSwipeRefreshEnabled = meEvents.pullToRefreshEnabled,
                            ),
                    ),
                )
            }

            is MeEvents.OpenLanguageDialog -> {
                showLanguagePicker(meEvents.appLanguage, meEvents.backendLanguageEnum)
            }

            is MeEvents.OpenMainScreenWithClearStack -> {
                // NEW_TASK with CLEAR_TASK removes every activity in the current task, this one
                // included, so Back cannot return to this screen.
                startActivity(
                    MainActivity.createIntent(requireContext())
                        .addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                        ),
                )
            }

            is MeEvents.OpenPlayStore -> {
                CommonActions.openPlayStore(requireActivity())
            }

            is MeEvents.OpenTwitterAppOrBrowser -> {
                TwitterLauncher.openTwitterAppOrBrowser(
                    requireContext(),
                    getString(ResourceIds.twitterAccount),
                )
            }

            is MeEvents.SendFeedbackEmail -> {
                shareApp()
            }

            is MeEvents.OpenWelcomeScreen -> {
                startActivity(coreUINavigator.createNotificationsIntent(requireContext()))
            }

            is MeEvents.OpenProfile -> {
                openPeopleCarousel(meEvents)
            }

            is MeEvents.OpenLoginScreen -> {
                openLogin()
            }

            is MeEvents.OpenContactsScreen -> {
                startActivity(coreUINavigator.createMyEventsIntent(requireContext()))
            }

            is MeEvents.OpenEditProfile -> {
                // Flags the return so the view model can reload the edited profile on the next
                // resume.
                returningFromNavigation = true
                // The editor opens with four tabs, starting on the main-information tab.
                startActivity(
                    EditProfileActivity.createIntent(
                        requireContext(),
                        meEvents.profileContext,
                        listOf(ProfileTab.MainInformation, ProfileTab.AboutMe, ProfileTab.SocialMedia, ProfileTab.Contact),
                        ProfileTab.MainInformation,
                    ),
                )
            }

            is MeEvents.OpenMySchedule -> {
                openContentTab(meEvents.contentContext, meEvents.defaultSelectedTab)
            }

            is MeEvents.OpenMyBookmarks -> {
                openBackendTab(meEvents.contentContext, meEvents.defaultSelectedTab)
            }

            is MeEvents.OpenLegalCenterScreen -> {
                findNavController().navigate(MeNavigationDirections.Companion.getFirstDirection())
            }

            is MeEvents.OpenProfileSettings -> {
                findNavController().navigate(MeNavigationDirections.Companion.getSecondDirection())
            }

            is MeEvents.AppLanguageChanged -> {
                // Recreating the activity rebuilds the screens so the new language applies.
                requireActivity().recreate()
            }

            is MeEvents.LoggedOut -> {
                // Reuses the clear-stack path, so logging out always ends on a fresh main screen.
                onMeEvents(MeEvents.OpenMainScreenWithClearStack)
            }

            // The team's actions, the profile's QR code and the organisation switcher have no screen in the tree.
            is MeEvents.OpenTeamActions, is MeEvents.OpenShareProfileQrCode, is MeEvents.OpenSwitchOrganization -> Unit
        }
    }

    private fun openLogin() {
        // Flags the return so the view model can refresh after login.
        returningFromNavigation = true
        startActivity(LoginWebViewActivity.createIntent(requireContext(), null, true))
    }

    private fun openHelp() {
        startActivity(coreUINavigator.createHomeIntent(requireContext()))
    }

    private fun showLanguagePicker(
        appLanguage: String,
        backendLanguageEnum: Language,
    ) {
        // Inflated without a parent because the alert dialog hosts the view.
        val view = DialogLanguageBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        view.titleView.text = requireContext().getString(ResourceIds.languageDialogTitle)
        view.messageView.text = requireContext().getString(ResourceIds.languageDialogMessage)
        view.backendLanguageButton.text = getString(backendLanguageEnum.languageNameRes)
        view.appLanguageButton.text = appLanguage

        val dialog =
            ColoredAlertDialog(requireContext())
                .setView(view.root)
                .create()
        dialog.show()

        // This button does not dismiss the dialog; it stays open until the view model's language
        // change leads to an `AppLanguageChanged` event, which recreates the activity.
        view.backendLanguageButton.setOnClickListener {
            viewModel.changeAppLanguage(backendLanguageEnum)
        }

        // Keeping the current app language tells the view model and then closes the dialog.
        view.appLanguageButton.setOnClickListener {
            viewModel.onAcceptAppLanguageClicked()
            dialog.dismiss()
        }
    }

    private fun setLightMode(isLightMode: Boolean) {
        // True gives dark status-bar icons for a light background; false gives light icons.
        insetsController.isAppearanceLightStatusBars = isLightMode
    }
}
