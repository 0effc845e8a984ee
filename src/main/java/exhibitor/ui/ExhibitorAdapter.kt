/*
 * Shows exhibitors, sticky text headers and shimmer placeholders in one list, in either a compact
 * layout or a borderless-grid layout. Item classes map to view types, and view types map to
 * holders. Holder clicks come back as positions, which are turned into models before they reach
 * AdapterCallbacks.
 */
package exhibitor.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.adapter.FullSpanLookup
import app.ui.binding2.ShimmerSkeletonBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import stickyheader.StickyHeaderAdapter
import stickyheader.TextHeaderViewHolder
import ui.list.ShimmerViewHolder

@Suppress("EXPERIMENTAL_API_USAGE")
class ExhibitorAdapter(private val callbacks: AdapterCallbacks, private val isBorderlessGrid: Boolean = false)
    : StickyHeaderAdapter<ExhibitorRowBase, ViewHolder>()
        , FullSpanLookup
        , ExhibitorGridViewHolder.ExhibitorCallbacks {

    // Compared by exact class in isFullSpan, so in grid mode only HeaderItem rows span all
    // columns.
    private val headerClasses = listOf<Class<*>>(HeaderItem::class.java)

    // HeaderItem returns Int.MAX_VALUE, the same number as TYPE_CANONICAL_NAME, so headers get a
    // TextHeaderViewHolder; CanonicalNameHolder rows get a shimmer holder.
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ExhibitorModel -> TYPE_EXHIBITOR
        is CanonicalNameHolder -> TYPE_SHIMMER
        is HeaderItem -> Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder =
        when (type) {
            TYPE_CANONICAL_NAME -> TextHeaderViewHolder.create(parent)
            TYPE_EXHIBITOR -> {
                // Grid mode uses the grid item layout, which hides the type; otherwise the compact
                // item is used.
                if (isBorderlessGrid) {
                    ExhibitorGridViewHolder.Factory.createGridItem(parent, this)
                } else {
                    ExhibitorGridViewHolder.Factory.createCompactItem(parent, this)
                }
            }
                TYPE_SHIMMER -> {
                    val binding = ShimmerSkeletonBinding.inflate(parent.getLayoutInflater(), parent, false)
                    ShimmerViewHolder(
                            root = binding.root, shimmer = binding.shimmerLayout,
                            separator = binding.headerBinding.contentView
                    )
                }
            else -> throw IllegalArgumentException("Not supported view type: $type")
        }

    override fun onItemClick(position: Int) {
        // The callback gets a list of bravano only, so the adapter position is remapped. For
        // example, items [Header, A, B] with a click at 2 give index 1 in [A, B].
        val bravano = items.mapNotNull { it as? ExhibitorModel }
        // Positions that hold anything other than an exhibitor model are ignored.
        val exhibitor = items[position] as? ExhibitorModel
        if (exhibitor != null) {
            // indexOf returns the first equal model; a negative result means no match, and then no
            // callback is made.
            val filteredIndex = bravano.indexOf(exhibitor)
            if (filteredIndex >= 0) {
                callbacks.onExhibitorClick(exhibitor, bravano, filteredIndex)
            }
        }
    }

    override fun onBookmarkClick(position: Int) {
        // Bookmark clicks go through isValidPosition before items is indexed, since the holder
        // sends adapterPosition unchecked.
        if (isValidPosition(position)) {
            (items[position] as? ExhibitorModel)?.let {
                callbacks.onBookmarkClick(it)
            }
        }
    }

    override fun areContentsEqual(oldItem: ExhibitorRowBase, newItem: ExhibitorRowBase): Boolean =
        // Contents are always reported as changed, so every item is rebound on each diff
        false

    // Bravano are identified by id, so a bookmark change is an update of the same row, not a
    // remove and insert.
    override fun areItemsSame(oldItem: ExhibitorRowBase, newItem: ExhibitorRowBase): Boolean =
        when {
            (oldItem is ExhibitorModel && newItem is ExhibitorModel) -> oldItem.id == newItem.id
            else -> super.areItemsSame(oldItem, newItem)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each holder casts the item at the position to the type it was created for; shimmer
        // holders need no item.
        when (holder) {
            is ShimmerViewHolder -> holder.showShimmer()
            is ExhibitorGridViewHolder -> holder.bind(items[position] as ExhibitorModel, coloring)
            is TextHeaderViewHolder -> holder.bind(items[position] as HeaderItem, coloring)
        }
    }

    override fun isFullSpan(position: Int): Boolean {
        // Outside grid mode every row is full span; in grid mode only header rows are.
        return !isBorderlessGrid || headerClasses.contains(items[position].javaClass)
    }

    private companion object {
        private const val TYPE_SHIMMER = 0
        private const val TYPE_EXHIBITOR = 1
        private const val TYPE_CANONICAL_NAME = Integer.MAX_VALUE
    }

    interface AdapterCallbacks {
        /**
         * Receives the clicked model, every exhibitor model of the list in order, and the clicked
         * model's index in that list.
         */
        fun onExhibitorClick(exhibitor: ExhibitorModel, allBravano: List<ExhibitorModel>, index: Int)
        fun onBookmarkClick(exhibitor: ExhibitorModel)
    }
}
