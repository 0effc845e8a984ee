/*
 * Shows the confirmation step for one chosen slot, place and meeting target, and sends the user's
 * description and message to BookMeetingViewModel. The Compose UI runs inside a view-binding
 * ComposeView. Navigation arguments feed both the view model, through a custom saved-state
 * factory, and the fixed labels. Each view state passed to renderContent drives a loading dialog
 * and success navigation, and feeds the message suggestions into Compose state. The edit actions
 * pop the back stack to earlier steps of the flow.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import app.loading.LoadingDialogHelper
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.databinding.ContentComposeViewBinding
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import eventdate.AdjustingDateFormatter
import eventdate.DatePattern
import eventdate.EventDateFactory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import places.PlaceNameFormatter
import resources.ActionIds
import java.time.ZonedDateTime
import javax.inject.Inject

class BookMeetingFragment : HiltBookMeetingFragment<BookMeetingViewState, BookMeetingViewModel>() {
    /**
     * Lazy, so the arguments are parsed after the fragment is attached; requireArguments throws
     * IllegalStateException if the fragment has no arguments.
     */
    private val params: BookMeetingFragmentArgs by lazy {
        BookMeetingFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Message suggestions taken from the latest view state.
     */
    private var messageState: ImmutableList<String> by mutableStateOf(persistentListOf())

    private var binding by viewBinding<ContentComposeViewBinding>()

    @Inject
    lateinit var dateFormatterFactory: EventDateFactory

    @Inject
    lateinit var countGenerator: MeetingCountLabelFormatter

    @Inject
    lateinit var bookMeetingViewModel: BookMeetingViewModel.BookMeetingViewModelFactory

    override fun createViewModel(): BookMeetingViewModel {
        // The arguments are passed as default args, but create ignores the SavedStateHandle it
        // receives and builds the view model from params alone.
        val navStateSavedStateViewModelFactory = BookMeetingViewModelFactory(this, arguments)
        return ViewModelProvider(this, navStateSavedStateViewModelFactory).get(BookMeetingViewModel::class.java)
    }


    /**
     * Inner class, so it can reach the injected factory and the fragment's params;
     * ViewModelProvider calls create only when no instance exists yet for the key, so params are
     * read once per view model lifetime.
     */
    inner class BookMeetingViewModelFactory(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            val viewModel = bookMeetingViewModel.create(
                meetingRequestTarget = params.meetingRequestTarget,
                selectedSlot = params.selectedSlot,
                selectedPlace = params.selectedPlace,
                meetingRequestType = params.meetingRequestType
            )
            // The unchecked cast holds because createViewModel uses this factory only with
            // BookMeetingViewModel::class.java; modelClass itself is never checked.
            return viewModel as T
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ContentComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TitleSetter)?.setToolbarTitle(getString(ResourceIds.bookMeetingTitle))
        renderInitialContent()
    }

    private fun renderInitialContent() {
        // The formatter is picked from the selected slot's event id once per view creation and
        // captured by the composition.
        val dateFormatter = dateFormatterFactory.forEvent(params.selectedSlot.eventId)
        val beginsAt = params.selectedSlot.beginsAt
        val endsAt = params.selectedSlot.endsAt
        val meetingRequestType = params.meetingRequestType

        // Reschedule yields null, so BookMeetingView gets no participant-edit handler; New passes
        // a reference that pops back to participant selection.
        val onEditParticipant: (() -> Unit)? = when (meetingRequestType) {
            is MeetingRequestType.Reschedule -> {
                null
            }

            MeetingRequestType.New -> {
                ::onEditParticipantCallBack
            }
        }

        binding.composeView.apply {
            // Disposal is tied to the view lifecycle, not the fragment's, because a fragment on
            // the back stack can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ContentInDravonoTheme(
                    appColoringManager = appColoringManager,
                ) {
                    composeBookingContent(
                        dateFormatter = dateFormatter,
                        beginsAt = beginsAt,
                        endsAt = endsAt,
                        onEditParticipant = onEditParticipant,
                    )
                }
            }
        }
    }

    /**
     * Runs for every state: the loading dialog is updated first, then success navigation, then the
     * suggestions, whose Compose state recomposes BookMeetingView without calling setContent
     * again.
     */
    override fun renderContent(state: BookMeetingViewState) {
        LoadingDialogHelper.setLoading(
            parentFragment = this,
            tag = LOADER_TAG,
            show = state.isLoading,
            title = ResourceIds.loaderTitle,
            message = ResourceIds.loaderMessage,
        )
        if (state.isSuccess) {
            navigateAfterSuccess()
        }
        messageState = state.messageSuggestions
    }

    private fun navigateAfterSuccess() {
        // FINISH_ACTIVITY, the value BookMeetingActivity.createIntent sets, ends the host
        // activity; the other branch pops with inclusive true, removing Bookmeetingfragment itself
        // and everything above it.
        when (params.flagSuccessNavigation) {
            MeetingRequestSuccessNavigation.FINISH_ACTIVITY -> {
                activity?.finish()
            }
            MeetingRequestSuccessNavigation.POP_BACK_UNTIL_SELECT_PARTICIPANTS_INCLUSIVE -> {
                findNavController().popBackStack(ActionIds.Bookmeetingfragment, true)
            }
        }
    }

    private fun onEditParticipantCallBack() {
        // With inclusive false, selectPeopleFragment stays on the stack and becomes the current
        // destination again.
        findNavController().popBackStack(ActionIds.selectPeopleFragment, false)
    }

    private fun navigateToSlots() {
        // Returns to the slot picker, which stays on the stack because inclusive is false.
        findNavController().popBackStack(ActionIds.selectSlotFragment, false)
    }

    private fun navigateToParticipants() {
        findNavController().popBackStack(ActionIds.selectPeopleFragment, false)
    }

    private fun submitMeetingRequest(
        description: String,
        bookingMessage: String
    ) {
        // Both texts are trimmed before nullIfBlankText, so "  hi " is sent as "hi" and
        // whitespace-only input is reduced to an empty string first.
        viewModel.submitMeetingRequest(
            description = description.trim().nullIfBlankText(),
            message = bookingMessage.trim().nullIfBlankText(),
        )
    }

    @Composable
    private fun composeBookingContent(
        dateFormatter: AdjustingDateFormatter,
        beginsAt: ZonedDateTime,
        endsAt: ZonedDateTime,
        onEditParticipant: (() -> Unit)?,
    ) {
        // The template gets the short date and start time of beginsAt and only the time of endsAt,
        // so a slot ending on a later day still shows only its start date.
        val dateRange = getString(
            ResourceIds.meetingDateAndTime,
            dateFormatter.format(beginsAt, DatePattern.DATE_SHORT),
            dateFormatter.format(beginsAt, DatePattern.TIME_ONLY),
            dateFormatter.format(endsAt, DatePattern.TIME_ONLY)
        )

        // People are counted from the target's list size, bravano from its stored count.
        val countsLabel = countGenerator.formatCountsLabel(
            peopleCount = params.meetingRequestTarget.people.size,
            bravanoCount = params.meetingRequestTarget.exhibitorCount
        )

        val placeLabel = PlaceNameFormatter().format(params.selectedPlace.group, params.selectedPlace.name)
        val timeConflicts = params.timeConflicts
        val description = params.meetingDescription

        BookMeetingView(
            dateTime = dateRange,
            participants = countsLabel,
            place = placeLabel,
            description = description,
            messageSuggestions = messageState,
            timeConflicts = timeConflicts,
            onEditDataTimeClick = {
                navigateToSlots()
            },
            onEditParticipantsClick = onEditParticipant,
            onEditPlaceClick = {
                navigateToParticipants()
            },
            onRequestMeetingClick = { description, message ->
                submitMeetingRequest(description, message)
            },
        )
    }

    companion object {
        private const val LOADER_TAG = "LoaderDialog"
    }
}
