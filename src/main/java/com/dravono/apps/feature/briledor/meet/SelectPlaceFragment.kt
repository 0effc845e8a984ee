/*
 * Shows the chosen meeting slot's date, time and participant counts, and lists the slot's places
 * grouped under headers. Each place tap goes to the view model. The fragment collects the view
 * model's place-selection flow, and an OpenBookMeetingScreen event opens the booking screen with
 * that event's place and conflicts. The fragment then resets the view model's state. Separately,
 * renderContent pushes time conflicts into Compose state and shows or hides a loading dialog. The
 * navigation arguments feed the view model factory, the header texts, the place list and the
 * outgoing navigation.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.core.ui.utils.NullSafeStringComparator
import com.dravono.apps.core.ui.utils.applyInsetPaddingWithDefaults
import com.dravono.apps.feature.briledor.databinding.FragmentSelectPlaceBinding
import com.dravono.apps.feature.briledor.meet.conflict.MeetingTimeConflictsContent
import com.dravono.apps.feature.briledor.meet.conflict.TimeConflictsComponent
import dagger.hilt.android.AndroidEntryPoint
import eventdate.DatePattern
import eventdate.EventDateFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.loading.LoadingDialogHelper
import ui.list.MarginItemDecoration
import resources.ActionIds
import resources.DimenIds
import app.theme.Spacing
import visits.PlaceListAdapter

@AndroidEntryPoint
class SelectPlaceFragment : HiltSelectPlaceFragment<SelectPlaceViewState, SelectPlaceViewModel>() {

    /**
     * Lazy because requireArguments throws until arguments are set; the first read happens in
     * createViewModel or onViewCreated, not at construction.
     */
    private val args by lazy { SelectPlaceFragmentArgs.fromBundle(requireArguments()) }

    /**
     * The lambda detaches the list adapter from the RecyclerView; the adapter is a fragment-level
     * field that outlives each view.
     */
    private var binding: FragmentSelectPlaceBinding by viewBinding { it.recyclerView.adapter = null }
    /**
     * Compose snapshot state, so each write from setConflicts recomposes the ComposeView; the
     * empty initial value keeps the conflicts panel hidden.
     */
    private var conflictsState by mutableStateOf(MeetingTimeConflictsContent.empty)

    @Inject
    lateinit var countGenerator: MeetingCountLabelFormatter

    @Inject
    lateinit var dateFormatterFactory: EventDateFactory

    @Inject
    lateinit var selectPlaceViewModelFactory: SelectPlaceViewModel.SelectPlaceViewModelFactory

    private fun setConflicts(conflicts: MeetingTimeConflictsContent) {
        conflictsState = conflicts
    }

    /**
     * Created once per fragment instance and reattached to each new RecyclerView in onViewCreated.
     */
    private val adapter = PlaceListAdapter(this::onPlaceSelected)

    private fun bindMeetingTexts() {
        // The formatter is chosen per event id, so date formatting follows that event.
        val formatter = dateFormatterFactory.forEvent(args.selectedSlot.eventId)
        val beginDate = args.selectedSlot.beginsAt
        val endDate = args.selectedSlot.endsAt

        // The string takes three values: the begin date, the begin time and the end time. No date
        // is printed for endDate, so a slot that crosses midnight shows only its end time.
        formatter.apply {
            binding.timeView.setMainText(
                getString(
                    ResourceIds.meeting_slot_date_time,
                    format(beginDate, DatePattern.DATE_SHORT),
                    format(beginDate, DatePattern.TIME_ONLY),
                    format(endDate, DatePattern.TIME_ONLY),
                )
            )
        }

        // People and exhibitors are counted separately; the formatter gets the list size and the
        // exhibitor count as two numbers.
        binding.peopleView.setMainText(
            countGenerator.formatCountsLabel(
                args.meetingRequestTarget.people.size,
                args.meetingRequestTarget.exhibitorCount,
            )
        )
    }

    // Places grouped by their group name, groups sorted, each non-null group preceded by a header.
    private fun buildPlaceSections(): List<MeetingStatusBase> {
        // Example: places p1 (group A), p2 (no group), p3 (group A) give the groups A:[p1, p3] and
        // null:[p2], with insertion order kept inside each group. The output is header A, p1, p3,
        // then p2 with no header. The comparator decides the order of the groups.
        return args.selectedSlot.places
            .asSequence()
            .map { place -> EventPerson(place) }
            .groupBy { it.place.group }
            .toSortedMap(NullSafeStringComparator())
            .map { (groupName, items) ->
                val section = ArrayList<MeetingStatusBase>()
                // Places without a group are listed with no header above them.
                if (groupName != null) {
                    section.add(GroupHeader(groupName))
                }
                section.addAll(items)
                section
            }
            .flatten()
    }

    override fun createViewModel(): SelectPlaceViewModel {
        // The fragment is the saved-state owner and its arguments are the default state. The
        // handle is ignored, and the model is built only from the parsed args.
        val factory = object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // The cast holds only because this factory is used just for SelectPlaceViewModel
                // below.
                @Suppress("UNCHECKED_CAST")
                return selectPlaceViewModelFactory.create(
                    meetingRequestTarget = args.meetingRequestTarget,
                    selectedSlot = args.selectedSlot,
                ) as T
            }
        }
        // ViewModelProvider returns the instance already in this fragment's store if one exists,
        // so the factory runs only when none is stored.
        return ViewModelProvider(this, factory)[SelectPlaceViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSelectPlaceBinding.inflate(inflater, container, false)
        .apply {
            // Assigned before onViewCreated, which reads binding throughout.
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TitleSetter)?.setTitle(getString(ResourceIds.select_place_title))

        bindMeetingTexts()
        // The items are set before the adapter is attached; the RecyclerView shows them once the
        // adapter is set.
        adapter.setItems(buildPlaceSections())

        binding.recyclerView.applyInsetPaddingWithDefaults(
            resources.getDimensionPixelSize(DimenIds.list_padding_start),
            resources.getDimensionPixelSize(DimenIds.list_padding_top),
            resources.getDimensionPixelSize(DimenIds.list_padding_end),
            resources.getDimensionPixelSize(DimenIds.list_padding_bottom),
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            MarginItemDecoration(
                context = requireContext(),
                top = 2f,
                right = 2f,
            )
        )
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))

        binding.composeView.apply {
            // The composition is disposed with the view lifecycle, so each recreated view builds a
            // fresh one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ContentInDravonoTheme(
                    appColoringManager = appColoringManager
                ) {
                    // hasContent drives the animated show or hide; with the empty initial state
                    // nothing is shown.
                    AnimatedVisibility(visible = conflictsState.hasContent) {
                        TimeConflictsComponent(
                            state = conflictsState,
                            modifier = Modifier.padding(horizontal = Spacing.space16, vertical = Spacing.space8),
                        )
                    }
                }
            }
        }

        // For a new request the people row can go back to people selection. That destination stays
        // on the stack (inclusive false), so the user lands on it. A reschedule hides that action.
        when (args.meetingRequestType) {
            MeetingRequestType.New -> {
                binding.peopleView.setActionVisible(true)
                binding.peopleView.setOnButtonClickListener {
                    findNavController().popBackStack(ActionIds.selectPeopleFragment, false)
                }
            }
            is MeetingRequestType.Reschedule -> binding.peopleView.setActionVisible(false)
        }

        binding.timeView.setOnButtonClickListener {
            // Pops back to slot selection and keeps it, so the user can pick another slot.
            findNavController().popBackStack(ActionIds.selectSlotFragment, false)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts at STARTED and is cancelled below it, then restarts when the view
            // is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getPlaceSelectionState().collect(::handleEvent)
            }
        }
    }

    /**
     * After navigating, the state is reset to None. This stops a re-collected flow from delivering
     * the same open event again and navigating a second time.
     */
    private fun handleEvent(event: BookingState) {
        when (event) {
            is BookingState.OpenBookMeetingScreen -> {
                navigateToMeetingRequest(event.place, event.timeConflicts)
                viewModel.resetPlaceState()
            }
            BookingState.None -> Unit
        }
    }

    private fun onPlaceSelected(place: Place) {
        viewModel.onPlaceSelected(place)
    }

    private fun navigateToMeetingRequest(place: Place, conflicts: MeetingTimeConflictsContent) {
        // Every incoming argument is forwarded unchanged. The place and conflicts come from the
        // event, not from conflictsState.
        val direction = BookMeetingFragmentDirections.actionBookMeeting(
            meetingRequestTarget = args.meetingRequestTarget,
            flagSuccessNavigation = args.flagSuccessNavigation,
            meetingRequestType = args.meetingRequestType,
            selectedSlot = args.selectedSlot,
            selectedPlace = place,
            meetingDescription = args.meetingDescription,
            timeConflicts = conflicts,
        )
        findNavController().navigate(direction)
    }

    override fun renderContent(state: SelectPlaceViewState) {
        setConflicts(state.timeConflicts)
        // The fixed tag lets repeated renders show or hide the same dialog instead of stacking new
        // ones.
        LoadingDialogHelper.setMinimalLoading(
            parentFragment = this@SelectPlaceFragment,
            tag = "ConflictsLoaderDialog",
            show = state.showProgressDialog,
        )
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The adapter gets the coloring after the base class applies it to the fragment.
        adapter.coloring = coloring
    }

    private companion object
}
