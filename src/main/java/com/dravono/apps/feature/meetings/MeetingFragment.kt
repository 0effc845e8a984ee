/*
 * Shows one meeting's details. It builds MeetingViewModel from the fragment arguments and draws
 * each MeetingViewState into a RecyclerView, the toolbar title, the overflow menu, and the error
 * and no-access views. One-off MeetingAction events from presenter.eventsLiveData become activity
 * launches, navigation, bottom sheets or Compose dialogs. User input flows back the other way:
 * adapter callbacks, the toolbar overflow item, bottom-sheet results and the listener interfaces
 * this class implements all forward to presenter methods. A second view model drives a Compose
 * attendance feedback sheet, and its submission states are collected while the view is started and
 * passed on to presenter. The cancel and didn't-happen dialogs share one dialogComposeView, so
 * showing one replaces the content of the other.
 */
package com.dravono.apps.feature.meetings

import bottomsheet.BottomSheetMenuFragment as ActionsBottomSheet
import bottomsheet.FragmentResultHelper as ActionsBottomSheetResultHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.R as CoreUiR
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ConflictSealedBase
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventCancel
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventDismiss
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventOpen
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictListener
import com.dravono.apps.core.ui.utils.setHorizontalInsets
import com.dravono.apps.core.ui.utils.showToastText
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.valrenex.bottomsheet.MeetingAttendanceFeedbackBottomSheet
import com.dravono.apps.feature.valrenex.bottomsheet.DidntHappenConfirmationDialog as showDidntHappen
import com.dravono.apps.feature.valrenex.viewmodel.MeetingAttendanceFeedbackViewModel
import com.dravono.apps.feature.valrenex.viewmodel.ValreNexRequest
import com.dravono.apps.feature.valrenex.viewmodel.SubmissionMode
import com.dravono.apps.feature.valrenex.viewmodel.SubmitState
import com.dravono.apps.feature.meetings.databinding.FragmentMeetingBinding
import com.dravono.apps.feature.briledor.meet.BookMeetingActivity
import com.dravono.apps.feature.briledor.meet.invitation.ReloadListener
import com.dravono.apps.feature.briledor.meet.invitation.UpdateMeetingParticipantsDialog
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import dialog.SimpleAlertDialog as showAlertDialog
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.loading.LoadingDialogHelper
import app.config.CommonMapParameters as FocusPlace2
import app.config.FocusPlace as FocusTarget
import app.meetings.adapter.ActionCallbacks
import com.dravono.apps.feature.meetings.MeetingActionsListener
import app.meetings.adapter.MeetingAdapter
import app.meetings.adapter.MeetingAdapterCallbacks
import app.meetings.adapter.MeetingAttendanceCallback
import app.meetings.adapter.ParticipantListener2
import app.meetings.MeetingOverflowMenuBottomSheet
import app.meetings.MeetingOverflowMenuListener

@AndroidEntryPoint
internal class MeetingFragment :
    HiltMeetingFragment<MeetingViewState, MeetingViewModel>(),
    TimeConflictListener,
    MeetingOverflowMenuListener,
    ReloadListener,
    ToolbarProvider {
    companion object

    /**
     * Builds the intents for the exhibitor, event video, map, chat room and user profile screens
     * started from handleEvents.
     */
    @Inject
    lateinit var navigator: MeetingNavigator

    /**
     * Converts the personData carried by OpenUserDetails into the form that
     * navigator.createUserProfileIntent accepts.
     */
    @Inject
    lateinit var personDataToPersonEntityConverter: MeetingPersonMapper

    /**
     * Read only by MeetingViewModelFactoryHolder, which passes it the meeting id and manage URL
     * from args.
     */
    @Inject
    lateinit var meetingViewModelFactory: MeetingViewModel.Factory

    /**
     * Scoped to the fragment itself through ownerProducer, not to the view, so pending requests
     * and submit state survive view recreation. Hilt's creation callback supplies
     * SubmissionMode.ADVANCE_IMMEDIATELY as the only construction argument.
     */
    private val valreNexViewModel: MeetingAttendanceFeedbackViewModel by viewModels(
        ownerProducer = { this },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MeetingAttendanceFeedbackViewModel.Factory> { factory ->
                factory.create(SubmissionMode.ADVANCE_IMMEDIATELY)
            }
        },
    )

    /**
     * The block given to viewBinding detaches the adapter from the binding's RecyclerView.
     * meetingAdapter is lazy and lives as long as the fragment, while a new binding is inflated
     * for each view.
     */
    private var binding: FragmentMeetingBinding by viewBinding {
        it.recyclerView.adapter = null
    }
    /**
     * Lazy, so the arguments are parsed on first use. requireArguments throws if the fragment was
     * created without a bundle, which also makes view model creation fail.
     */
    private val args: MeetingFragmentArgs by lazy {
        MeetingFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Creates the [MeetingViewModel] from the fragment arguments.
     */
    class MeetingViewModelFactoryHolder(
        private val fragment: MeetingFragment,
        bundle: Bundle?,
        owner: SavedStateRegistryOwner,
    ) : AbstractSavedStateViewModelFactory(owner, bundle) {
        /**
         * key, modelClass and handle are all ignored. The result is always a MeetingViewModel cast
         * to T, which matches only because createViewModel asks for MeetingViewModel::class.java.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T = fragment.meetingViewModelFactory.create(
            MeetingViewModel.InitialData(
                fragment.args.meetingId,
                fragment.args.manageMeetingUrl,
            ),
        ) as T
    }

    /**
     * ViewModelProvider is keyed on this fragment, so the factory runs only when no
     * MeetingViewModel exists yet. After a configuration change the same instance is returned and
     * args is not read again.
     */
    override fun createViewModel() =
        ViewModelProvider(
            this,
            MeetingViewModelFactoryHolder(this, arguments, this),
        )[MeetingViewModel::class.java]

    /**
     * Starts as Hidden and is changed only through setOverflowMenuState, which also invalidates
     * the menu so menuProvider inflates it again.
     */
    private var overflowMenuState: MeetingRescheduleState = MeetingRescheduleState.Hidden
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // In the Hidden state nothing is inflated, so the toolbar shows no overflow item. In
            // the Show state, meeting_menu supplies the meetingOverflowMenu item handled below.
            when (overflowMenuState) {
                MeetingRescheduleState.Hidden -> Unit
                is MeetingRescheduleState.Show -> menuInflater.inflate(CoreUiR.menu.meeting_menu, menu)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                CoreUiR.id.meetingOverflowMenu -> {
                    // Copied to a local because overflowMenuState is a mutable property, which
                    // Kotlin cannot smart-cast to Show.
                    val state = overflowMenuState
                    if (state is MeetingRescheduleState.Show) {
                        showOverflowMenuFor(state)
                    }
                    // The click is consumed even when the state is no longer Show, in which case
                    // nothing opens.
                    return true
                }
            }
            // Returning false leaves other item ids, such as the home/up button, to other
            // handlers.
            return false
        }
    }

    /**
     * Goes through binding, so it is valid only between onCreateView and the view's destruction.
     */
    override fun getToolbar(): Toolbar = binding.appBar.toolbarLayout.toolbarView

    /**
     * Header callbacks map one-to-one onto presenter. Some names differ from their targets: cancel
     * calls onClosePressed, and a description click calls onOpenAttendeeList.
     */
    private val meetingActionsListener =
        object : MeetingActionsListener {
            override fun onCancelClicked() = presenter.onClosePressed()

            override fun onRescheduleClicked(showConflictWithActionButtons: Boolean) {
                presenter.showConflictMessage(showConflictWithActionButtons)
            }

            override fun onJoinCallClicked() = presenter.onJoinCallClick()

            override fun onManageClicked() = presenter.onManageMeetingClick()

            override fun onMeetingDescriptionClicked() = presenter.onOpenAttendeeList()

            override fun onOpenMapClicked() = presenter.onOpenMapClick()

            override fun onRoundtableClicked() = presenter.onRoundtableActionClick()

            override fun onNotGoingClicked() = presenter.onNotGoingClick()

            override fun onRequestClicked() = presenter.onMeetingRequestClick()

            override fun onMeetingLinkClicked() = presenter.onMeetingLinkClick()
        }

    /**
     * The primary and secondary feedback buttons both open the feedback summary.
     */
    private val feedbackListener =
        object : ActionCallbacks {
            override fun onPrimary() = presenter.showFeedbackSummary()

            override fun onSecondary() = presenter.showFeedbackSummary()
        }

    /**
     * Each callback forwards the participant's userData.personId. Selection opens the person,
     * deselection opens the profile, and clear-all starts a meeting request.
     */
    private val participantListener =
        object : ParticipantListener2 {
            override fun onParticipantSelected(participant: UserParticipant) {
                presenter.onPersonClick(participant.userData.personId)
            }

            override fun onParticipantDeselected(participant: UserParticipant) {
                presenter.onPersonProfileClick(participant.userData.personId)
            }

            override fun onClearAll() {
                presenter.onMeetingRequestClick()
            }
        }

    private val conflictListener =
        MeetingAttendanceCallback { feedback ->
            presenter.onFeedbackSelected(feedback)
        }

    /**
     * Created on first access in onViewCreated and reused for every later view of this fragment.
     * Exhibitor clicks pass exhibitorData.id to presenter.
     */
    private val meetingAdapter by lazy {
        val callbacks =
            MeetingAdapterCallbacks(
                headerListener = meetingActionsListener,
                exhibitorListener = { participant -> presenter.onExhibitorClick(participant.exhibitorData.id) },
                participantListener = participantListener,
                feedbackListener = feedbackListener,
                conflictListener = conflictListener,
            )
        MeetingAdapter(this, callbacks, coloring)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMeetingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first. openBookMeeting calls markPendingRefresh before
        // leaving, and coming back from that activity passes through here again.
        presenter.onResumeRefresh()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The cast throws if the host activity is not an AppCompatActivity, because the toolbar
        // must become its support action bar.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(getToolbar())
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Bound to viewLifecycleOwner, so the provider is removed when the view is destroyed and
        // added again with the next view instead of stacking up.
        activity.addMenuProvider(menuProvider, viewLifecycleOwner)
        super.onViewCreated(view, savedInstanceState)
        // Highlights the participant while the status sheet is open and handles the chosen action.
        ActionsBottomSheetResultHandler.registerListeners(
            this,
            "statusPrefix",
            { identifier: StatusChangeTarget -> showMaskOverAnchor(findParticipantView(identifier.id)) },
            { binding.maskOverlayView.hide() },
            { _, itemId ->
                if (itemId == MeetingsViewIds.primaryAction) {
                    // The status sheet result carries a menu item id. The primary action starts
                    // the roundtable action, the secondary closes, and any other id is ignored.
                    presenter.onRoundtableActionClick()
                } else if (itemId == MeetingsViewIds.secondaryAction) {
                    presenter.onClosePressed()
                }
            },
        )
        // Reattaches the long-lived adapter to each new RecyclerView, balancing the detach in the
        // viewBinding block.
        binding.recyclerView.adapter = meetingAdapter
        // The initial load runs only when there is no saved state. On recreation, the view model
        // kept by ViewModelProvider still holds the last state.
        if (savedInstanceState == null) {
            presenter.run()
        }
        // Observed with the view lifecycle, so events stop being delivered once the view is
        // destroyed and a recreated view registers a fresh observer.
        presenter.eventsLiveData.observe(viewLifecycleOwner, ::handleEvents)
        // The feedback sheet view is added before observation starts, so the Loading state from a
        // submission can already be shown.
        createFeedbackSheet()
        observeFeedbackSubmissionState()
        binding.recyclerView.clipToPadding = false
        binding.recyclerView.setHorizontalInsets()
    }

    /**
     * Exhaustive over MeetingAction. Every branch launches an activity, shows UI or forwards to a
     * view model; UnsupportedMeetingAction is ignored.
     */
    private fun handleEvents(event: MeetingAction) {
        when (event) {
            is MeetingAction.OpenUserDetails -> {
                openPersonProfile(event)
            }

            is MeetingAction.OpenExhibitorDetails -> {
                val exhibitorPage =
                    navigator.createExhibitorIntent(
                        requireContext(),
                        event.exhibitorId,
                        ContentContext.Event(event.eventId),
                    )
                startActivity(exhibitorPage)
            }

            is MeetingAction.OpenVideoRoundtableScreen -> {
                val videoRoundtablePlace =
                    navigator.createEventIntent(
                        requireContext(),
                        event.videoConfig,
                        event.eventId,
                        event.currentUser,
                    )
                startActivity(videoRoundtablePlace)
            }

            is MeetingAction.ShowSnackbar -> {
                // Despite the event name, the message is shown as a toast.
                requireContext().showToastText(event.message)
            }

            is MeetingAction.OpenMeetingStatusChangeBottomSheet -> {
                // requestKeyPrefix must equal the "statusPrefix" registered in onViewCreated, or
                // the sheet's results never reach that handler. The StatusChangeTarget id is the
                // personId that findParticipantView uses to highlight the row.
                ActionsBottomSheet
                    .newInstance(
                        menuRes = MeetingsMenuIds.statusChange,
                        identifier = StatusChangeTarget(event.personId, args.meetingId, event.status),
                        requestKeyPrefix = "statusPrefix",
                    ).show(childFragmentManager, "statusChangeDialog")
            }

            is MeetingAction.OpenUrl -> {
                startActivity(
                    WebViewActivity.createIntent(
                        requireContext(),
                        event.url,
                        WebViewParams(WebViewTitleSource.FromPage),
                    ),
                )
            }

            is MeetingAction.OpenMapWithFocusedLocation -> {
                // The map opens focused on the event's location, with a fixed localized title and
                // the provider's viewId.
                startActivity(
                    navigator.createMapIntent(
                        requireContext(),
                        event.mapProvider,
                        FocusPlace2(
                            FocusTarget.Location(event.locationId),
                            event.eventId,
                            event.mapProvider.viewId,
                            getString(ResourceIds.focusedLocationTitle),
                        ),
                    ),
                )
            }

            is MeetingAction.OpenDiscussion -> {
                startActivity(
                    navigator.createChatRoomIntent(requireContext(), event.discussionId),
                )
            }

            is MeetingAction.ShowDidntHappenConfirmationDialog -> showDidntHappenDialog()

            is MeetingAction.ShowMeetingAttendanceFeedbackBottomSheet -> {
                // Wraps the event data in a single ValreNexRequest for this meeting. The Compose
                // sheet created in createFeedbackSheet reacts to the view model's new requests.
                valreNexViewModel.setRequests(
                    listOf(
                        ValreNexRequest(
                            args.meetingId,
                            event.participantName,
                            event.participantCompany,
                            event.participantImageUrl,
                            event.formattedMeetingDate,
                            event.selectedAttendanceFeedback,
                        ),
                    ),
                )
            }

            is MeetingAction.ShowUserAgendaConflictBottomSheet -> showTimeConflictDialog(event)

            // Matched without is because ShowCancelMeetingConfirmationDialog is a single object
            // rather than a class.
            MeetingAction.ShowCancelMeetingConfirmationDialog -> showCancelMeetingDialog()

            is MeetingAction.AccessNewMeeting -> {
                // Opens a separate MeetingActivity for the other meeting, leaving this screen on
                // the back stack.
                startActivity(
                    MeetingActivity.createIntent(
                        requireContext(),
                        event.meetingId,
                        event.manageMeetingUrl,
                    ),
                )
            }

            is MeetingAction.RescheduleMeeting -> {
                openBookMeeting(event)
            }

            is MeetingAction.OpenUpdateParticipantsDialog -> {
                showInvitationDialog(event)
            }

            is MeetingAction.OpenMeetingDescriptionEditScreen -> {
                navigateToFeedback(event)
            }

            is MeetingAction.UnsupportedMeetingAction -> Unit
        }
    }

    /**
     * Returns the row view of the first UserParticipant with the given personId. For example, with
     * items [header, user p1, user p2] and id p2, the position is 2. An unknown id gives -1, and a
     * null list gives null.
     */
    private fun findParticipantView(personId: String): View? {
        val items = meetingAdapter.items ?: return null
        val position = items.indexOfFirst { (it as? UserParticipant)?.userData?.personId == personId }
        return findViewAtPosition(position)
    }

    private fun findViewAtPosition(position: Int): View? {
        if (position >= 0) {
            // Returns null for rows that are not currently laid out, such as rows scrolled off
            // screen. showMask then clears the masks instead of highlighting.
            return binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView
        }
        return null
    }

    /**
     * Uses nav-graph directions to open the description edit screen, passing the event, meeting
     * and current description.
     */
    private fun navigateToFeedback(event: MeetingAction.OpenMeetingDescriptionEditScreen) {
        val action =
            ActionMeetingDescriptionDirections.actionMeetingDescription(
                eventId = event.eventId,
                meetingId = event.meetingId,
                description = event.meetingDescription,
            )
        findNavController().navigate(action)
    }

    private fun showInvitationDialog(event: MeetingAction.OpenUpdateParticipantsDialog) {
        UpdateMeetingParticipantsDialog
            .create(
                requestTarget = event.meetingRequestTarget,
                meetingId = event.meetingId,
            ).show(childFragmentManager, null)
    }

    /**
     * The person data is converted first because the profile intent takes the mapped entity, not
     * the raw event data.
     */
    private fun openPersonProfile(event: MeetingAction.OpenUserDetails) {
        startActivity(
            navigator.createUserProfileIntent(
                requireContext(),
                personDataToPersonEntityConverter.mapPersonData(event.personData),
            ),
        )
    }

    private fun openBookMeeting(event: MeetingAction.RescheduleMeeting) {
        // Marked before leaving so the onStart refresh after returning from BookMeetingActivity
        // can pick up the rescheduled meeting.
        presenter.markPendingRefresh()
        startActivity(
            BookMeetingActivity.createIntent(
                context = requireContext(),
                requestParams = event.meetingRequestParams,
                meetingRequestType = event.meetingRequestType,
                meetingDescription = event.meetingDescription,
            ),
        )
    }

    /**
     * ReloadListener callback; it reruns the same full load used on first creation.
     */
    override fun reload() {
        presenter.run()
    }

    /**
     * Overflow menu sheet callbacks: reschedule goes to presenter.onRescheduleClick, and cancel
     * goes to onClosePressed.
     */
    override fun onReschedule() {
        presenter.onRescheduleClick()
    }

    override fun onCancel() {
        presenter.onClosePressed()
    }

    /**
     * Visibility is derived only from the state's type. The no-access view, the error view and
     * swipeRefresh are each shown for their own states. For example, Loading shows swipeRefresh
     * with one placeholder row and an empty title, and hides the progress dialog.
     */
    override fun renderState(state: MeetingViewState) =
        with(binding) {
            stateView.root.isVisible = state is MeetingViewState.MeetingViewStateNoAccess
            errorView.isVisible = state is MeetingViewState.MeetingViewStateError
            swipeRefresh.isVisible = state is MeetingViewState.MeetingViewStateLoaded || state is MeetingViewState.MeetingViewStateLoading

            // The progress dialog is shown only for a Loaded state with showProgressDialog true.
            // Every other state hides it.
            showLoading((state as? MeetingViewState.MeetingViewStateLoaded)?.showProgressDialog ?: false)
            when (state) {
                is MeetingViewState.MeetingViewStateLoaded -> {
                    setOverflowMenuState(state.meetingOverflowMenuState)
                    meetingAdapter.submitList(state.meetingItems)
                    setToolbarTitle(state.title)
                }
                is MeetingViewState.MeetingViewStateLoading -> {
                    recyclerView.isVisible = true
                    // A single placeholder row stands in for the content until a Loaded state
                    // replaces the list.
                    meetingAdapter.submitList(listOf(MeetingPlaceholder))
                    setToolbarTitle("")
                }
                MeetingViewState.MeetingViewStateNoAccess -> {
                    stateView.root.isVisible = true
                    // The no-access button finishes the whole host activity rather than going back
                    // inside it.
                    stateView.button.setOnClickListener { requireActivity().finish() }
                }
                is MeetingViewState.MeetingViewStateError -> {
                    // The listener is set again on each error render, and retrying reruns the full
                    // load.
                    errorView.setOnActionClickedListener { presenter.run() }
                }
            }
        }

    /**
     * The menu is invalidated only on a real change, so repeated Loaded renders with an equal
     * state do not rebuild it. If the fragment is detached, activity is null and the invalidation
     * is skipped.
     */
    private fun setOverflowMenuState(state: MeetingRescheduleState) {
        if (overflowMenuState != state) {
            overflowMenuState = state
            activity?.invalidateOptionsMenu()
        }
    }

    private fun setToolbarTitle(title: String) {
        // Both titles are set: the activity title and the toolbar view's title.
        requireActivity().title = title
        getToolbar().title = title
    }

    /**
     * Reads its flags from the Show state captured when the overflow item was clicked.
     */
    private fun showOverflowMenuFor(state: MeetingRescheduleState.Show) =
        MeetingOverflowMenuBottomSheet
            .newInstance(
                rescheduleButtonState = state.rescheduleButtonState,
                canShowCancelMeetingButton = state.canShowCancelMeetingButton,
            ).show(childFragmentManager, null)

    /**
     * Puts the cancel dialog into the shared dialogComposeView. DisposeOnDetachedFromWindow
     * disposes the composition if the view leaves the window. Confirming calls
     * presenter.onCancelMeeting; only onDismiss hides the view here.
     */
    private  fun showCancelMeetingDialog() {
        val dialogComposeView = binding.dialogComposeView
        dialogComposeView.isVisible = true
        binding.dialogComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow,
        )
        binding.dialogComposeView.setContent {
            composeCancelDialog()
        }
    }

    /**
     * Button labels are uppercased with Locale.ROOT, so the casing does not change with the device
     * locale.
     */
    @Composable
    private fun composeCancelDialog() {
        ContentInDravonoTheme(coloring = coloring) {
            showAlertDialog(
                title = stringResource(ResourceIds.cancelMeetingTitle),
                message = stringResource(ResourceIds.cancelMeetingMessage),
                confirmButtonText = stringResource(ResourceIds.cancelMeetingConfirm).uppercase(Locale.ROOT),
                dismissButtonText = stringResource(ResourceIds.cancelMeetingDismiss).uppercase(Locale.ROOT),
                onConfirm = presenter::onCancelMeeting,
                onDismiss = { dismissCancelDialog() },
            )
        }
    }

    /**
     * Disposes the composition before hiding, so the dialog content is torn down rather than just
     * made invisible.
     */
    private fun dismissCancelDialog() {
        binding.dialogComposeView.disposeComposition()
        binding.dialogComposeView.isGone = true
    }

    private fun showTimeConflictDialog(event: MeetingAction.ShowUserAgendaConflictBottomSheet) {
        TimeConflictBottomSheet
            .newInstance(
                eventId = event.eventId,
                meetingId = event.meetingId,
                showActionButton = event.showActionButton,
            ).show(childFragmentManager, null)
    }

    /**
     * Time conflict sheet callbacks: open shows the attendee list, cancel closes, and dismiss
     * reruns the full load.
     */
    override fun onTimeConflictEvent(event: ConflictSealedBase) {
        when (event) {
            is TimeConflictEventOpen -> presenter.onOpenAttendeeList()
            is TimeConflictEventCancel -> presenter.onClosePressed()
            TimeConflictEventDismiss -> presenter.run()
        }
    }

    /**
     * Same shared compose view as the cancel dialog. Confirming reports to
     * presenter.onFeedbackDidntHappen, and dismissing disposes and hides the view.
     */
    private fun showDidntHappenDialog() {
        val dialogComposeView = binding.dialogComposeView
        dialogComposeView.isVisible = true
        binding.dialogComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow,
        )
        binding.dialogComposeView.setContent {
            composeDidntHappenDialog()
        }
    }

    @Composable
    private fun composeDidntHappenDialog() {
        ContentInDravonoTheme(coloring = coloring) {
            showDidntHappen(
                onConfirm = presenter::onFeedbackDidntHappen,
                onDismiss = { dismissDidntHappenDialog() },
            )
        }
    }

    private fun dismissDidntHappenDialog() {
        binding.dialogComposeView.disposeComposition()
        binding.dialogComposeView.isGone = true
    }

    /**
     * Called on every render with the same tag, with show set true or false according to the
     * current state.
     */
    private fun showLoading(show: Boolean) {
        LoadingDialogHelper.setMinimalLoading(
            parentFragment = this,
            tag = "loadingDialog",
            show = show,
        )
    }

    /**
     * A null view means the anchor row was not found or not laid out, so all masks are cleared
     * instead. Padding defaults to 0, and the corner radius comes from dimension resources.
     */
    private fun showMask(
        view: View?,
        horizontalPaddingInPx: Int = 0,
        verticalPaddingInPx: Int = 0,
    ) {
        if (view != null) {
            binding.maskOverlayView.focusOnView(
                MaskOverlayView.ViewInfo(
                    view,
                    horizontalPaddingInPx,
                    verticalPaddingInPx,
                    resources.getDimensionPixelSize(MeetingsDimenIds.maskCornerRadius),
                ),
            )
        } else {
            binding.maskOverlayView.clearMasks()
        }
    }

    /**
     * Only the horizontal padding is set; the vertical padding keeps its default of 0.
     */
    private fun showMaskOverAnchor(view: View?) {
        showMask(
            view,
            resources.getDimensionPixelSize(MeetingsDimenIds.maskHorizontalPadding),
        )
    }

    @Composable
    private fun composeFeedbackSheet() {
        ContentInDravonoTheme(coloring = coloring) {
            MeetingAttendanceFeedbackBottomSheet(valreNexViewModel)
        }
    }

    /**
     * The sheet's ComposeView is built in code and appended to the root on each view creation.
     * DisposeOnViewTreeLifecycleDestroyed ties its composition to that view's lifecycle.
     */
    private fun createFeedbackSheet() {
        val feedbackSheetComposeView =
            ComposeView(binding.root.context).apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    composeFeedbackSheet()
                }
            }
        binding.root.addView(feedbackSheetComposeView)
    }

    private fun observeFeedbackSubmissionState() {
        viewLifecycleOwner.lifecycleScope
            .launch {
                // Collection starts each time the view reaches STARTED and is cancelled when it
                // drops below. Events emitted while stopped are seen only as the latest state on
                // the next start.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    valreNexViewModel.events.collect { event ->
                        when (event) {
                            SubmitState.Idle,
                            SubmitState.AllRequestsHandled,
                            -> {
                                // Do nothing
                            }

                            is SubmitState.Loading -> {
                                // Loading is only forwarded and not consumed. The terminal states
                                // below reset loading and then call consumeEvent.
                                presenter.setLoading(true)
                            }

                            is SubmitState.Success -> {
                                presenter.setLoading(false)
                                // The submitted feedback data goes to presenter so it can update
                                // the meeting, and only then is the event consumed.
                                presenter.handleAttendanceFeedbackResult(event.data)
                                valreNexViewModel.consumeEvent()
                            }

                            is SubmitState.Failed -> {
                                presenter.setLoading(false)
                                // On failure the view model's message is shown as a toast and the
                                // event is consumed, so a later restart does not show it again
                                // through this branch.
                                requireContext().showToastText(event.message)
                                valreNexViewModel.consumeEvent()
                            }
                        }
                    }
                }
            }
    }

}
