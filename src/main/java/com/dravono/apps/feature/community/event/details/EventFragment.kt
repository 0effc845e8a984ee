/*
 * Shows one community event as a fragment whose screen is either a native RecyclerView list or a
 * web home page, driven by a DuePaymentRemainingViewModel built from the navigation arguments.
 * renderContent is the single entry point for view states: it swaps between an error view and the
 * loaded content, then updates the join prompt, title, advertisement, user-terms dialog, feedback
 * and payment-due overlays. One-off actions from the view model's events stream go through
 * handleEventDetailsEvents to activities, navigation or injected handlers. Links from the web page
 * and from the launching deep link are resolved against the current event, and flags saved in the
 * instance state keep the deep-link redirect and the show analytics from repeating.
 */
package com.dravono.apps.feature.community.event.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.UniversalLinkHandler
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.requireAppCompatActivity
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.utils.showToastText
import com.dravono.apps.core.ui.utils.slideIn
import com.dravono.apps.core.ui.utils.slideOut
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.community.databinding.FragmentEventBinding
import com.dravono.apps.feature.community.event.component.DuePaymentRemainingComposeView
import com.dravono.apps.feature.community.event.component.DuePaymentRemainingModalComposeView
import com.dravono.apps.feature.community.event.component.UserTermsComposeView
import com.dravono.apps.feature.community.event.details.feedback.FeedbackSurveyType
import com.dravono.apps.feature.valrenex.bottomsheet.MeetingAttendanceFeedbackHost

import composeui.ComposeViewHost
import composeui.ViewDetacher

import community.ui.SponsorCallbacks as EventContentCallbacks

import app.feedback2.FeedbackComponentComposeView

import app.event.sponsors.Advertisement
import app.event.sponsors.EventListItem

import app.config2.Config as AppConfig

import app.community.params.ActivityIntentFactory
import app.community.params.ProfileActionDispatcher

import app.deeplink.DeepLinkResolver

import deeplinkmodel.DeepLinkResult
import t10.DeepLinkTarget
import com.dravono.apps.feature.community.event.details.DetailsAction as EventDetailsEvents
import com.dravono.apps.feature.community.event.details.EventDetailsScreen.OpenUrl.UrlAction

import app.exhibitor.BookmarkUpdate

import app.ui.model.AppTopBar
import app.ui.model.SectionKind

import app.theme2.AppColoring

import tracking.EventTracker

import event.cards.MediaListViewHolder

import eventlink.LinkResolver

import app.community.UserTermsDialogState

import logging.Logger

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Acts as the callback target for list items (via the adapter) and as a UniversalLinkHandler, and
 * most callbacks only forward to the view model.
 */
@AndroidEntryPoint
class EventFragment :
    HiltEventFragmentBase<EventViewState, DuePaymentRemainingViewModel>(),
    UniversalLinkHandler,
    EventContentCallbacks {

    /**
     * Carries eventId and eventSlug for the view model, an optional eventName for the title, and
     * the data that LinkResolver turns into a deep-link target.
     */
    private val args: EventFragmentArgs by navArgs()

    // Releases view-bound resources when the binding is cleared
    private var binding: FragmentEventBinding by viewBinding { binding ->
        binding.recyclerView.adapter = null
        // The hosts are fragment fields that outlive the view, so they are disposed here, while
        // the adapter is detached so the RecyclerView is not kept alive by it.
        feedbackHost.dispose()
        modalHost.dispose()
        errorHost.dispose()
    }
    /**
     * Created once per fragment instance and reattached to each new RecyclerView in onViewCreated;
     * it gets this fragment as its callbacks.
     */
    private val adapter: EventDetailsAdapter = EventDetailsAdapter(this)
    private val promptBinder = EventPromptBinder()

    @Inject
    lateinit var navigator: ActivityIntentFactory

    @Inject
    lateinit var actionsHandler: EventActionRouter

    @Inject
    lateinit var analytics: EventTracker

    @Inject
    lateinit var eventFragmentArgsLinkResolverManager: LinkResolver

    @Inject
    lateinit var detailsScreenActionHandler: RedirectionLauncher

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var universalLinkParser: DeepLinkResolver

    /**
     * Becomes true only once a deep-link redirect is handled, and is saved and restored so
     * recreation does not redirect again.
     */
    private var navigatedToDeepLink = false
    /**
     * Holds the event id last reported to analytics, so trackEventShow fires once per event id,
     * also across recreation.
     */
    private var trackedEventId: String? = null
    /**
     * Non-null only while the terms view is added to binding.root, which lets applyColoring and
     * removal reach it.
     */
    private var userTermsView: UserTermsComposeView? = null

    @Inject
    lateinit var eventViewModelFactory: DuePaymentRemainingViewModel.Factory

    private val feedbackHost = ComposeViewHost<FeedbackComponentComposeView, Unit>(
        composeViewGenerator = { FeedbackComponentComposeView(it) }
    )

    private val modalHost = ComposeViewHost<DuePaymentRemainingModalComposeView, Unit>(
        composeViewGenerator = { DuePaymentRemainingModalComposeView(it) }
    )

    /**
     * Unlike the other two hosts, this one carries state: each update writes the error message
     * into the view's errorText.
     */
    private val errorHost = ComposeViewHost<DuePaymentRemainingComposeView, String?>(
        composeViewGenerator = { DuePaymentRemainingComposeView(it) },
        updateViewState = { view, errorMessage -> view.errorText = errorMessage }
    )

    /**
     * Compose state read inside the toolbar content, so assigning a new title recomposes the top
     * bar without calling setContent again.
     */
    private val titleState = mutableStateOf("")
    private var webResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Prefers the eventName navigation argument and otherwise falls back to the default event
     * title string.
     */
    private fun resolveTitle(): String = args.eventName ?: getString(ResourceIds.defaultEventTitle)

    /**
     * Navigation puts the Intent that opened a deep link into the arguments under
     * KEY_DEEP_LINK_INTENT, and this returns its data URI as a string, or null when the fragment
     * was not reached through a deep link.
     */
    private fun deepLinkUri(): String? =
        BundleCompat.getParcelable(
            requireArguments(),
            NavController.KEY_DEEP_LINK_INTENT,
            Intent::class.java
        )?.data?.toString()

    init {
        // Registered at construction because AndroidX requires result launchers to be registered
        // before the fragment is created; when the launched activity returns, with any result, the
        // view model refreshes.
        webResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.refresh()
        }
    }

    /**
     * Returns Any? only because the when branches produce different types; the value is ignored by
     * the observer.
     */
    private fun handleEventDetailsEvents(event: EventDetailsEvents): Any? {
        return when (event) {
            is EventDetailsEvents.ShowAccessDenied -> {
                startActivity(EventAccessDeniedActivity.createIntent(requireContext()))
            }

            is EventDetailsEvents.OpenMap -> openMap(event)
            is EventDetailsEvents.GoBackAction -> NavHostFragment.findNavController(this).navigateUp()
            is EventDetailsEvents.OpenExhibitorDetails -> openExhibitorList(event)
            is EventDetailsEvents.ViewAction -> {
                // Generic view actions go to the injected router with the activity and the child
                // fragment manager, which it may use for dialogs.
                actionsHandler.handle(requireActivity(), childFragmentManager, event.action)
            }

            is EventDetailsEvents.OpenMyProfile -> ProfileActionDispatcher.dispatch(
                requireAppCompatActivity(),
                event.action
            )

            is EventDetailsEvents.EventAction -> detailsScreenActionHandler.openRedirection(
                requireContext(),
                event.eventId,
                event.action
            )

            is EventDetailsEvents.OpenPaymentWebView -> webResultLauncher.launch(
                WebViewActivity.createIntent(
                    context = requireContext(),
                    url = event.url,
                    uiParams = WebViewParams(
                        titleSource = WebViewTitleSource.FromPage,
                        isOpenInBrowserVisible = false
                    )
                )
            )

            is EventDetailsEvents.OpenWebView -> startActivity(
                WebViewActivity.createIntent(
                    context = requireContext(),
                    url = event.url,
                    WebViewParams(titleSource = WebViewTitleSource.Custom(getString(event.titleRes)))
                )
            )
        }
    }

    /**
     * The URI string comes ready-made from the view model; a chooser is shown even with one maps
     * app, and with none the ActivityNotFoundException is only logged, with nothing shown to the
     * user.
     */
    private fun openMap(openMapEvent: EventDetailsEvents.OpenMap) {
        val gmmIntentUri = Uri.parse(openMapEvent.mapsUriQuery)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        try {
            startActivity(Intent.createChooser(mapIntent, null))
        } catch (e: ActivityNotFoundException) {
            Logger.error(e)
        }
    }

    override fun onViewIdClicked(viewId: String) = openViewId(viewId)

    override fun onSponsorClicked(sponsorId: String) {
        viewModel.onSponsorSelected(sponsorId)
    }

    override fun onRetry() = viewModel.onRetry()

    override fun onDismissRequested() {
        viewModel.onDismissRequested()
    }

    /**
     * Lets the host hand in a universal link; the result tells it whether this fragment consumed
     * the link.
     */
    override fun handleUniversalLink(universalLink: String): Boolean = resolveUniversalLink(universalLink)

    override fun onLoadMore() = viewModel.onLoadMore()

    override fun onUserAction(
        userScreenName: String,
        id: String
    ) = viewModel.onUserActionSelected(userScreenName, id)

    override fun onDismiss() = viewModel.onDismissed()

    override fun onRefresh() = viewModel.refreshRequested()

    /**
     * Web-page links are tried as universal links first, and only when that returns false are they
     * passed on as a generic URL action.
     */
    private fun openUrl(url: String) {
        if (!resolveUniversalLink(url)) {
            actionsHandler.handle(requireActivity(), childFragmentManager, UrlAction.Generic(url))
        }
    }

    /**
     * Without an event slug nothing can be resolved, so false is returned. An unparsed link counts
     * as handled (true), an invalid one as not handled (false), and a parsed one depends on
     * whether its target can be acted on.
     */
    private fun resolveUniversalLink(url: String): Boolean {
        val currentEventId = viewModel.currentEventSlug ?: return false
        val redirection = universalLinkParser.resolve(url, currentEventId)
        return when (redirection) {
            is DeepLinkResult.LinkUnparsed -> true
            is DeepLinkResult.LinkInvalid -> false
            is DeepLinkResult.LinkParsed -> handleDeeplinkRedirection(redirection.target)
        }
    }

    /**
     * Called on each Loaded render that allows redirection; the flag is set to the result, so a
     * redirect that returns false is tried again on a later render, while one that succeeds never
     * repeats.
     */
    private fun handleDeeplinkRedirectionOnce() {
        if (navigatedToDeepLink) return
        navigatedToDeepLink = handleDeeplinkRedirection(
            deeplinkRedirection = eventFragmentArgsLinkResolverManager.resolve(args, deepLinkUri())
        )
    }

    /**
     * Returns false when the view model has no event id yet or the fragment is detached (context
     * is null). Link kinds always open through the redirection launcher and count as handled,
     * whereas group and screen targets report success from the view model.
     */
    private fun handleDeeplinkRedirection(deeplinkRedirection: DeepLinkTarget?): Boolean {
        val eventId = viewModel.eventId ?: return false
        val context = context ?: return false
        return when (deeplinkRedirection) {
            is DeepLinkTarget.ResolvedLinkKind -> {
                detailsScreenActionHandler.openRedirection(context, eventId, deeplinkRedirection)
                true
            }

            is DeepLinkTarget.ResolvedGroupLink -> viewModel.handleGroupRedirect(deeplinkRedirection)
            is DeepLinkTarget.ScreenRedirection -> viewModel.handleEventRedirect(deeplinkRedirection)
            null -> false
        }
    }

    private fun openViewId(viewId: String) {
        viewModel.onViewIdSelected(viewId)
    }

    /**
     * The view model is told on every call, but the dialog is added only when none with
     * AD_DIALOG_TAG exists, so repeated Loaded states or a dialog restored after recreation do not
     * stack copies.
     */
    private fun showAdvertisement(advertisement: Advertisement) {
        viewModel.onAdShown()
        if (childFragmentManager.findFragmentByTag(AD_DIALOG_TAG) == null) {
            AdDialogFragment.newInstance(advertisement)
                .show(childFragmentManager, AD_DIALOG_TAG)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the listener is dropped with the view and registered again
     * in each onViewCreated.
     */
    private fun listenForAdDismissed() {
        childFragmentManager.setFragmentResultListener(
            KEY_AD_DISMISSED_RESULT,
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.onAdDismissed()
        }
    }

    /**
     * Passes the selected exhibitor ids and the index to start at, plus the current primary color,
     * to the exhibitor list screen.
     */
    private fun openExhibitorList(event: EventDetailsEvents.OpenExhibitorDetails) {
        startActivity(
            navigator.createExhibitorListIntent(
                requireContext(),
                BookmarkUpdate.Event(event.eventId, BookmarkState.DefaultSource),
                event.exhibitorIds,
                event.index,
                appColoringManager.coloring.primaryColor
            )
        )
    }

    /**
     * Detaches the view from its parent and clears the field, so a later non-null dialog state
     * builds a fresh view.
     */
    private fun removeUserTermsView() {
        userTermsView?.let { ViewDetacher.detach(it) }
        userTermsView = null
    }

    /**
     * Exactly one of the swipe-refresh list and the web home page is visible. For a non-native
     * state the adapter is emptied and the web view gets the state when it is a WebHomePage, or
     * null for any other non-native state.
     */
    private fun renderScreenState(content: EventScreenState) {
        val isNative = content is EventScreenState.NativeList
        if (content is EventScreenState.NativeList) {
            adapter.setViewMode(content.displayMode)
            // Coloring is optional; when it is null the adapter and swipe refresh keep whatever
            // they had.
            content.coloring?.let { coloring ->
                adapter.coloring = coloring
                binding.swipeRefresh.applyColoringToSwipeRefresh(coloring)
            }
            adapter.setItems(content.sections)
            binding.swipeRefresh.isVisible = true
            binding.swipeRefresh.isRefreshing = content.isLoading
            binding.webHomePageComposeView.isGone = true
        } else {
            adapter.setItems(emptyList())
            binding.swipeRefresh.isGone = true
            binding.webHomePageComposeView.isVisible = true
        }
        binding.webHomePageComposeView.state = (content as? EventScreenState.WebHomePage)?.takeIf { !isNative }
    }

    override fun renderContent(state: EventViewState) {
        when (state) {
            is EventViewState.DuePaymentRemainingError -> {
                // The error state hides the list, the web page and the join prompt, and the error
                // view is added to binding.root with the message.
                errorHost.update(binding.root, state.errorMessage)
                binding.swipeRefresh.isGone = true
                binding.webHomePageComposeView.isGone = true
                binding.joinEventPromptCard.isGone = true
            }

            is EventViewState.Loaded -> {
                // The error view is removed first, so moving from an error to a loaded state
                // leaves no overlay behind.
                errorHost.dispose()
                if (state.canViewHandleDeeplinkRedirection) {
                    handleDeeplinkRedirectionOnce()
                }
                renderScreenState(state.content)
                // A name from the loaded state wins over the navigation argument and default
                // title.
                titleState.value = state.eventName ?: resolveTitle()
                promptBinder.updatePrompt(binding, state.userPrompt, appColoringManager.coloring)
                val eventId = viewModel.eventId
                // Tracking waits until the event id and name are both known, then fires once; for
                // example, a refresh of the same event leaves trackedEventId equal and sends
                // nothing.
                if (trackedEventId != eventId && eventId != null && state.eventName != null) {
                    trackedEventId = eventId
                    analytics.trackEventShow(eventId)
                }
                if (state.advertisement != null) showAdvertisement(state.advertisement)
                updateUserTermsDialog(state.userTermsDialogState)
                updateFeedbackHost(state.npsFeedbackFormDisplayType)
                updateModalHost(state.showAmountDuePrompt)
                // The message is shown as a toast only while the fragment has a context.
                errorMessageRenderer.handleErrorMessage(state.errorMessage) { message ->
                    context?.let { showToastText(it, message) } }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = FragmentEventBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    /**
     * The terms view is not among the hosts disposed with the binding, so it is removed here
     * separately.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeUserTermsView()
    }

    override fun onResume() {
        super.onResume()
        // Any player still bound is paused before the view model is told the screen resumed.
        pausePlayers()

        viewModel.onScreenResumed()
    }

    override fun onPause() {
        // Playback stops while the screen is not visible.
        pausePlayers()
        // Players are paused before the superclass call, while the view holders are still there.
        super.onPause()
    }

    /**
     * The keys here must match those read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("navigatedToDeepLink", navigatedToDeepLink)
        outState.putString("trackedEventId", trackedEventId)
    }

    /**
     * Saved flags are restored here, before anything can trigger a deep-link redirect or tracking.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            navigatedToDeepLink = it.getBoolean("navigatedToDeepLink", false)
            trackedEventId = it.getString("trackedEventId")
        }

        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // With change animations off (set just above), changed items are rebound in place without
        // the default cross-fade.
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter

        binding.joinEventPrompt.joinButton.setOnClickListener {
            viewModel.onJoinClick()
        }
        binding.joinEventPrompt.secondaryButton.setOnClickListener {
            viewModel.onSecondaryClick()
        }
        binding.joinEventPrompt.tertiaryButton.setOnClickListener {
            viewModel.onTertiaryClick()
        }

        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        // Blocking descendant focus means no item view inside the list can take focus.
        binding.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down hides the join prompt card. Any other scroll, including dy of
                // zero, shows it again only for a Loaded state whose prompt is UserPrompt.Show;
                // any other state, including an error, leaves it hidden.
                if (dy > 0) {
                    slideOut(binding.joinEventPromptCard)
                } else {
                    val content = (state as? EventViewState.Loaded)
                    if (content?.userPrompt != null && content.userPrompt is UserPrompt.Show) {
                        slideIn(binding.joinEventPromptCard)
                    }
                }
            }
        })

        // Observed with viewLifecycleOwner, so actions are not delivered while no view exists.
        viewModel.events.observe(viewLifecycleOwner, ::handleEventDetailsEvents)

        binding.webHomePageComposeView.onEventDetailsRedirectionListener = { url -> openUrl(url) }
        binding.webHomePageComposeView.onForceRefreshStartedListener = { viewModel.onForceRefreshStarted() }

        // Sets a provisional title before any state arrives; renderContent replaces it once a
        // Loaded state has a name.
        titleState.value = resolveTitle()

        setToolbarUi()
        addAttendanceFeedbackHost()
        listenForAdDismissed()
    }

    // Pauses playback in the media items currently bound to a view holder
    private fun pausePlayers() {
        // Only EventListItem positions are checked, and findViewHolderForAdapterPosition returns
        // null for items without a bound holder, so only on-screen media is paused.
        adapter.items.forEachIndexed { index, item ->
            if (item is EventListItem) {
                (binding.recyclerView.findViewHolderForAdapterPosition(index)
                        as? MediaListViewHolder)
                    ?.pausePlayer()
            }
        }
    }

    private companion object {
        const val AD_DIALOG_TAG = "ad_dialog"
        const val KEY_AD_DISMISSED_RESULT = "key_ad_dismissed_result"
    }

    /**
     * Adds a ComposeView to binding.root each time the view is created. It is disposed when the
     * view tree lifecycle is destroyed, and the attendance requests and completion callbacks are
     * passed to the view model.
     */
    private fun addAttendanceFeedbackHost() {
        binding.root.addView(ComposeView(binding.root.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentInDravonoTheme(
                    appColoringManager = appColoringManager
                ) {
                    MeetingAttendanceFeedbackHost(
                        feedbackRequests = viewModel.valreNexRequests,
                        onAllRequestsHandled = viewModel::onAllAttendanceFeedbackCompleted,
                        onUserDismissed = viewModel::onAttendanceSheetDismissedByUser
                    )
                }
            }
        })
    }

    /**
     * The top bar always shows the fixed toolbar string as its title, and the event section kind
     * carries the live titleState value.
     */
    private fun setToolbarUi() {
        binding.toolbarComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.toolbarComposeView.setContent {
            ContentInDravonoTheme(
                appColoringManager = appColoringManager
            ) {
                AppTopBar(
                    title = stringResource(ResourceIds.eventToolbarTitle),
                    kind = SectionKind.EventSection(titleState.value),
                    navigationIcon = {}
                )
            }
        }
    }

    /**
     * The payment-due modal goes into contentContainer, not binding.root, and is disposed as soon
     * as the flag is false.
     */
    private fun updateModalHost(show: Boolean) {
        if (show) {
            modalHost.update(binding.contentContainer, Unit)
        } else {
            modalHost.dispose()
        }
    }

    private fun updateFeedbackHost(
        feedBackDisplayFormType: FeedbackSurveyType?,
    ) {
        // The map survey is only reported to the view model and leaves feedbackHost as it is; the
        // general survey shows the feedback view in binding.root, and null or any other type
        // disposes it.
        when(feedBackDisplayFormType) {
            FeedbackSurveyType.MAP_SURVEY -> {
                viewModel.onMapFeedbackRequested()
            }
            FeedbackSurveyType.GENERAL_APP_SURVEY -> {
                feedbackHost.update(
                    parent = binding.root,
                    state = Unit
                )
            }
            else -> {
                feedbackHost.dispose()
            }
        }
    }

    /**
     * Besides the superclass coloring, this recolors the swipe refresh, the join prompt and the
     * terms view if one is present.
     */
    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.swipeRefresh.applyColoringToSwipeRefresh(coloring)
        promptBinder.applyPromptColors(binding, coloring)
        userTermsView?.appColoring?.value = coloring
    }

    /**
     * A null state removes the view. Otherwise the view is created on first use, and each later
     * state only replaces the value it holds, so the dialog is not rebuilt.
     */
    private fun updateUserTermsDialog(userTermsDialogState: UserTermsDialogState?) {
        if (userTermsDialogState == null) {
            removeUserTermsView()
            return
        }

        if (userTermsView == null) {
            addUserTermsView()
        }

        userTermsView?.userTermDialogState?.value = userTermsDialogState
    }

    /**
     * Coloring and callbacks are set before the view is added, and the field is assigned before
     * addView so the instance can be reached at once.
     */
    private fun addUserTermsView() {
        UserTermsComposeView(binding.root.context).apply {
            appColoring.value = appColoringManager.coloring
            onContinueClick = { viewModel.onContinueClicked() }
            onTermCheckedChange = { termId, isChecked -> viewModel.onTermChecked(termId, isChecked) }
            onAcceptAll = { viewModel.onAcceptAll() }
            onUserTermDialogDismissOnClickedOutSideOrOnBackPressed = { viewModel.onUserTermsDismissed() }
            userTermsView = this
            binding.root.addView(this)
        }
    }

    /**
     * ViewModelProvider keeps one instance per fragment store, so the factory runs only when none
     * exists. It ignores modelClass and the SavedStateHandle and builds the view model from
     * eventId and eventSlug.
     */
    override fun createViewModel(): DuePaymentRemainingViewModel = ViewModelProvider(
        this,
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            // The cast holds because this provider is only asked for DuePaymentRemainingViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = eventViewModelFactory
                .create(DuePaymentRemainingViewModel.Params(args.eventId, args.eventSlug))
                    as T
        }
    )[DuePaymentRemainingViewModel::class.java]
}
