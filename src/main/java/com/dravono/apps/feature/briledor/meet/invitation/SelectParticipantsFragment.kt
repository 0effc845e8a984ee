/*
 * Hosts a Compose participant picker inside a view-binding layout and turns the view model's
 * destination events into navigation to slot selection. The view model comes from an injected
 * factory that is given the request params and success-navigation flag from this fragment's
 * navigation arguments. After the title is set, `onViewCreated` observes `uiState` for
 * destinations, calls `onInit`, and then renders `stateStream` through `SelectParticipantsScreen`,
 * whose callbacks call view-model methods directly. Both navigation paths pass exhibitor id, event
 * id, request type and description from this fragment's own arguments.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import ui.invitation.SelectParticipantsScreen
import ui.invitation.SelectParticipantsScreenCallbacks
import com.dravono.apps.feature.briledor.databinding.FragmentInvitablePeoplePickerBinding
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import javax.inject.Inject

class SelectParticipantsFragment : SelectParticipantsHiltBase<SelectParticipantsViewState, SelectParticipantsViewModel>() {

    /**
     * Lazy, so the arguments bundle is read on first use rather than at construction;
     * `requireArguments` throws if the fragment was created without arguments.
     */
    private val args by lazy { SelectParticipantsArgs.fromBundle(requireArguments()) }
    private var binding: FragmentInvitablePeoplePickerBinding by viewBinding()

    private fun handleEvents(events: SelectSlotDestination) {
        when (events) {
            is SelectSlotDestination.OpenSelectSlotScreen -> navigateToInvitation(events)
            is SelectSlotDestination.OpenSelectSlotScreenWithStartArgs -> navigateToSlotSelection(events)
        }
    }

    override fun createViewModel(): SelectParticipantsViewModel {
        // The key and the `SavedStateHandle` are ignored, so every call returns a fresh view model
        // built only from the navigation arguments.
        val viewModelFactory = object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // The cast to `T` is unchecked, and it holds only because the provider below asks
                // for `SelectParticipantsViewModel`.
                return participantsViewModelFactory.create(args.requestParams, args.flagSuccessNavigation) as T
            }
        }
        // Scoped to this fragment, so the provider reuses the stored instance and calls the
        // factory again only when the scope has none.
        return ViewModelProvider(this, viewModelFactory).get(SelectParticipantsViewModel::class.java)
    }

    /**
     * Must be injected before `createViewModel` runs, or reading this lateinit property throws.
     */
    @Inject
    lateinit var participantsViewModelFactory: SelectParticipantsViewModel.Factory

    override fun renderContent(state: SelectParticipantsViewState) {
        // No-op: the content is rendered with Compose.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // `attachToParent` is false because the fragment manager adds the returned root itself,
        // and the stored binding lets `onViewCreated` reach `composeView`.
        val binding = FragmentInvitablePeoplePickerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TitleSetter)?.setToolbarTitle(getString(ResourceIds.See_available_times_with))

        // Tied to the view lifecycle, so destination events stop arriving once the view is
        // destroyed, and each emitted destination triggers one navigation.
        viewModel.uiState.observe(viewLifecycleOwner, ::handleEvents)
        // Runs on every view creation, including when the fragment's view is recreated from the
        // back stack.
        viewModel.onInit()

        binding.composeView.setContent {
            ContentInDravonoTheme(appColoringManager = appColoringManager) {
                val participants = viewModel.stateStream.observeAsState()
                // Until the stream holds a state, nothing is drawn inside the theme.
                val state = participants.value ?: return@ContentInDravonoTheme

                SelectParticipantsScreen(
                    state = state,
                    callbacks = SelectParticipantsScreenCallbacks(
                        onQueryChange = viewModel::setSearchQuery,
                        onSelectedPeopleRemove = viewModel::deselectPerson,
                        onPersonSelected = viewModel::selectPerson,
                        onLoadMore = viewModel::setSelectionType,
                        onRetryClick = viewModel::clearSelection,
                        onNextClick = viewModel::onSubmit,
                    )
                )
            }
        }
    }

    private fun navigateToInvitation(event: SelectSlotDestination.OpenSelectSlotScreen) {
        val controller = findNavController()
        val availableSlot = event.firstAvailableSlot
        val eventId = event.eventId
        val exhibitorId = event.exhibitorId
        // Each selected person becomes one target participant, so three picked people give a
        // target with three entries.
        val people = event.participants.map {
            MeetingRequestTargetParticipant(
                personId = it.id,
                firstName = it.firstName,
                lastName = it.lastName,
                imageUrl = it.imageUrl,
            )
        }
        val target = MeetingRequestTarget(eventId, exhibitorId, people)
        // The success-navigation flag comes from this fragment's arguments, whereas
        // `navigateToSlotSelection` takes the flag carried by the event.
        controller.navigate(
            SelectParticipantsDirections.toSelectSlot(
                MeetingRequestParams(availableSlot, null, target),
                args.flagSuccessNavigation,
                args.exhibitorId,
                args.eventId,
                args.meetingRequestType,
                args.meetingDescription,
            )
        )
    }

    private fun navigateToSlotSelection(event: SelectSlotDestination.OpenSelectSlotScreenWithStartArgs) {
        val controller = findNavController()
        // The request params and flag are forwarded exactly as the event built them; only the
        // remaining arguments come from this fragment.
        controller.navigate(
            SelectParticipantsDirections.toSelectSlot(
                event.requestParams,
                event.flagSuccessNavigation,
                args.exhibitorId,
                args.eventId,
                args.meetingRequestType,
                args.meetingDescription,
            )
        )
    }

    companion object
}
