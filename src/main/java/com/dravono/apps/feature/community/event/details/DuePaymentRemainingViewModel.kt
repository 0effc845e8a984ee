package com.dravono.apps.feature.community.event.details

import com.dravono.apps.feature.community.event.details.feedback.FeedbackEligibilityChecker
import com.dravono.apps.feature.community.event.details.feedback.FeedbackFormSubmitter
import com.dravono.apps.feature.community.event.details.feedback.FeedbackSurveyType
import com.dravono.apps.feature.community.event.details.feedback.MapProvider
import com.dravono.apps.feature.community.event.details.feedback.NpsFeedbackForm
import com.dravono.apps.feature.community.event.details.twitter.TwitterUrlBuilder
import com.dravono.apps.feature.valrenex.viewmodel.ValreNexRequest
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.community.LoadState
import app.community.UserTerm2
import app.community.UserTermsDialogState
import app.event.AdvertisementData
import app.event.EventDomainData
import app.event.EventExhibitorAdvertisementData
import app.event.EventIdentifier
import app.event.EventWithDomainData
import app.event.ExhibitorRedirectAdvertisementData
import app.event.LayoutMode
import app.event.RedirectAdvertisementData
import app.event.WithNoRedirectUrlAdvertisementData
import app.event.sponsors.Advertisement
import app.event.sponsors.EventDetailsSection
import app.event.sponsors.ExhibitorAdvertisement
import app.event.sponsors.NoLinkAdvertisement
import app.event.sponsors.UrlAdvertisement
import app.eventview.MapEventViewDomainData
import app.eventview.MapProviderData
import app.livedata.ConfigurableLiveData
import app.registration2.RegistrationPromptResolver
import com.dravono.apps.core.data.repository.EventDataRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.core.ui.base.SupportResult
import com.dravono.apps.feature.community.event.details.pagebuilder.HomePageUrlBuilder
import com.dravono.apps.feature.community.event.details.usecase.EventUserTermsUseCase
import com.dravono.apps.feature.community.event.details.usecase.GetTermsWithResponsesDataUseCase
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import t10.DeepLinkTarget
import vw.EventData
import vw.ScreenRedirectionConverter

/**
 * The event home's view model (EventFragment, its due payment views and its feedback view). It loads
 * the event: while the event has an amount due the home is held behind the due payment screen (pay,
 * contact support or go back) and shows none of the event; otherwise it shows the event's web home
 * page or its sections, the registration prompt, the event's first advertisement once, and the
 * event's terms the person still has to accept, and the app's survey once its counters call for it.
 * The event's views open as screens or actions.
 */
class DuePaymentRemainingViewModel(
    private val params: Params,
    baseDependencies: BaseDependencies,
    private val eventDataRepository: EventDataRepository,
    /** The native home's sections of a loaded event (`EventDetailsSectionsBuilder.buildSections`). */
    private val buildSections: (EventWithDomainData) -> List<EventDetailsSection>,
    private val homePageUrlBuilder: HomePageUrlBuilder,
    private val eventActionMapper: EventActionMapper,
    private val screenRedirectionConverter: ScreenRedirectionConverter,
    private val promptResolver: RegistrationPromptResolver,
    private val getTermsUseCase: GetTermsWithResponsesDataUseCase,
    private val acceptTermsUseCase: EventUserTermsUseCase,
    private val supportHandler: SupportHandlerWithErrorConversion,
    /** The app's selection: the opened event becomes the selected one (the Me tab's content context). */
    private val selectionManager: app.community.selection.SelectionManager,
    /** Which survey, if any, the home asks for (launch and map visit counters, last shown, answered). */
    private val feedbackEligibilityChecker: FeedbackEligibilityChecker,
    private val feedbackFormSubmitter: FeedbackFormSubmitter,
) : BaseViewModel<EventViewState>(baseDependencies), Refreshable {

    /** The event the home opens, by id or else by slug. */
    data class Params(val eventId: String?, val eventSlug: String?)

    fun interface Factory {
        fun create(params: Params): DuePaymentRemainingViewModel
    }

    private val _events = ConfigurableLiveData<DetailsAction>()
    val events: LiveData<DetailsAction> = _events

    private var loadDisposable: Disposable? = null
    private var data: EventDomainData? = null
    private var eventPersonId: String? = null
    private var shownAdvertisementIds = mutableSetOf<String>()
    private var termsDismissed = false
    private var surveyChecked = false

    /** The event id the links of the home are matched against, once the event is known. */
    val currentEventId: String? get() = eventId

    /** The slug the home's universal links must name (the event's once loaded, else the one opened). */
    val currentEventSlug: String? get() = data?.slug ?: params.eventSlug

    init {
        setInitialState(loadingState(null))
        initialize()
        load()
    }

    private fun loadingState(eventName: String?) =
        EventViewState.Loaded(eventName = eventName, content = EventScreenState.NativeList(emptyList(), isLoading = true))

    private fun identifier(): EventIdentifier? =
        (eventId ?: params.eventId)?.let { EventIdentifier.Id(it) } ?: params.eventSlug?.let { EventIdentifier.Slug(it) }

    private fun load(forceRefresh: Boolean = false) {
        val identifier = identifier() ?: return
        loadDisposable?.dispose()
        (currentState as? EventViewState.Loaded)?.let {
            val content = it.content
            if (content is EventScreenState.NativeList) postState(it.copy(content = content.copy(isLoading = true)))
        }
        loadDisposable = eventRepository.getEvent(identifier)
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .subscribe({ onLoaded(it, forceRefresh) }, ::onLoadFailed)
    }

    private fun onLoaded(loaded: EventWithDomainData, forceRefresh: Boolean) {
        val event = loaded.eventDomainData
        data = event
        if (eventId != event.id) eventId = event.id
        selectionManager.selectEvent(event.id)
        // The payment check: an event with an amount due shows nothing of the event until paid.
        if (event.hasAmountDue) {
            postState(EventViewState.DuePaymentRemainingError())
            return
        }
        val previous = currentState as? EventViewState.Loaded
        postState(
            EventViewState.Loaded(
                eventName = event.title,
                canViewHandleDeeplinkRedirection = true,
                userTermsDialogState = previous?.userTermsDialogState,
                content = screenState(loaded, forceRefresh),
                advertisement = event.advertisements.firstOrNull { it.id !in shownAdvertisementIds }?.let { toAdvertisement(it, event.id) },
                userPrompt = promptResolver.resolvePrompt(event),
                npsFeedbackFormDisplayType = previous?.npsFeedbackFormDisplayType ?: surveyToAskFor(),
            )
        )
        observeTerms(event.id)
    }

    /** The survey is looked for once, when the home first shows its event. */
    private fun surveyToAskFor(): FeedbackSurveyType? {
        if (surveyChecked) return null
        surveyChecked = true
        return feedbackEligibilityChecker.getSurveyToShow()
    }

    private fun screenState(loaded: EventWithDomainData, forceRefresh: Boolean): EventScreenState {
        val event = loaded.eventDomainData
        val homePageId = event.homePageId
        val slug = event.slug
        return if (homePageId != null && slug != null) {
            EventScreenState.WebHomePage(homePageUrlBuilder.buildHomePageUrl(slug, homePageId), forceRefresh, "${event.id}/$homePageId")
        } else {
            EventScreenState.NativeList(
                sections = buildSections(loaded),
                displayMode = if (event.eventViewsLayout == LayoutMode.GRID) ViewMode.GRID else ViewMode.LIST,
            )
        }
    }

    private fun onLoadFailed(throwable: Throwable) {
        if (handleError(throwable)) return
        val previous = currentState as? EventViewState.Loaded ?: loadingState(null)
        val content = previous.content
        postState(
            previous.copy(
                content = if (content is EventScreenState.NativeList) content.copy(isLoading = false) else content,
                errorMessage = ErrorMessage(message = uiResources().getErrorMessage(throwable)),
            )
        )
    }

    private fun toAdvertisement(data: AdvertisementData, eventId: String): Advertisement? = when (data) {
        is EventExhibitorAdvertisementData -> ExhibitorAdvertisement(data.id, eventId, data.imageUrl, data.exhibitorId)
        is RedirectAdvertisementData -> UrlAdvertisement(data.id, eventId, data.imageUrl, data.redirectUrl)
        is ExhibitorRedirectAdvertisementData -> UrlAdvertisement(data.id, eventId, data.imageUrl, data.redirectUrl)
        is WithNoRedirectUrlAdvertisementData -> NoLinkAdvertisement(data.id, eventId, data.imageUrl)
        else -> null
    }

    /** The event's terms: a dialog while a required one is not accepted (unless the person closed it). */
    private fun observeTerms(eventId: String): Job = viewModelScope.launch {
        if (!isLoggedIn() || data?.eventPersonId == null) return@launch
        runCatching { getTermsUseCase.getData(eventId).first() }.onSuccess { terms ->
            eventPersonId = terms.eventPersonId
            val pending = terms.userTerms.any { it.isRequired && !it.isAccepted }
            updateLoaded { it.copy(userTermsDialogState = if (pending && !termsDismissed) UserTermsDialogState(terms.userTerms.toImmutableList()) else null) }
        }
    }

    private fun updateLoaded(change: (EventViewState.Loaded) -> EventViewState.Loaded) {
        (currentState as? EventViewState.Loaded)?.let { postState(change(it)) }
    }

    private fun terms(): List<UserTerm2> = (currentState as? EventViewState.Loaded)?.userTermsDialogState?.immutableUserTerms.orEmpty()

    private fun setTerms(terms: List<UserTerm2>, submit: LoadState = LoadState.REGULAR) = updateLoaded {
        it.copy(userTermsDialogState = it.userTermsDialogState?.copy(immutableUserTerms = terms.toImmutableList(), submitButtonState = submit))
    }

    fun onTermChecked(termId: String, isChecked: Boolean) =
        setTerms(terms().map { if (it.id == termId) it.copy(isAccepted = isChecked) else it })

    fun onAcceptAll() {
        setTerms(terms().map { it.copy(isAccepted = true) })
        onContinueClicked()
    }

    /** Sends the person's answers; the dialog closes once every required term is accepted and the server took them. */
    fun onContinueClicked() {
        val terms = terms()
        val personId = eventPersonId ?: return
        if (terms.any { it.isRequired && !it.isAccepted }) return
        setTerms(terms, LoadState.LOADING)
        viewModelScope.launch {
            runCatching { acceptTermsUseCase.execute(personId, terms.map { it.id }, terms.filter { it.isAccepted }.map { it.id }) }
                .onSuccess { updateLoaded { it.copy(userTermsDialogState = null) } }
                .onFailure { error ->
                    setTerms(terms)
                    updateLoaded { it.copy(errorMessage = ErrorMessage(message = uiResources().getErrorMessage(error))) }
                }
        }
    }

    fun onUserTermsDismissed() {
        termsDismissed = true
        updateLoaded { it.copy(userTermsDialogState = null) }
    }

    override fun refresh() = load()

    fun refreshRequested() = load()

    fun onRetry() = load()

    fun onForceRefreshStarted() = load(forceRefresh = true)

    fun onScreenResumed() {
        // Back from registration or payment: the event is read again when its state may have changed.
        if (data != null) load()
    }

    fun onViewIdSelected(viewId: String) {
        val event = data ?: return
        val views = LastEventDataHolder(event).getEntries()
        val view = views.firstOrNull { it.baseData.id == viewId } ?: return
        when (val action = eventActionMapper.convertView(event.id, event.title, event.slug.orEmpty(), view, views)) {
            is EventAction.EventDetailsEntry.Regular -> _events.value = DetailsAction.ViewAction(action.action)
            is EventAction.EventDetailsEntry.FromDeeplink -> _events.value = DetailsAction.EventAction(action.eventId, action.redirection)
            EventAction.ShowEventDetails -> Unit
        }
    }

    /** A link to one of the event's views: true when it opened a screen. */
    fun handleGroupRedirect(redirection: DeepLinkTarget.ResolvedGroupLink): Boolean {
        val event = data ?: return false
        val result = screenRedirectionConverter.convert(EventData(event.id, event.title, event.slug.orEmpty()), LastEventDataHolder(event).getEntries(), redirection)
            ?: return false
        _events.value = DetailsAction.ViewAction(result.action)
        return true
    }

    /** A link to one of the person's own screens. */
    fun handleEventRedirect(redirection: DeepLinkTarget.ScreenRedirection): Boolean {
        val result = screenRedirectionConverter.wrapScreenRedirection(redirection) ?: return false
        _events.value = DetailsAction.OpenMyProfile(result.action)
        return true
    }

    /** A sponsor opens the event's sponsoring exhibitors, on the one chosen. */
    fun onSponsorSelected(sponsorId: String) {
        val event = data ?: return
        val exhibitorIds = event.sponsorCategoryData.flatMap { it.sponsors }.mapNotNull { (it as? sponsordata.SponsorTextData)?.targetId }.distinct()
        _events.value = DetailsAction.OpenExhibitorDetails(event.id, exhibitorIds, exhibitorIds.indexOf(sponsorId).coerceAtLeast(0))
    }

    fun onAdShown() {
        val shown = (currentState as? EventViewState.Loaded)?.advertisement ?: return
        shownAdvertisementIds += shown.id
        updateLoaded { it.copy(advertisement = null) }
    }

    fun onAdDismissed() = updateLoaded { it.copy(advertisement = null) }

    /** The prompt's buttons: sign in (then register), or register. */
    fun onJoinClick() {
        val id = eventId ?: return
        if (isLoggedIn()) onRegisterPressed(id) else openEvent(id)
    }

    fun onSecondaryClick() = onJoinClick()

    /** Continue as a guest: the prompt is not shown again for this event. */
    fun onTertiaryClick() = updateLoaded { it.copy(userPrompt = UserPrompt.NoPrompt) }

    fun onDismissRequested() = onTertiaryClick()

    fun onDismissed() = onTertiaryClick()

    /** Pay what is due: the event's payment page; the home reads the event again when it closes. */
    fun payNow() {
        val identifier = identifier() ?: return
        viewModelScope.launch {
            runCatching { eventDataRepository.fetchRegistrationPaymentUrl(identifier) }
                .onSuccess { _events.value = DetailsAction.OpenPaymentWebView(it) }
                .onFailure { postState(EventViewState.DuePaymentRemainingError(uiResources().getErrorMessage(it))) }
        }
    }

    fun dismiss() {
        _events.value = DetailsAction.GoBackAction
    }

    /** The error message has been shown. */
    fun showDetails() {
        if (currentState is EventViewState.DuePaymentRemainingError) postState(EventViewState.DuePaymentRemainingError())
    }

    /** Contact support about the payment. */
    fun showHelp() {
        viewModelScope.launch {
            when (val result = supportHandler.openSupport(eventId)) {
                is SupportResult.OpenAppSupportUrl ->
                    _events.value = DetailsAction.OpenWebView(result.url, com.dravono.apps.core.ui.base.R.string.settings_fragment_our_support_option)
                is SupportResult.ProcessedSupportResult.Error -> postState(EventViewState.DuePaymentRemainingError(result.message))
                is SupportResult.ProcessedSupportResult.Success -> Unit
            }
        }
    }

    fun onDuePaymentContinueClick() = payNow()

    /**
     * The meeting attendance feedback requests the home's sheet asks for, one after the other
     * (`MeetingAttendanceFeedbackHost`); none is queued by this screen's data.
     */
    private val _valreNexRequests = MutableStateFlow<ImmutableList<ValreNexRequest>>(persistentListOf())
    val valreNexRequests: StateFlow<ImmutableList<ValreNexRequest>> = _valreNexRequests

    /** Every queued attendance feedback was given: the queue is emptied. */
    fun onAllAttendanceFeedbackCompleted() {
        _valreNexRequests.value = persistentListOf()
    }

    /** The user closed the sheet of one request: it leaves the queue. */
    fun onAttendanceSheetDismissedByUser(requestId: String) {
        _valreNexRequests.value = _valreNexRequests.value.filterNot { it.meetingId == requestId }.toImmutableList()
    }

    /** The map survey opens at once, with the event's map provider. */
    fun onMapFeedbackRequested() {
        val event = data ?: return
        val provider = when (LastEventDataHolder(event).getEntries().filterIsInstance<MapEventViewDomainData>().firstOrNull()?.mapProviderData) {
            is MapProviderData.QuadaRix -> MapProvider.MapsPeople
            is MapProviderData.LanneLio -> MapProvider.LanneLio
            is MapProviderData.Invisual -> MapProvider.Invisual
            null -> null
        }
        feedbackFormSubmitter.showFeedbackForm(event.id, viewModelScope, NpsFeedbackForm.MapSurvey(provider))
        updateLoaded { it.copy(npsFeedbackFormDisplayType = null) }
    }

    /**
     * The general survey's prompt (`FeedbackComponentComposeView`): happy to help opens the survey
     * form; no thank you counts the survey as shown, so it is asked for again only later.
     */
    fun onFeedbackPrimaryAction() {
        data?.let { feedbackFormSubmitter.showFeedbackForm(it.id, viewModelScope, NpsFeedbackForm.GeneralAppSurvey) }
        updateLoaded { it.copy(npsFeedbackFormDisplayType = null) }
    }

    fun onFeedbackSecondaryAction() {
        feedbackFormSubmitter.requestFeedbackForm(NpsFeedbackForm.GeneralAppSurvey)
        updateLoaded { it.copy(npsFeedbackFormDisplayType = null) }
    }

    /** The tweets section asks for more: the home loads no tweets, so there is nothing more. */
    fun onLoadMore() = Unit

    /** A tweet was tapped: its page opens as a link of the home. */
    fun onUserActionSelected(userScreenName: String, id: String) {
        _events.value = DetailsAction.ViewAction(
            EventDetailsScreen.OpenUrl.UrlAction.Generic(TwitterUrlBuilder().statusUrl(id, userScreenName))
        )
    }

    fun onDuePaymentDismissClick() = dismiss()

    override fun onCleared() {
        super.onCleared()
        loadDisposable?.dispose()
    }
}
