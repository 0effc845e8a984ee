/*
 * Shows one exhibitor's program as a list whose view model is set up from the navigation
 * arguments. Row callbacks from ProgramListAdapter are routed back here: a plain tap toggles a
 * bookmark in the view model, and a list tap starts a program activity built by
 * ExhibitorIntentFactory. The view model's timeConflictLiveData sends ExhibitorProgramEvent
 * values, and each one opens a TimeConflictBottomSheet for that event and session. Results from
 * the sheet come back through TimeConflictListener and are ignored.
 */
package com.dravono.apps.feature.bravano.program

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ConflictSealedBase
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictListener
import com.dravono.apps.feature.bravano.ExhibitorIntentFactory
import javax.inject.Inject
import app.listing.Program
import app.listing.ProgramItem
import app.listing.ProgramListAdapter
import app.listing.ProgramListAdapter.ProgramListCallbacks

internal class ExhibitorProgramFragment : BaseProgramListFragment<ProgramItem,
    SimplePagingViewState<ProgramItem>, ExhibitorProgramViewModel>(),
    ProgramListCallbacks, TimeConflictListener {

    private val args: ExhibitorProgramFragmentArgs by lazy {
        ExhibitorProgramFragmentArgs.fromBundle(requireArguments())
    }

    @Inject
    lateinit var navigator: ExhibitorIntentFactory

    override val delegate: ProgramListAdapter = ProgramListAdapter(this)

    override val headerColor: Int = CommonStrings.headerColor
    override val footerColor: Int = CommonStrings.footerColor
    override val dividerColor: Int = CommonStrings.dividerColor
    override val backgroundColor: Int = CommonStrings.backgroundColor

    override fun createViewModel(): ExhibitorProgramViewModel =
        ViewModelProvider(this).get(ExhibitorProgramViewModel::class.java)

    /**
     * The view model gets the exhibitor, format and event, and the adapter gets the format, before
     * super.onCreate runs, so both are set before the base class's own onCreate logic.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.setupExhibitor(
            args.exhibitorId,
            args.programFormat,
            args.eventId
        )
        delegate.setFormat(args.programFormat)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a sheet
        // is never shown against a dead view.
        viewModel.timeConflictLiveData.observe(viewLifecycleOwner, ::handleEvents)
    }

    /**
     * A tap on a program toggles its bookmark instead of navigating.
     */
    override fun onProgramClick(program: Program) {
        viewModel.toggleBookmark(program)
    }

    /**
     * Returns without doing anything if the fragment is detached and has no context; otherwise the
     * full list and the tapped index go to the new activity.
     */
    override fun onProgramClickInList(program: Program, allProgram: List<Program>, index: Int) {
        val context = context ?: return
        startActivity(navigator.createProgramIntent(context, allProgram, index))
    }

    /**
     * The when covers every subclass of the sealed event class, so adding a new event type forces
     * a new branch here.
     */
    private fun handleEvents(exhibitorProgramEvent: ExhibitorProgramEvent) = when (exhibitorProgramEvent) {
        is ExhibitorProgramEvent.OpenSessionConflictBottomSheet -> showSessionConflictSheet(exhibitorProgramEvent)
    }

    private fun showSessionConflictSheet(openSessionConflict: ExhibitorProgramEvent.OpenSessionConflictBottomSheet) {
        val timeConflictBottomSheet = TimeConflictBottomSheet.newInstance(
            openSessionConflict.eventId,
            openSessionConflict.sessionId
        )
        // Uses the child fragment manager with no tag, so the sheet is tied to this fragment.
        timeConflictBottomSheet.show(childFragmentManager, null)
    }

    override fun onTimeConflictEvent(event: ConflictSealedBase) {
        // do nothing
    }
}
