/*
 * Shows a chat channel's items in a RecyclerView, with each item class getting its own holder.
 * getItemViewType packs an item-kind code and, for messages, a direction mask into one int.
 * onCreateViewHolder unpacks that int to build the holder, and onBindViewHolder then casts the
 * holder back by the item's class, so the class-to-code and code-to-holder tables must stay in
 * step. One Callbacks object is handed to every message holder created through create. For list
 * diffing, message identity matches on id and falls back to localId.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.message2.CallMessageViewHolder
import app.chat.message2.MentionTextViewHolder
import app.chat.message2.PollMessageViewHolder
import app.chat.message2.TextBubbleViewHolder
import app.chat.message2.TextMessageViewHolder
import app.chat.message2.ThreadMessageViewHolder
import app.chat.message2.DateSeparatorViewHolder
import app.chat.model.ChatItem
import app.chat.model.DateHeader as HeaderItem
import app.chat.model.MessageBase
import app.chat.model.MessageStatus
import app.chat.model.TextMessage
import app.chat.model.VideoCallMessage
import app.chat.model.ImageMessage as MentionMessage
import app.chat.model.FileMessage as BubbleMessage
import app.chat.model.QuestionMessage
import app.chat.model.PollMessage
import app.chat.model.SystemMessage
import app.chat.model.TypingIndicator
import app.ui.binding.FrameTextBinding
import uibinding.ShimmerBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import stickyheader.HeaderViewHolder
import ui.list.BaseListAdapter
import ui.list.ShimmerViewHolder

class ChannelItemAdapter(
    private val callbacks: Callbacks,
) : BaseListAdapter<ChatItem, RecyclerView.ViewHolder>() {

    /**
     * Merges the callback interfaces of five message holders so that the single callbacks object
     * satisfies each holder's create call.
     */
    interface Callbacks :
        CallMessageViewHolder.CallMessageCallbacks,
        TextBubbleViewHolder.TextBubbleCallbacks,
        MentionTextViewHolder.MentionTextCallbacks,
        ThreadMessageViewHolder.ThreadCallbacks,
        PollMessageViewHolder.PollCallbacks

    /**
     * Each cast assumes the holder was built from the code this item's class yields in
     * getItemViewType. Changing one table without the other fails with a ClassCastException at
     * bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is HeaderItem -> (holder as HeaderViewHolder).setTitle(item.label)
            is TypingIndicator -> (holder as ShimmerViewHolder).showShimmer()
            is TextMessage -> (holder as TextMessageViewHolder).bind(item, coloring)
            is MentionMessage -> (holder as MentionTextViewHolder).bind(item, coloring)
            is VideoCallMessage -> (holder as CallMessageViewHolder).bind(item, coloring)
            is BubbleMessage -> (holder as TextBubbleViewHolder).bind(item, coloring)
            is QuestionMessage -> (holder as ThreadMessageViewHolder).bind(item, coloring)
            is PollMessage -> (holder as PollMessageViewHolder).bind(item, coloring)
            is SystemMessage -> (holder as DateSeparatorViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Low 16 bits hold the item type, the higher bits the direction mask from getBits()
        val type = viewType and 0xffff
        // The flag is true only when the incoming mask is present. An incoming TextMessage gives
        // 0xA0001, so type is 1 and the flag is true. An outgoing PollMessage gives 0xA00007, so
        // type is 7, and 0xA00007 and 0xA0000 is 0, so the flag is false.
        val isCurrent = (viewType and 0xA0000) == 0xA0000
        return when (type) {
            0 -> {
                val binding = FrameTextBinding.inflate(parent.getLayoutInflater(), parent, false)
                HeaderViewHolder(binding.root, binding.label)
            }
            1 -> TextMessageViewHolder.create(parent, isCurrent, callbacks)
            2 -> MentionTextViewHolder.create(parent, isCurrent, callbacks)
            3 -> TextBubbleViewHolder.create(parent, isCurrent, callbacks)
            4 -> CallMessageViewHolder.create(parent, isCurrent, callbacks)
            5 -> {
                val binding = ShimmerBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer, null)
            }
            6 -> ThreadMessageViewHolder.create(parent, isCurrent, callbacks)
            7 -> PollMessageViewHolder.create(parent, isCurrent, callbacks)
            8 -> DateSeparatorViewHolder.create(parent)
            else -> throw IllegalArgumentException("Not supported viewType=$type, unmasked=$viewType")
        }
    }

    /**
     * Header, typing and system items return bare codes with no direction mask, so their holder
     * type ignores status. Every message code carries exactly one of the two masks.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is HeaderItem -> 0
            is TypingIndicator -> 5
            is TextMessage -> item.status.getBits() or 1
            is MentionMessage -> item.status.getBits() or 2
            is BubbleMessage -> item.status.getBits() or 3
            is VideoCallMessage -> item.status.getBits() or 4
            is QuestionMessage -> item.status.getBits() or 6
            is PollMessage -> item.status.getBits() or 7
            is SystemMessage -> 8
        }
    }

    // Direction bits combined with the message view type
    private fun MessageStatus.getBits(): Int {
        // The outgoing mask is the incoming one shifted four bits left, so the two never share a
        // bit and both stay above the low 16 bits.
        return if (isIncoming()) {
            0xA0000
        } else {
            0xA00000
        }
    }

    /**
     * Items with different ids still match when both share the same non-null localId, while two
     * null localIds never match by that branch. Pairs that are not both messages defer to the base
     * adapter's rule.
     */
    override fun areItemsSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
        return if (oldItem is MessageBase && newItem is MessageBase) {
            oldItem.id == newItem.id || (oldItem.localId == newItem.localId && newItem.localId != null)
        } else {
            super.areItemsSame(oldItem, newItem)
        }
    }

    /**
     * Scans forward from position, inclusive, and returns the first header found. It returns null
     * when none lies ahead or when position is at or past itemCount, and getOrNull avoids an
     * exception if items is shorter than itemCount.
     */
    fun findTextItemFrom(position: Int): HeaderItem? {
        for (i in position until itemCount) {
            val data = items.getOrNull(i)
            if (data is HeaderItem) return data
        }
        return null
    }

    private companion object {
        @JvmField
        val VIEW_TYPE_BASE = BaseListAdapter.DEFAULT_COUNT
    }
}
