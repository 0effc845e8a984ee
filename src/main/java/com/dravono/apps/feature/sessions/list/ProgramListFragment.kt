/*
 * Shows one page of the program list for a single aggregation, building its view model from the
 * fragment arguments through an injected factory. The view model's second state stream carries
 * one-off events, which the fragment turns into banner navigation or a time-conflict sheet. A tap
 * on a session in the list opens the details carousel, while the other click callback bookmarks
 * the session.
 */
package com.dravono.apps.feature.sessions.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ads.banner.BannerAdvertNavigator
import app.listing.Program
import app.listing.ProgramItem
import app.listing.ProgramListAdapter
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import dagger.hilt.android.AndroidEntryPoint
import event.Aggregation
import java.time.ZonedDateTime
import javax.inject.Inject

@AndroidEntryPoint
class ProgramListFragment :
    ListHiltFragment<ProgramItem, ProgramListViewState, ProgramListViewModel>(),
    ProgramListAdapter.ProgramListCallbacks {

    @Inject
    lateinit var listViewModelFactory: ProgramListViewModel.ViewModelFactory

    @Inject
    lateinit var bannerAdvertNavigator: BannerAdvertNavigator

    @Inject
    lateinit var eventRelay: ProgramListEventRelay

    /**
     * Created along with the fragment, with this fragment as the receiver of the adapter's click
     * callbacks.
     */
    private val listAdapter = ProgramListAdapter(this)

    override fun getAdapter(): ProgramListAdapter = listAdapter

    private fun eventHandler(event: ProgramListEvent) {
        // Each event type maps to one UI action; the conflict sheet is shown on the child fragment
        // manager with no tag.
        when (event) {
            is ProgramListEvent.AdOpenEvent -> bannerAdvertNavigator.handleBannerEvent(this, event.bannerEvent)
            is ProgramListEvent.OpenSessionConflictBottomSheet ->
                TimeConflictBottomSheet.newInstance(event.eventId, event.sessionId).show(childFragmentManager, null)
        }
    }

    /**
     * Each getter reads a value set by newInstance and throws if it is missing or of another type.
     */
    private val viewId: String get() = requireArguments().get("viewId") as String
    private val contentContext: ContentContext get() = requireArguments().get("contentContext") as ContentContext

    private val aggregationValue: Aggregation get() = requireArguments().get("aggregationValue") as Aggregation
    private val day: ZonedDateTime get() = requireArguments().get("day") as ZonedDateTime

    /**
     * The factory ignores the SavedStateHandle and builds the view model from the four argument
     * values; the arguments passed here only seed that handle's defaults.
     */
    private val listViewModel: ProgramListViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@ProgramListFragment, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                listViewModelFactory.create(
                    ProgramListInitData(viewId, contentContext, aggregationValue, day),
                ) as T
        }
    }

    override fun createViewModel(): ProgramListViewModel = listViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle owner, so events stop arriving once the view is
        // destroyed.
        viewModel.stateStream2.observe(viewLifecycleOwner, ::eventHandler)
    }

    /** A session's tap opens the day's sessions in the details carousel at that session. */
    override fun onProgramClickInList(program: Program, allProgram: List<Program>, index: Int) {
        startActivity(ProgramCarouselActivity.intentForPrograms(requireContext(), allProgram, index))
    }

    override fun onProgramClick(program: Program) {
        // This click bookmarks instead of navigating; opening details is handled by
        // onProgramClickInList.
        viewModel.bookmarkProgram(program)
    }

    companion object {
        /** A day's (or an aggregation's) page of the filter screen, with the arguments read above. */
        fun newInstance(
            id: String,
            contentContext: ContentContext,
            startAggregation: ZonedDateTime,
            datesAggregation: Aggregation,
        ): ProgramListFragment = ProgramListFragment().apply {
            // These keys must match the ones read by the argument getters above.
            arguments = bundleOf(
                "viewId" to id,
                "contentContext" to contentContext,
                "aggregationValue" to datesAggregation,
                "day" to startAggregation,
            )
        }
    }
}
