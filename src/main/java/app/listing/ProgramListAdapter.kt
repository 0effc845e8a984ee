/*
 * Shows a mixed list of program rows, horizontal program groups, section headers, loading
 * placeholders and error states, with a distinct view holder for each kind. getItemViewType maps
 * each item class to a view type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the holder back to that type. Clicks, scroll-edge and refresh signals
 * from the holders are passed on through ProgramListCallbacks. showHeaders and format are
 * adapter-level settings that the holders receive when they are created.
 */
package app.listing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.LayoutIdentifiers
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.base.list.LottieErrorViewHolder
import com.dravono.apps.core.ui.utils.inflate2
import eventdate.DatePattern
import stickyheader.StickyHeaderAdapter
import stickyheader.TextHeaderViewHolder
import ui.list.ShimmerViewHolder

class ProgramListAdapter(
    private val callbacks: ProgramListCallbacks,
    private val dateFormat: DatePattern = DatePattern.TIME_ONLY
) : StickyHeaderAdapter<ProgramItem, RecyclerView.ViewHolder>(),
    ProgramViewHolder2.ProgramCallbacks,
    ProgramViewHolder.Callbacks {

    /**
     * onRefresh and onLoadMore default to no-ops. onProgramClickAt defaults to
     * onProgramClickInList, so an implementer only has to supply the two abstract click handlers.
     */
    interface ProgramListCallbacks {
        fun onProgramClick(program: Program)
        fun onProgramClickInList(program: Program, allProgram: List<Program>, index: Int)
        fun onRefresh() {}
        fun onLoadMore() {}
        fun onProgramClickAt(program: Program, allSessions: List<Program>, index: Int) {
            onProgramClickInList(program, allSessions, index)
        }
    }

    /**
     * showHeaders and format are read only here, when a holder is built. In ON_DEMAND format,
     * program rows get the action-button variant with its last argument fixed to true, and
     * showHeaders is not passed to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_LOADING -> {
                val view = parent.inflate2(LayoutIdentifiers.item_shimmer)
                ShimmerViewHolder(view)
            }
            TYPE_ERROR -> LottieErrorViewHolder.create(parent)
            TYPE_SECTION_HEADER -> TextHeaderViewHolder.create(parent)

            TYPE_HORIZONTAL -> ProgramViewHolder.create(parent, this, showHeaders)

            TYPE_PROGRAM -> {
                if (format == ProgramFormat.ON_DEMAND) {
                    ProgramViewHolder2.createWithActionButton(parent, this, dateFormat, true)
                } else {
                    ProgramViewHolder2.create(parent, this, dateFormat, showHeaders)
                }
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen the holder type that
        // onCreateViewHolder builds for the same item class. A mismatch would throw
        // ClassCastException.
        when(val item = items[position]) {
            is Program -> (holder as ProgramViewHolder2).apply {
                bind(item, coloring)
                // The separator is hidden on the first row and on any row directly under a sticky
                // header. For example, with a header at position 2, the row at 3 has no separator
                // and the row at 4 shows one.
                separatorView.visibility =
                    if (position > 0 && !isStickyHeaderPosition(position - 1)) View.VISIBLE
                    else View.GONE
            }
            is EmptyProgramItem -> (holder as ShimmerViewHolder).showShimmer()
            is HeaderItem -> (holder as TextHeaderViewHolder).bind(item, coloring)
            is EmptyOrErrorItem -> (holder as LottieErrorViewHolder).bind(
                item.animFile,
                item.title,
                item.message,
                coloring
            )

            is HorizontalProgramGroup -> {
                (holder as ProgramViewHolder).bind(item, coloring)
            }
        }
    }

    override fun areItemsSame(oldItem: ProgramItem, newItem: ProgramItem): Boolean {
        // Horizontal program groups are always considered the same item
        if (oldItem is HorizontalProgramGroup && newItem is HorizontalProgramGroup) return true
        // All other item pairs are matched by key. Equal keys make the diff treat the pair as the
        // same item, which can then move or update instead of being removed and reinserted.
        return oldItem.key == newItem.key
    }

    override fun areContentsEqual(oldItem: ProgramItem, newItem: ProgramItem): Boolean {
        // Always update HorizontalProgramGroup
        if (oldItem is HorizontalProgramGroup && newItem is HorizontalProgramGroup) return false
        // Items other than horizontal groups fall back to the base adapter's content comparison.
        return super.areContentsEqual(oldItem, newItem)
    }

    /**
     * This when has no else branch, so it must cover every ProgramItem subtype for the expression
     * to compile.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is Program -> TYPE_PROGRAM
            is HorizontalProgramGroup -> TYPE_HORIZONTAL
            is EmptyProgramItem -> TYPE_LOADING
            is HeaderItem -> TYPE_SECTION_HEADER
            is EmptyOrErrorItem -> TYPE_ERROR
        }

    override fun onProgramSelected(program: Program) {
        callbacks.onProgramClick(program)
    }

    override fun onItemClick(program: Program) {
        // The index counts Program items only, skipping headers and other rows. With items
        // [Header, P1, Header, P2], clicking P2 gives allPrograms [P1, P2] and index 1. A program
        // that is not found is ignored.
        val allPrograms = items.filterIsInstance<Program>()
        val index = allPrograms.indexOf(program)
        if (index < 0) return
        callbacks.onProgramClickInList(program, allPrograms, index)
    }

    private var showHeaders: Boolean = false
    fun setShowHeaders(value: Boolean) {
        // The list is fully refreshed only when the value actually changes, so repeated calls with
        // the same value cost nothing.
        if (showHeaders != value) {
            showHeaders = value
            notifyDataSetChanged()
        }
    }

    private var format: ProgramFormat = ProgramFormat.UNKNOWN
    fun setFormat(value: ProgramFormat) {
        if (format != value) {
            format = value
            notifyDataSetChanged()
        }
    }

    override fun onProgramPositioned(program: Program, allProgram: List<Program>, index: Int) {
        callbacks.onProgramClickAt(program, allProgram, index)
    }

    /**
     * Scrolling inside a horizontal group is reported as a refresh, and reaching its edge is
     * reported as a request to load more.
     */
    override fun onScrollInside() {
        callbacks.onRefresh()
    }

    override fun onScrollEdge() {
        callbacks.onLoadMore()
    }

    private companion object {
        private const val TYPE_PROGRAM = 1
        private const val TYPE_LOADING = 2
        private const val TYPE_SECTION_HEADER = Integer.MAX_VALUE
        private const val TYPE_HORIZONTAL = 3
        private const val TYPE_ERROR = 4
    }

}
