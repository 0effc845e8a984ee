/*
 * Turns list items into view holders: getItemViewType maps each ListItem subtype to a view-type
 * constant, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the holder
 * back and binds the item. All three methods must agree on this mapping, because the casts in
 * binding rely on it.
 */
package eventlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.getLayoutInflater
import community.ui.EventCallbacks
import community.ui.EventViewHolder
import databinding.ItemEventCardLoadingBinding
import stickyheader.StickyHeaderAdapter
import stickyheader.TextHeaderViewHolder
import ui.list.ShimmerViewHolder

class EventListAdapter(private val callbacks: EventCallbacks) :
    StickyHeaderAdapter<ListItem, RecyclerView.ViewHolder>() {

    private companion object {
        const val VIEW_TYPE_LOADING = -1
        const val VIEW_TYPE_EVENT = 0
        const val VIEW_TYPE_HEADER = Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when covers every subtype of the sealed ListItem, so adding a subtype requires a new
        // branch here and in getItemViewType.
        when (val item = items[position]) {
            is EventItem -> (holder as EventViewHolder).bind(item.wrapped, coloring)
            is LoadingItem -> (holder as ShimmerViewHolder).showShimmer()
            is DateHeaderItem ->
                (holder as TextHeaderViewHolder).bind(item, coloring)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                TextHeaderViewHolder.create(parent)
            }

            VIEW_TYPE_EVENT -> {
                EventViewHolder.create(parent, callbacks)
            }

            // The loading card is inflated without attaching it to the parent, because
            // RecyclerView attaches the view itself.
            VIEW_TYPE_LOADING -> {
                val binding = ItemEventCardLoadingBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
                ShimmerViewHolder(binding.root, binding.shimmer, null)
            }

            else -> throw IllegalArgumentException("Unknown viewType=$viewType")
        }
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is EventItem -> VIEW_TYPE_EVENT
        is LoadingItem -> VIEW_TYPE_LOADING
        is DateHeaderItem -> VIEW_TYPE_HEADER
    }
}
