/*
 * Shows chat entries and shimmer placeholders in one RecyclerView list. Each item's class picks a
 * view type. That type picks which holder gets created, and binding casts the holder back on the
 * assumption that both steps agree. The item list, the coloring and the base comparison come from
 * BaseListAdapter.
 */
package app.chat2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat2.ChatItemViewHolder.ChatItemCallbacks
import app.ui.binding.ShimmerPlaceholderBinding
import chat.Chat
import chat.ChatListItem
import chat.PlaceholderChatItem
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseListAdapter
import ui.list.ShimmerViewHolder

/**
 * Recycler view adapter for chat channels and their shimmer placeholders.
 */
class ChatListAdapter(
    private val callbacks: ChatItemCallbacks,
) : BaseListAdapter<ChatListItem, RecyclerView.ViewHolder>() {

    /**
     * The when has no else branch, so it relies on Chat and PlaceholderChatItem being the only
     * ChatListItem kinds.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Chat -> ITEM_VIEW_TYPE_DEFAULT
        is PlaceholderChatItem -> ITEM_VIEW_TYPE_PLACEHOLDER
    }

    /**
     * Only the case where two chats share an id short-circuits to true. Differing ids,
     * placeholders and mixed pairs fall back to the base comparison.
     */
    override fun areItemsSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
        if (oldItem is Chat && newItem is Chat && oldItem.id == newItem.id) {
            return true // Chats with the same ID are the same item
        }

        return super.areItemsSame(oldItem, newItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Chat -> {
                // The cast holds only while getItemViewType maps Chat to the default type; a
                // mismatch throws ClassCastException.
                holder as ChatItemViewHolder
                holder.bind(item, coloring)
            }

            is PlaceholderChatItem -> {
                holder as ShimmerViewHolder
                holder.showShimmer()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM_VIEW_TYPE_DEFAULT -> ChatItemViewHolder.create(parent, callbacks)
        ITEM_VIEW_TYPE_PLACEHOLDER -> {
            // attachToParent is false because RecyclerView attaches the holder's view itself.
            val binding = ShimmerPlaceholderBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false,
            )
            ShimmerViewHolder(binding.root, binding.shimmer, binding.includedContent.root)
        }
        else -> throw IllegalArgumentException("Unknown viewType=$viewType")
    }

    private companion object {
        private const val ITEM_VIEW_TYPE_DEFAULT = 0
        private const val ITEM_VIEW_TYPE_PLACEHOLDER = 1
    }
}
