/*
 * Binds a mixed list of conversation rows and sticky text headers to a RecyclerView.
 * getItemViewType maps each sealed ListItem subtype to a view type, and onCreateViewHolder builds
 * the matching holder. onBindViewHolder then casts the holder back according to the item's type,
 * so all three mappings must stay in step.
 */
package app.conversations

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShimmerPlaceholderBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import stickyheader.StickyHeaderAdapter
import stickyheader.TextHeaderViewHolder
import ui.list.ShimmerViewHolder

class ConversationListAdapter(
    private val onConversationSelected: (ConversationItem) -> Unit
) : StickyHeaderAdapter<ListItem, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts assume the holder was created for the view type that getItemViewType returned
        // for this position; a mismatch throws ClassCastException. items and coloring are
        // inherited from StickyHeaderAdapter.
        when (val item = items[position]) {
            is ConversationItem -> (holder as ConversationViewHolder).bind(item, coloring)
            is HeaderItem -> (holder as TextHeaderViewHolder).bind(item, coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type not listed here throws IllegalArgumentException.
        return when (viewType) {
            // Every row holder receives the same selection callback, which it invokes with
            // whatever item it is bound to at click time.
            DEFAULT_VIEW_TYPE -> ConversationViewHolder.create(parent, onConversationSelected)
            SHIMMER_VIEW_TYPE -> {
                val binding = ShimmerPlaceholderBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer, null)
            }
            // sticky header rows
            Int.MAX_VALUE -> TextHeaderViewHolder.create(parent)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch is needed because ListItem is sealed; adding a new subtype stops this
        // from compiling until it is mapped.
        return when (items[position]) {
            is ConversationItem -> DEFAULT_VIEW_TYPE
            is HeaderItem -> Int.MAX_VALUE
        }
    }

    private companion object {
        private const val DEFAULT_VIEW_TYPE = 1
        private const val SHIMMER_VIEW_TYPE = 2
    }
}
