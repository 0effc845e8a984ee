/*
 * Shows a calendar header above a grid of meeting slots for one event, and moves to place
 * selection once the view model reports a chosen slot. Two adapters share one RecyclerView through
 * a ConcatAdapter. Their callbacks forward user actions to the view model, and renderContent
 * pushes each new view state back into both adapters. The view model is built from the navigation
 * arguments through an injected factory, and its effects drive navigation.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.core.ui.utils.SpacingItemDecoration
import com.dravono.apps.core.ui.utils.applyInsetMarginDefaults
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.databinding.FragmentSelectSlotsBinding
import com.dravono.apps.feature.briledor.meet.Slot
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject
import calendar.CalendarCallbacks
import calendar.SlotPickerAdapter
import calendar.SlotPickerAdapter2
import calendar.SlotPickerCallbacks

@AndroidEntryPoint
class SelectSlotFragment : SlotPickerHiltBase<SelectSlotViewState, SelectSlotViewModel>() {

    /**
     * Injected by Hilt; ViewModelFactory reads it when the view model is first created, so
     * creation has to happen after injection.
     */
    @Inject
    lateinit var slotViewModelFactory: SelectSlotViewModel.Factory

    /**
     * Parsed once from the fragment arguments on first access; requireArguments throws if no
     * arguments were set.
     */
    private val argsLazy by lazy { SlotPickerArgs.fromBundle(requireArguments()) }

    /**
     * The callbacks read viewModel only when they are invoked, so building the adapter at
     * construction time does not touch the view model.
     */
    private var calendarAdapter = SlotPickerAdapter(
        this,
        object : CalendarCallbacks {
            override fun onDateSelected(date: LocalDate) = viewModel.selectDay(date)

            override fun onRetry() {
                // Returns to the people selection screen and keeps it on the back stack, because
                // inclusive is false.
                findNavController().popBackStack(R.id.selectPeopleFragment, false)
            }

            override fun onMonthChanged(month: YearMonth) = viewModel.selectMonth(month)
        },
    )

    private val slotAdapter = SlotPickerAdapter2(
        this,
        object : SlotPickerCallbacks {
            override fun onCancel() = viewModel.cancelSlotLoading()

            override fun onSlotSelected(slotId: String) = viewModel.selectSlot(slotId)
        },
    )

    /**
     * Registered only for reschedule requests; back then closes the whole activity instead of
     * popping this screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    /**
     * The release callback detaches the RecyclerView's adapter on the binding it receives.
     */
    private var binding: FragmentSelectSlotsBinding by viewBinding { binding ->
        binding.recyclerView.adapter = null
    }

    override fun createViewModel(): SelectSlotViewModel {
        // Passed as default arguments for the SavedStateHandle; the factory below ignores the
        // handle and builds the view model from requireArgs instead.
        val args = arguments
        return ViewModelProvider(
            this,
            ViewModelFactory(this, args, this),
        ).get(SelectSlotViewModel::class.java)
    }

    override fun renderContent(state: SelectSlotViewState) {
        // The calendar adapter always holds exactly one header item, built from the current state.
        calendarAdapter.submitList(listOf(state.headerData))
        slotAdapter.submitList(state.slots)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSelectSlotsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TitleSetter)?.setTitle(getString(ResourceIds.selectSlotTitle))
        // A subtitle is generated for the event id from the arguments and handed to the hosting
        // activity only if it implements TitleSetter.
        ScreenContextSubtitleGenerator.setContextSubtitle(
            this,
            ScreenContext.EventId(requireArgs().slotData.requestTarget.eventId),
        ) {
            (activity as? TitleSetter)?.setSubtitle(it)
        }

        setupRecycler()

        // The effect observer is attached before init is called.
        viewModel.effect.observe(viewLifecycleOwner, ::handleEvents)

        viewModel.init()

        when (requireArgs().requestType) {
            MeetingRequestType.New -> return
            is MeetingRequestType.Reschedule -> {
                // Bound to the view lifecycle, so the callback is removed when the view is
                // destroyed.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            }
        }
    }

    private fun navigateToConfirm(slot: Slot) {
        // Forwards the request target, entry source, request type and meeting details unchanged,
        // adding only the chosen slot.
        findNavController().navigate(
            SelectPlaceActions.actionSelectPlace(
                requireArgs().slotData.requestTarget,
                slot,
                requireArgs().entrySource,
                requireArgs().requestType,
                requireArgs().meetingDetails,
            ),
        )
    }

    private fun requireArgs(): SlotPickerArgs = argsLazy

    private class ViewModelFactory(
        private val fragment: SelectSlotFragment,
        bundle: Bundle?,
        owner: Fragment,
    ) : AbstractSavedStateViewModelFactory(owner, bundle) {

        /**
         * ViewModelProvider calls this only when no view model exists yet for this fragment; the
         * unchecked cast assumes modelClass is SelectSlotViewModel.
         */
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
            fragment.slotViewModelFactory.create(
                SelectSlotInitData(
                    firstSlotStartDateTime = fragment.requireArgs().slotData.firstAvailableSlot.beginsAt,
                    initialSelectionStartDateTime = fragment.requireArgs().slotData.selectedSlot?.beginsAt
                        ?: fragment.requireArgs().slotData.firstAvailableSlot.beginsAt,
                    eventId = fragment.requireArgs().slotData.requestTarget.eventId,
                    preselectedSlot = fragment.requireArgs().slotData.selectedSlot,
                    meetingRequestTarget = fragment.requireArgs().slotData.requestTarget,
                    meetingRequestType = fragment.requireArgs().requestType,
                ),
            ) as T
    }

    private fun handleEvents(slotEvent: SelectSlotEffect) {
        when (slotEvent) {
            is SelectSlotEffect.OpenSelectPlaceScreen -> navigateToConfirm(slotEvent.slot)
        }
    }

    private fun setupRecycler() {
        // With isolateViewTypes false, the ConcatAdapter reports each adapter's own view types,
        // which lets the span lookup and the decoration ask slotAdapter about any position in the
        // combined list.
        val cfg = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        val concatAdapter = ConcatAdapter(
            cfg,
            calendarAdapter,
            slotAdapter,
        )

        val gridLayoutManager = GridLayoutManager(requireContext(), 3)

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = concatAdapter.getItemViewType(position)
                // View types that slotAdapter reports as full width take a single column; every
                // other view type spans all columns.
                return if (slotAdapter.isFullWidthViewType(viewType)) 1 else gridLayoutManager.spanCount
            }
        }

        // Span count is derived from the laid-out width, so wait for layout if it hasn't happened yet
        if (binding.recyclerView.isLaidOut && !binding.recyclerView.isLayoutRequested) {
            // Integer division sets the column count: a list 1080 px wide with 320 px columns
            // gives 3.
            val columns = binding.recyclerView.width / resources.getDimensionPixelSize(R.dimen.slot_column_width)
            gridLayoutManager.spanCount = columns
        } else {
            binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Removes itself first, so the span count is computed from the first layout
                    // only.
                    v.removeOnLayoutChangeListener(this)
                    val columns = v.width / resources.getDimensionPixelSize(R.dimen.slot_column_width)
                    gridLayoutManager.spanCount = columns
                }
            })
        }

        // A threshold of 0 makes the listener react only once the last item is on screen.
        binding.recyclerView.addOnScrollListener(InfiniteScrollListener(0, this))
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.slot_spacing),
                false,
                validateIfTypeShouldBeDecorated = { position -> isSlotEnabled(concatAdapter, position) },
            ),
        )
        binding.recyclerView.applyInsetMarginDefaults(
            start = resources.getDimensionPixelSize(R.dimen.slot_list_margin),
            end = resources.getDimensionPixelSize(R.dimen.slot_list_margin),
            bottom = resources.getDimensionPixelSize(R.dimen.slot_list_margin),
        )
    }

    private fun isSlotEnabled(concatAdapter: ConcatAdapter, position: Int): Boolean {
        val viewType = concatAdapter.getItemViewType(position)
        return slotAdapter.isFullWidthViewType(viewType)
    }

    private class InfiniteScrollListener(
        private val threshold: Int,
        private val fragment: SelectSlotFragment,
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // An empty list or a missing layout manager skips the check; the GridLayoutManager set
            // in setupRecycler is a LinearLayoutManager subclass, so the cast below succeeds.
            if (recyclerView.layoutManager?.itemCount == 0) return

            (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                // Example: first visible position 10 plus 6 children reaches an item count of 16,
                // so cancelSlotLoading is called; positions earlier in the list do nothing.
                if (firstVisibleItemPosition + layoutManager.childCount >= layoutManager.itemCount - threshold) {
                    fragment.viewModel.cancelSlotLoading()
                }
            }
        }
    }

    private companion object
}
