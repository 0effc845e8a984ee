/*
 * Shows a paged list of programs for the session named in the navigation arguments. The arguments
 * are parsed lazily, and the view model is built through a saved-state factory that passes
 * sessionContext and sessionId to an injected factory. The fragment then observes the view model's
 * UI events and opens a time conflict bottom sheet when asked. A row tap in the list opens a
 * carousel activity at the tapped index, while the other program click is sent to the view model
 * to bookmark. Each render resets the toolbar title from the loaded items, and the subtitle comes
 * from the session context.
 */
package com.dravono.apps.feature.sessions.linked

import android.os.Bundle
import android.view.View
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ConflictSealedBase
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictListener
import com.dravono.apps.core.ui.utils.toScreenContext
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.listing.HeaderItem
import app.listing.Program
import app.listing.ProgramItem
import app.listing.ProgramListAdapter

@AndroidEntryPoint
internal class LinkedProgramListFragment :
    LinkedHiltFragment<
        ProgramItem,
        SimplePagingViewState<ProgramItem>,
        LinkedProgramListViewModel,
        >(), ProgramListAdapter.ProgramListCallbacks, TimeConflictListener {

    @Inject
    lateinit var viewModelFactory: LinkedProgramListViewModel.ViewModelFactory

    /**
     * Lazy, so requireArguments runs only after the arguments are attached. fromBundle throws if
     * sessionId, label or sessionContext is missing or null.
     */
    private val args by lazy { LinkedProgramListFragmentArgs.fromBundle(requireArguments()) }

    override val listAdapter: ProgramListAdapter = ProgramListAdapter(this)
    override val emptyMessageRes: Int = R.string.screencontext_empty
    override val errorMessageRes: Int = R.string.screencontext_load_error
    override val errorActionRes: Int = R.string.screencontext_retry

    override fun isRefreshEnabled(): Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }

        // The subtitle arrives through the callback. It reaches the toolbar only if the hosting
        // activity implements TitleSetter.
        ScreenContextSubtitleGenerator.setContextSubtitle(
            this,
            args.sessionContext.toScreenContext(),
        ) { contextSubtitle ->
            updateSubtitle(contextSubtitle)
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // no sheet is opened for a dead view.
        viewModel.uiEvents.observe(viewLifecycleOwner, ::handleEvent)
    }

    override fun renderContent(state: SimplePagingViewState<ProgramItem>) {
        // The title is recomputed on every render because it depends on which items are loaded.
        super.renderContent(state)
        (activity as? TitleSetter)?.setToolbarTitle(resolveTitle(state.items))
    }

    private fun handleEvent(event: LinkedProgramEvent) {
        when (event) {
            is LinkedProgramEvent.OpenSessionConflictBottomSheet -> showConflictBottomSheet(event)
        }
    }

    private fun showConflictBottomSheet(event: LinkedProgramEvent.OpenSessionConflictBottomSheet) {
        // Shown on childFragmentManager with no tag, so the sheet belongs to this fragment.
        TimeConflictBottomSheet
            .newInstance(
                event.eventId,
                event.sessionId,
            ).show(childFragmentManager, null)
    }

    /**
     * Results from the conflict sheet are deliberately ignored.
     */
    override fun onTimeConflictEvent(event: ConflictSealedBase) {
        // no events
    }

    /**
     * For example, any HeaderItem in the list gives args.label. With no headers, the first
     * Program's groupBy name is used, falling back to args.label if groupBy or its name is null.
     * An empty list also gives args.label.
     */
    private fun resolveTitle(items: List<ProgramItem>): String {
        val headers = items.filterIsInstance<HeaderItem>()
        return when {
            headers.isNotEmpty() -> args.label
            items.any { it is Program } -> {
                items
                    .filterIsInstance<Program>()
                    .first()
                    .groupBy
                    ?.name ?: args
                    .label
            }
            else -> args.label
        }
    }

    private fun updateSubtitle(contextSubtitle: CharSequence) {
        (activity as? TitleSetter)?.setSubtitle(contextSubtitle)
    }

    override fun onProgramClickInList(
        program: Program,
        allProgram: List<Program>,
        index: Int,
    ) {
        // Returns without navigating if the fragment is no longer attached.
        val context = context ?: return
        startActivity(
            ProgramCarouselActivity.intentForPrograms(
                context,
                allProgram,
                index,
            ),
        )
    }

    /**
     * This click bookmarks rather than navigates; navigation happens only in onProgramClickInList.
     */
    override fun onProgramClick(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    /**
     * The anonymous factory ignores key, modelClass and the SavedStateHandle. It always returns
     * the injected factory's instance, built from the parsed arguments.
     */
    override fun createViewModel(): LinkedProgramListViewModel =
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(
                this,
                arguments,
            ) {
                // This unchecked cast holds only because get below asks for
                // LinkedProgramListViewModel.
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T =
                    viewModelFactory.create29(
                        args.sessionContext,
                        args.sessionId,
                    ) as T
            },
        ).get(LinkedProgramListViewModel::class.java)
}
