/*
 * Backs the Me screen: it loads the signed-in person for the selected event or community, turns
 * that data into screen items through the items builder and posts them as view state, while
 * one-shot navigation requests go out through a separate event stream. Initialization posts a
 * loading placeholder, subscribes to the exhibitor section and the profile completion state, then
 * refreshes. A refresh fetches the person, stores it in meData, sets the top buttons, fetches
 * completion and starts the exhibitor section. Every rebuild of the items reads meData, the
 * current completion percentage and the latest exhibitor section, so the collectors and the fetch
 * can post in any order once meData is set.
 */
package com.dravono.apps.android.ui.me

import analytics.screens.AnalyticsEvent
import analytics.screens.AnalyticsParams as AnalyticsProperties
import analytics.screens.AnalyticsTracker
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.language.AppLanguage
import com.dravono.apps.android.compose.components.MeScreenEvent as ClickAction
import com.dravono.apps.android.compose.components.MeScreenItem as MeScreenComponent
import com.dravono.apps.android.compose.components.TopViewButtonData
import com.dravono.apps.android.ui.me.language.Language
import com.dravono.apps.android.ui.me.MeNavigationEvent as MeScreenEvent
import com.dravono.apps.android.ui.me.language.LanguageActionsRepository
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.AnalyticsContextUseCase
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.repository.LanguageRepository
import com.dravono.apps.core.data.repository.LogoutRepositoryApi as LogoutRepository
import com.dravono.apps.core.data.repository.UserRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion as SupportHandler
import com.dravono.apps.core.ui.base.SupportResult
import com.dravono.apps.core.ui.profile.ProfileCompletionState
import com.dravono.apps.core.ui.profile.ProfileCompletionStateHolder
import com.dravono.apps.core.ui.profile.ProfileCompletionUseCase
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.briledor.bookmarked.MyBookmarksButtonUseCase
import com.dravono.apps.feature.briledor.bookmarked.MyBookmarksViewInfo
import com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleInfoUseCase
import com.dravono.apps.feature.editprofile.EditProfileSource
import eventselection.SelectedCommunityOrEventManager
import lorvevan.LorveVanWebViewDataGenerator
import app.lorvevan.LorveVanOpenEvent
import app.lorvevan.LorveVanShortcut
import app.me.components.SimpleExhibitor
import exhibitor.ExhibitorWithPermissions as ExhibitorMembership
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import meanalytics.MeScreenViewedEvent
import person.PlayerInterface as ExhibitorsWhereUserIsMember
import person.Person2 as MeProfile
import medata.Person
import app.intents.AgendaTab
import app.intents.ContentTab
import app.model.PersonProfile
import app.model.SimplePersonData as ProfileInfo
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Created through MeViewModelFactory with an optional argument naming a screen to open once after
 * the first successful load; it implements Refreshable so callers can trigger refresh directly.
 */
class MeViewModel(
    baseDependencies: BaseDependencies,
    private val meFragmentArgument: MeFragmentArgument?,
    private val stringResourceProvider: ResourceProvider,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val languageRepository: LanguageRepository,
    private val languageActionsRepository: LanguageActionsRepository,
    private val logoutRepository: LogoutRepository,
    private val meScreenComponentListGenerator: MeScreenItemsBuilder,
    private val supportHandler: SupportHandler,
    private val selectedCommunityOrEventManager: SelectedCommunityOrEventManager,
    private val myBookmarksButtonUseCase: MyBookmarksButtonUseCase,
    private val myEventScheduleInfoUseCase: MyEventScheduleInfoUseCase,
    private val meScreenDetailsUseCase: MeScreenDetailsUseCase,
    private val bravanoSectionManager: BravanoSectionManager,
    private val lorveVanWebViewDataGenerator: LorveVanWebViewDataGenerator,
    private val analyticsTracker: AnalyticsTracker<AnalyticsEvent, AnalyticsProperties>,
    private val analyticsContextUseCase: AnalyticsContextUseCase,
    private val profileCompletionUseCase: ProfileCompletionUseCase,
    private val profileCompletionStateHolder: ProfileCompletionStateHolder,
) : BaseViewModel<MeViewState>(baseDependencies), Refreshable {

    /**
     * Account configuration that supplies the resource center and LorveVan URLs; it stays null
     * until the fetch in getAppConfig succeeds.
     */
    private var currentUser: AppConfig? = null
    /**
     * Last person loaded by getMeData; null until the first success, and every item rebuild
     * returns early while it is null.
     */
    private var meData: Person? = null
    /**
     * Latest percentage from the completion state holder, or null when that state is not
     * Calculated; it is read on every item rebuild.
     */
    private var profileCompletionPercentage: Int? = null
    /**
     * Lets the fragment argument trigger navigation only once, although each refresh passes
     * through setUpTopViewButtonDataVisibilityState again.
     */
    private var initialNavigationHandled = false
    /**
     * Private mutable source of navigation requests; the screen sees it only through the read-only
     * navigationEvents.
     */
    private var navigationEvent = SingleLiveEvent<MeScreenEvent>()
    val navigationEvents: LiveData<MeScreenEvent> = navigationEvent

    override fun onInitialize() {
        super.onInitialize()
        // Placeholder items with no profile info, hidden edit and bookmark buttons and no
        // exhibitor section.
        val meScreenComponents = meScreenComponentListGenerator.buildScreenItems(
            null,
            isUserLoggedIn(),
            { createMeScreenState(isEditProfileButtonVisible = false, myBookmarksButtonVisible = false) },
            false,
            null,
        )
        // This first state must be posted before anything else, because refresh, the collectors
        // and the helpers below build on currentState.copy.
        postState(MeViewState(meScreenComponents = meScreenComponents, isLoading = true))
        viewModelScope.launch {
            // Every new exhibitor section rebuilds the items, but updateExhibitorSection drops
            // values that arrive before meData is loaded.
            bravanoSectionManager.uiState.collect(::updateExhibitorSection)
        }
        viewModelScope.launch {
            profileCompletionStateHolder.state.collect { value ->
                val completionState = value as? ProfileCompletionState.Calculated
                profileCompletionPercentage = completionState?.percentage
                // Rebuilds at once so the header shows the new percentage; this does nothing until
                // meData is set.
                rebuildMeScreen()
            }
        }
        // The first load; onResume runs the same path again when it is asked to refresh.
        refresh()
    }

    private fun clearErrorMessage() {
        // Guarded because copy needs an existing state.
        if (isStateInitialized()) postState(currentState.copy(errorMessage = null))
    }

    override fun refresh() {
        clearErrorMessage()
        // Logged-out users get a new state built only from placeholder items, replacing the
        // previous state instead of copying it; meData is left as it was.
        if (!isUserLoggedIn()) {
            postState(
                MeViewState(
                    meScreenComponents = meScreenComponentListGenerator.buildScreenItems(
                        null,
                        isUserLoggedIn(),
                        { createMeScreenState(isEditProfileButtonVisible = false, myBookmarksButtonVisible = false) },
                        false,
                        null,
                    ),
                ),
            )
            return
        }
        // Loading stays on until setUpTopViewButtonDataVisibilityState posts items or an error
        // posts isLoading false.
        postState(currentState.copy(isLoading = true))
        getMyAccountSettings()
    }

    private fun updateExhibitorSection(section: BravanoSection?) {
        if (isStateInitialized()) {
            // A section that arrives before the person is loaded is ignored here; setupMeData
            // later reads the manager's current uiState value, so that section still reaches the
            // screen.
            val me = meData ?: return
            // Reuses the bookmark flag already in the Header so an exhibitor update does not reset
            // it.
            val meScreenComponents = createMeComponents(
                me,
                isBookmarkVisible(),
                section
            )
            postState(currentState.copy(meScreenComponents = meScreenComponents))
        }
    }

    private fun getAppConfig() {
        viewModelScope.launch {
            // Failures are swallowed: currentUser keeps its previous value, and the menu falls
            // back to its default URL while LorveVan actions get a null URL.
            runCatching {
                currentUser = configRepository.fetchAccount()
            }
        }
    }

    fun onProfileSettingsClicked() {
        navigationEvent.value = MeScreenEvent.OpenProfileSettings
    }

    /** Opens the profile editor on the profile of the selected event or community; a plain user has none. */
    fun onEditProfileClicked() {
        // Only event and community profiles carry the ids the editor needs; a User profile or data
        // that has not loaded does nothing.
        val profileContext = when (val profile = meData?.profile) {
            is MeProfile.EventPerson -> EditProfileSource.Event(profile.eventId, profile.eventPersonId)
            is MeProfile.CommunityPerson -> EditProfileSource.Community(profile.communityId, profile.communityPersonId)
            is MeProfile.User, null -> return
        }
        navigationEvent.value = MeScreenEvent.OpenEditProfile(profileContext)
    }

    fun onTeamActionsClicked() {
        navigationEvent.value = MeScreenEvent.OpenTeamActions
    }

    fun onShareProfileQrCode() {
        navigationEvent.value = MeScreenEvent.OpenShareProfileQrCode
    }

    fun onSwitchOrganizationClicked() {
        navigationEvent.value = MeScreenEvent.OpenSwitchOrganization
    }

    /**
     * The person fetch and the config fetch run concurrently and nothing orders them, so code that
     * reads currentUser must tolerate null.
     */
    private fun getMyAccountSettings() {
        viewModelScope.launch {
            runCatching {
                meScreenDetailsUseCase.getMeData(getContentContext())
            }.onSuccess { user ->
                setupMeData(user)
                // Runs after setupMeData has stored meData, which both this setup and the
                // completion fetch return early without.
                setUpTopViewButtonDataVisibilityState()
                fetchProfileCompletion()
            }.onFailure { throwable ->
                showErrorMessage(throwable)
            }
        }
        getAppConfig()
    }

    private fun fetchProfileCompletion() {
        // Only event profiles are fetched, and the call's result is discarded, so any update must
        // arrive through profileCompletionStateHolder, which onInitialize collects.
        val profile = meData?.profile ?: return
        when (profile) {
            is MeProfile.EventPerson -> {
                val eventId = profile.eventId
                viewModelScope.launch {
                    try {
                        profileCompletionUseCase.fetchAndUpdateCompletion(eventId)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine still stops when its scope is
                        // cancelled; every other failure is ignored.
                        throw e
                    } catch (throwable: Throwable) {
                        // A failed completion fetch leaves the current state untouched
                    }
                }
            }

            is MeProfile.CommunityPerson,
            is MeProfile.User,
            -> Unit
        }
    }

    private fun handleInitialNavigation(myBookmarksViewInfo: MyBookmarksViewInfo?) {
        // This runs after every successful load, so the flag limits the argument to the first one.
        if (initialNavigationHandled) return

        when (val argument = meFragmentArgument) {
            is MeFragmentArgument.OpenMyContacts -> openMyContacts()
            is MeFragmentArgument.OpenMyProfile -> onEditProfileClicked()
            is MeFragmentArgument.OpenMySchedule -> openMyScheduleForContext(argument.tab)
            is MeFragmentArgument.OpenMyBookmarks -> {
                // Bookmarks open only when their view info was fetched; without it the flag below
                // is still set and the request is dropped for good.
                if (myBookmarksViewInfo != null) {
                    openMyBookmarksIfVisible(myBookmarksViewInfo, argument.tab)
                }
            }
            null -> Unit
        }
        // Set even when nothing opened, for example when the schedule fetch fails or the requested
        // bookmarks tab is hidden.
        initialNavigationHandled = true
    }

    /**
     * Opens the user's own profile details screen.
     */
    fun onProfileDetailsClicked() {
        // Returns without navigating for a plain User or before the data loads.
        val profileDetailsContext = buildProfileDetailsContext() ?: return
        navigationEvent.value = MeScreenEvent.OpenProfile(profileDetailsContext)
    }

    private fun buildProfileDetailsContext(): PersonProfile? {
        // Event and community profiles map to the same view data and differ only in which person
        // id and which context they carry.
        return when (val profile = meData?.profile) {
            is MeProfile.CommunityPerson -> PersonProfile.PersonViewData(
                profile.communityPersonId,
                profile.userId,
                PersonContext.Community(profile.communityId),
                toProfileInfo(profile),
                null,
            )

            is MeProfile.EventPerson -> PersonProfile.PersonViewData(
                profile.eventPersonId,
                profile.userId,
                PersonContext.Event(profile.eventId),
                toProfileInfo(profile),
                null,
            )

            is MeProfile.User,
            null,
            -> null
        }
    }

    private fun toProfileInfo(profile: MeProfile): ProfileInfo {
        val firstName = profile.firstName
        val lastName = profile.lastName
        val photoUrl = profile.photoUrl
        // Only the names and photo are carried; the two middle fields are left null.
        return ProfileInfo(firstName, lastName, null, null, photoUrl)
    }

    fun onMenuItemClicked(type: MeMenuItem) {
        when (type) {
            MeMenuItem.RESOURCE_CENTER -> {
                // Falls back to the bundled resource string when the config is missing or has no
                // app URL.
                val url = currentUser?.appUrl ?: stringResourceProvider.getString(
                    R.string.me_fragment_developer_center_url,
                )
                openWebView(
                    url = url,
                    title = stringResourceProvider.getString(R.string.me_screen_resource_center_title),
                )
            }

            MeMenuItem.CONTACT_US -> handleContactUsClick()
            MeMenuItem.LEGAL_CENTER -> navigationEvent.value = MeScreenEvent.OpenLegalCenterScreen
        }
    }

    /**
     * Returns the launched job, which the caller in this class does not use.
     */
    private fun handleContactUsClick(): Job {
        return viewModelScope.launch {
            // The selected event id is null when only a community or nothing is selected.
            when (val result = supportHandler.openSupport(selectedCommunityOrEventManager.getSelectedEventId())) {
                is SupportResult.OpenAppSupportUrl -> {
                    openWebView(
                        url = result.url,
                        title = stringResourceProvider.getString(R.string.settings_fragment_our_support_option),
                    )
                }

                is SupportResult.ProcessedSupportResult.Error -> {
                    // Support errors appear as the screen's error message and leave the loading
                    // flag unchanged.
                    postState(
                        currentState.copy(
                            errorMessage = ErrorMessage(message = result.message),
                        ),
                    )
                }

                is SupportResult.ProcessedSupportResult.Success -> Unit
            }
        }
    }

    /**
     * Opens the contacts screen.
     */
    fun openMyContacts() {
        navigationEvent.value = MeScreenEvent.OpenContactsScreen
    }

    /**
     * Opens the my bookmarks screens of the current context (community or event) with the BOOKMARKED_BRAVANO tab selected.
     */
    fun openBookmarkedBravanoTab() {
        openMyBookmarksForContext(ContentTab.BOOKMARKED_BRAVANO)
    }

    /**
     * Opens the my schedule screens of the current context (community or event) with the MY_SCHEDULE tab selected.
     */
    fun openMyScheduleTab() {
        openMySchedule(AgendaTab.MY_SCHEDULE)
    }

    private fun openMyBookmarksForContext(defaultSelectedTab: ContentTab) {
        // Nothing is emitted while no event or community is selected.
        val context = getContentContext() ?: return
        if (context is ContentContext.Community || context is ContentContext.Event) {
            navigationEvent.value = MeScreenEvent.OpenMyBookmarks(context, defaultSelectedTab)
        }
    }

    private fun openMySchedule(defaultSelectedTab: AgendaTab) {
        val context = getContentContext() ?: return
        if (context is ContentContext.Community || context is ContentContext.Event) {
            navigationEvent.value = MeScreenEvent.OpenMySchedule(context, defaultSelectedTab)
        }
    }

    private fun openMyScheduleForContext(defaultSelectedTab: AgendaTab) {
        // Event schedules open only after checking that the event offers the requested view, while
        // community schedules open directly.
        when (val context = getContentContext()) {
            is ContentContext.Community -> openMySchedule(defaultSelectedTab)
            is ContentContext.Event -> openMyScheduleForEvent(defaultSelectedTab, context.eventId)
            null -> Unit
        }
    }

    private fun openMyScheduleForEvent(defaultSelectedTab: AgendaTab, eventId: String) {
        viewModelScope.launch {
            // A failed fetch or null info ends the coroutine without any message.
            val info = runCatching {
                myEventScheduleInfoUseCase.fetchEventScheduleInfo(eventId)
            }.getOrNull() ?: return@launch
            // For example, MY_MEETINGS opens only when hasMyMeetingView is true, even if
            // hasMyScheduleView is true.
            val shouldOpen = when (defaultSelectedTab) {
                AgendaTab.MY_SCHEDULE -> info.hasMyScheduleView
                AgendaTab.MY_MEETINGS -> info.hasMyMeetingView
            }
            if (shouldOpen) {
                openMySchedule(defaultSelectedTab)
            }
        }
    }

    private fun openMyBookmarksIfVisible(
        myBookmarksViewInfo: MyBookmarksViewInfo,
        defaultSelectedTab: ContentTab,
    ) {
        // Each tab maps to its own visibility flag; BOOKMARKED_PRODUCTS, for example, opens only
        // if hasProductView is true.
        val shouldOpen = when (defaultSelectedTab) {
            ContentTab.BOOKMARKED_BRAVANO -> myBookmarksViewInfo.hasExhibitorView
            ContentTab.BOOKMARKED_PRODUCTS -> myBookmarksViewInfo.hasProductView
            ContentTab.MY_VIDEOS -> myBookmarksViewInfo.hasVideoView
        }
        if (shouldOpen) {
            openMyBookmarksForContext(defaultSelectedTab)
        }
    }

    private fun getContentContext(): ContentContext? {
        val communityId = selectedCommunityOrEventManager.getSelectedCommunityId()
        val eventId = selectedCommunityOrEventManager.getSelectedEventId()
        // The event takes precedence, so with both ids selected the context is the event.
        return when {
            eventId != null -> ContentContext.Event(eventId)
            communityId != null -> ContentContext.Community(communityId)
            else -> null
        }
    }

    fun onContentActionClicked(action: ClickAction) {
        // The generator decides from the person, URL, current exhibitor and action whether
        // anything can open; a null result ends the click without an analytics event.
        val webViewData = lorveVanWebViewDataGenerator.generate(
            meData,
            currentUser?.lorveVanUrl,
            bravanoSectionManager.getCurrentExhibitorId(),
            action,
        ) ?: return
        // Tracked only once the web view data exists, so clicks that open nothing are not counted.
        analyticsTracker.trackEvent(
            LorveVanOpenEvent(mapActionToItemType(action)),
        )
        // Unlike the other web views here, this one turns pull-to-refresh off and sets
        // needsRefreshOnReturn.
        openWebView(
            url = webViewData.url,
            title = stringResourceProvider.getString(webViewData.title),
            pullToRefreshEnabled = false,
            needsRefreshOnReturn = true,
        )
    }

    /**
     * The when has no else branch and is used as a value, so it compiles only while every action
     * has a shortcut here.
     */
    private fun mapActionToItemType(clickAction: ClickAction): LorveVanShortcut {
        return when (clickAction) {
            ClickAction.OpenTeamMeetings -> LorveVanShortcut.TEAM_MEETINGS
            ClickAction.OpenTeamContacts -> LorveVanShortcut.TEAM_CONTACTS
            ClickAction.OpenRecommendedLeads -> LorveVanShortcut.RECOMMENDED_LEADS
            ClickAction.OpenExportLeads -> LorveVanShortcut.EXPORT_LEADS
            ClickAction.OpenCompanyProfile -> LorveVanShortcut.COMPANY_PROFILE
            ClickAction.OpenMainLorveVan -> LorveVanShortcut.EXHIBITOR_CENTER
        }
    }

    private fun setupMeData(data: Person) {
        this.meData = data
        // When the backend reports a language the resolver knows, it is compared with the app's
        // own choice, which can open the language dialog.
        data.language?.let {
            val appLanguage = LanguageResolver.findLanguageByTag(it)
            appLanguage?.let { language -> onAcceptLanguageFailedFor(language) }
        }

        // Takes the bookmark flag from the current Header, still false after the placeholder on
        // the first load, along with the latest exhibitor section.
        val meScreenComponents = createMeComponents(
            meData = data,
            bookmarkButtonVisibility = isBookmarkVisible(),
            exhibitorSection = bravanoSectionManager.uiState.value,
        )
        postState(currentState.copy(meScreenComponents = meScreenComponents))
    }

    private fun onAcceptLanguageFailedFor(
        backendLanguageEnum: Language,
    ) {
        // The dialog opens only when it has not been shown, an app language is set and resolves,
        // and that language differs from the backend's.
        val selectedLanguageTag = languageRepository.getAppLanguage()
        if (!languageActionsRepository.isLanguageDialogShown && selectedLanguageTag != null) {
            val appLanguage = LanguageResolver.findLanguageForAppLanguage(selectedLanguageTag)
            if (appLanguage != null && backendLanguageEnum != appLanguage) {
                // Set before navigating so later loads do not show the dialog again.
                languageActionsRepository.isLanguageDialogShown = true
                navigationEvent.value = MeScreenEvent.OpenLanguageDialog(
                    backendLanguageEnum,
                    stringResourceProvider.getString(appLanguage.languageNameRes),
                )
            }
        }
    }

    fun onAcceptAppLanguageClicked() {
        viewModelScope.launch {
            runCatching {
                // Sends the app's language to the backend; a missing value throws inside
                // runCatching and is shown as an error like any other failure.
                userRepository.setAppLanguage(languageRepository.getAppLanguage()!!)
            }.onFailure {
                showAndLogErrorMessage(it)
            }
        }
    }

    fun changeAppLanguage(
        backendLanguageEnum: Language,
    ) {
        languageRepository.getLocaleForLanguage(
            AppLanguage(
                backendLanguageEnum.languageCode,
                backendLanguageEnum.languageCountry,
            ),
        )
        // The screen reacts to this event; the view model keeps no language state of its own.
        navigationEvent.value = MeScreenEvent.AppLanguageChanged
    }

    fun onResume(needsRefresh: Boolean) {
        viewModelScope.launch {
            // The screen view is tracked on every resume, as one of three event shapes chosen by
            // the selected context.
            analyticsContextUseCase.trackScreen(
                getContentContext(),
                { MeScreenViewedEvent.NoContext },
                { id -> MeScreenViewedEvent.Community(id) },
                { id -> MeScreenViewedEvent.Event(id) },
            )
        }
        // The analytics call runs in its own coroutine, so the refresh below does not wait for it.
        if (needsRefresh) {
            refresh()
        }
    }

    @SuppressLint("CheckResult")
    fun logOut() {
        viewModelScope.launch {
            // LoggedOut is emitted after the call even when the repository fails, so the screen
            // leaves in both cases.
            runCatching {
                logoutRepository.logOut()
            }
            emitLogoutComplete()
        }
    }

    private fun emitLogoutComplete() {
        navigationEvent.value = MeScreenEvent.LoggedOut
    }

    private fun fetchExhibitorSectionIfNeeded() {
        // Needs both a user id and the membership info; without either, the manager is not
        // initialized and the section keeps its current value.
        val userId = meData?.profile?.userId ?: return
        val bravanoWhereUserIsMember = meData?.bravanoWhereUserIsMember ?: return
        viewModelScope.launch {
            bravanoSectionManager.initialize(bravanoWhereUserIsMember, userId)
        }
    }

    private fun setUpTopViewButtonDataVisibilityState() {
        viewModelScope.launch {
            // Bookmark info is fetched for any selected context, and a failure counts as no
            // visible tab, which hides the bookmark button.
            val myBookmarksViewInfo = when (val context = getContentContext()) {
                is ContentContext.Community, is ContentContext.Event -> {
                    runCatching { myBookmarksButtonUseCase.fetchMyBookmarksViewInfo(context) }.getOrNull()
                }
                null -> null
            }
            // Read after the suspending fetch, so it uses the latest loaded person.
            val me = meData ?: return@launch
            // On success this is where loading ends; if meData were null, the return above would
            // leave loading on.
            postState(
                currentState.copy(
                    meScreenComponents = createMeComponents(
                        meData = me,
                        bookmarkButtonVisibility = myBookmarksViewInfo?.isAnyTabVisible ?: false,
                        exhibitorSection = bravanoSectionManager.uiState.value,
                    ),
                    isLoading = false,
                ),
            )
            // Initial navigation waits for the bookmark info so that OpenMyBookmarks can check tab
            // visibility.
            handleInitialNavigation(myBookmarksViewInfo)
            // Started after the items are posted; its section updates come back through the
            // uiState collector from onInitialize.
            fetchExhibitorSectionIfNeeded()
        }
    }

    private fun createMeComponents(
        meData: Person,
        bookmarkButtonVisibility: Boolean,
        exhibitorSection: BravanoSection?,
    ): ImmutableList<MeScreenComponent> {
        // The button data is passed as a lambda, so the builder decides when to call it, and the
        // completion percentage is read when it runs.
        return meScreenComponentListGenerator.buildScreenItems(
            toProfileInfo(meData.profile),
            isUserLoggedIn(),
            {
                createMeScreenState(
                    isEditProfileButtonVisible = meData.isEditable,
                    myBookmarksButtonVisible = bookmarkButtonVisibility,
                    profileCompletionPercentage = profileCompletionPercentage,
                )
            },
            meData.isExhibitor,
            exhibitorSection,
        )
    }

    private fun isBookmarkVisible(): Boolean {
        // Reads the bookmark flag back from the first Header item; with no Header, the button
        // counts as hidden.
        val topView = currentState.meScreenComponents
            .firstOrNull { it is MeScreenComponent.Header } as MeScreenComponent.Header?
            ?: return false
        return topView.topViewButtonData.isMyBookmarksButtonVisible
    }

    private fun createMeScreenState(
        isEditProfileButtonVisible: Boolean,
        myBookmarksButtonVisible: Boolean,
        profileCompletionPercentage: Int? = null,
    ): TopViewButtonData {
        val contentContext = getContentContext()
        // Any selected event or community shows the schedule button; with no context it is hidden.
        val hasAttendeeContent = when (contentContext) {
            is ContentContext.Community,
            is ContentContext.Event,
            -> true
            null -> false
        }
        // Below 97 percent the profile is still shown as incomplete
        val profileCompletion =
            profileCompletionPercentage?.takeIf { it < 97 }
                ?.let { TopViewButtonData.ProfileCompletion.Incomplete(it) }
                ?: TopViewButtonData.ProfileCompletion.Complete

        // For example, a completion of 80 gives Incomplete(80), while 97, 100 or null give
        // Complete. Contacts show with a context or with visible bookmarks, so no context and no
        // bookmarks hides contacts, schedule and bookmarks alike.
        return TopViewButtonData(
            isEditProfileButtonVisible = isEditProfileButtonVisible,
            isMyContactsButtonVisible = hasAttendeeContent || myBookmarksButtonVisible,
            isMyScheduleButtonVisible = hasAttendeeContent,
            isMyBookmarksButtonVisible = myBookmarksButtonVisible,
            profileCompletion = profileCompletion,
        )
    }

    private fun rebuildMeScreen() {
        // Returns early before the first load; otherwise it keeps the current bookmark flag and
        // exhibitor section and picks up the new percentage.
        val me = meData ?: return
        postState(
            currentState.copy(
                meScreenComponents = createMeComponents(
                    meData = me,
                    bookmarkButtonVisibility = isBookmarkVisible(),
                    exhibitorSection = bravanoSectionManager.uiState.value,
                ),
            ),
        )
    }

    private fun openWebView(
        url: String,
        title: String,
        pullToRefreshEnabled: Boolean = true,
        needsRefreshOnReturn: Boolean = false,
    ) {
        // The defaults keep pull-to-refresh on and ask for no refresh on return, which the menu
        // and support pages use.
        navigationEvent.value = MeScreenEvent.OpenWebView(url, title, pullToRefreshEnabled, needsRefreshOnReturn)
    }

    private fun showAndLogErrorMessage(throwable: Throwable) {
        // Log the failure before showing it to the user
        Timber.e(throwable)
        // errorMessageProvider is inherited from the base class and turns the throwable into the
        // shown message; loading is switched off at the same time.
        val message = errorMessageProvider.getErrorMessage(throwable)
        postState(
            currentState.copy(
                errorMessage = ErrorMessage(message = message),
                isLoading = false,
            ),
        )
    }

    private fun showErrorMessage(throwable: Throwable) {
        // Same as showAndLogErrorMessage but without logging; failed person loads end here.
        postState(
            currentState.copy(
                errorMessage = ErrorMessage(message = errorMessageProvider.getErrorMessage(throwable)),
                isLoading = false,
            ),
        )
    }

    private fun mapBravanoToItems(
        bravano: List<ExhibitorMembership>,
    ): List<SimpleExhibitor> {
        return bravano.map {
            // An exhibitor is marked selected when its id equals the manager's current exhibitor
            // id, which is read again for each item.
            val exhibitor = it.exhibitorWithEvent
            SimpleExhibitor(
                id = exhibitor.basic.id,
                name = exhibitor.basic.name,
                selected = exhibitor.basic.id == bravanoSectionManager.getCurrentExhibitorId(),
            )
        }
    }

    fun onBravanoClicked() {
        // Only members get a selector; NotMember or data that has not loaded leaves the state
        // unchanged.
        when (val bravanoWhereUserIsMember = meData?.bravanoWhereUserIsMember) {
            is ExhibitorsWhereUserIsMember.Member -> {
                val items = mapBravanoToItems(bravanoWhereUserIsMember.bravano)
                postState(
                    currentState.copy(
                        exhibitorSelectorState = BravanoListState.Show(items.toImmutableList()),
                    ),
                )
            }
            is ExhibitorsWhereUserIsMember.NotMember,
            null,
            -> Unit
        }
    }

    fun onExhibitorChanged(exhibitorId: String) {
        // The selector hides at once, and the new section arrives later through the uiState
        // collector.
        postState(currentState.copy(exhibitorSelectorState = BravanoListState.Hide))
        viewModelScope.launch {
            bravanoSectionManager.selectExhibitor(exhibitorId)
        }
    }

    fun emitShowEmptyState() {
        // Only hides the exhibitor selector.
        postState(currentState.copy(exhibitorSelectorState = BravanoListState.Hide))
    }

    fun emitShowProfileFilter() {
        // The hidden state closes whichever Me dialog is open.
        postState(currentState.copy(meDialogState = MeDialogState.HiddenState))
    }

    fun emitShowHelpCenter() {
        postState(currentState.copy(meDialogState = MeDialogState.ContactDialogState))
    }

    fun emitShowLegalCenter() {
        postState(currentState.copy(meDialogState = MeDialogState.LegalDialogState))
    }

    /**
     * Lets callers pass the optional screen argument when the view model is created.
     */
    interface MeViewModelFactory {
        fun create(meFragmentArgument: MeFragmentArgument?): MeViewModel
    }
}
