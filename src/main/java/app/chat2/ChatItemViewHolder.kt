package app.chat2

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import imageloading.loadImage
import app.theme2.AppColoring
import app.ui.binding.ChatItemBinding
import chat.Chat
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.formatRelative
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.withAlpha
import ui.list.BaseViewHolder

/**
 * View holder for displaying chat channel and its last message.
 */
class ChatItemViewHolder private constructor(
    private val binding: ChatItemBinding,
    private val callbacks: ChatItemCallbacks,
) : BaseViewHolder<Chat>(binding.root) {

    init {
        // With SRC_ATOP the tint is drawn over the background's opaque pixels, so the unread tint
        // set in bind keeps the background shape.
        itemView.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        // item is read at click time, so listeners set once here report whichever chat was bound
        // last.
        itemView.setOnClickListener { callbacks.onChatClick(item) }

        binding.joinCallButton.setOnClickListener { callbacks.onJoinCallClick(item) }
        // Clips the exhibitor image to the view's outline.
        binding.exhibitorIcon.clipToOutline = true
    }

    override fun bind(item: Chat, coloring: AppColoring) {
        super.bind(item, coloring)
        val context = binding.root.context

        binding.name.text = item.name
        binding.lastMessage.text = item.lastMessage
        // Relative date with its first character capitalized, for example "yesterday" becomes
        // "Yesterday".
        binding.agoTime.text = item.lastMessageDate
            .formatRelative(context)
            .replaceFirstChar { char -> char.titlecase() }
        binding.unreadCount.text = item.unreadCount.toString()

        // Holders are recycled, so these defaults are reset before the branches below change only
        // what applies to this chat.
        binding.discussionPhotoPlaceholder.visibility = View.GONE
        binding.photo.visibility = View.VISIBLE

        if (item.isLiveStream) {
            binding.photo.setImageUrls(listOfNotNull(item.chatImage))
            // A placeholder tinted in the primary color stands in when the stream has no image.
            binding.discussionPhotoPlaceholder.visibility = if (item.chatImage == null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.discussionPhotoPlaceholder.backgroundTintList =
                ColorStateList.valueOf(coloring.primaryColor)
            // For live streams this overwrites the last message set above with the channel user
            // count.
            binding.lastMessage.text =
                context.getString(ResourceIds.channelUserCount, item.channelUserCount.toString())
        } else if (item.exhibitorIcon != null) {
            binding.exhibitorIcon.loadImage(item.exhibitorIcon)
            // Clearing the photo keeps stale images from a recycled holder out of exhibitor rows.
            binding.photo.setImageUrls(emptyList())
        } else {
            binding.photo.setImageUrls(item.icons)
        }

        val isUnreadVisible: Boolean = item.unreadCount > 0
        binding.unreadIndicator.root.visibility = if (isUnreadVisible) View.VISIBLE else View.GONE

        // While a call can be joined, the join button replaces the unread count and the time.
        val isUnreadCountVisible = item.unreadCount > 0 && !item.joinCallEnabled
        binding.unreadCount.visibility = if (isUnreadCountVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.agoTime.visibility = if (!item.joinCallEnabled) View.VISIBLE else View.GONE

        binding.exhibitorIcon.visibility =
            if (item.exhibitorIcon != null) View.VISIBLE else View.GONE

        listOf(
            binding.name,
            binding.lastMessage,
        ).forEach { textView ->
            textView.setTextColor(coloring.textColor)
        }

        binding.joinCallButton.applyColoring(coloring)
        binding.joinCallButton.visibility = if (item.joinCallEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Unread chats get a tint of the secondary color at alpha 9, a bold last message and an
        // unread time style. The else branch undoes each of these for recycled holders.
        if (item.unreadCount > 0) {
            itemView.backgroundTintList = ColorStateList.valueOf(
                coloring.secondaryColor.withAlpha(9)
            )
            binding.unreadCount.backgroundTintList =
                ColorStateList.valueOf(coloring.secondaryColor)

            binding.lastMessage.setTypeface(binding.lastMessage.typeface, Typeface.BOLD)
            TextViewCompat.setTextAppearance(binding.agoTime, UiDefaults.unreadTextAppearance)
            // The color is set after the text appearance, since the appearance can set its own
            // text color.
            binding.agoTime.setTextColor(coloring.secondaryColor)
        } else {
            itemView.backgroundTintList = null

            binding.lastMessage.setTypeface(binding.lastMessage.typeface, Typeface.NORMAL)
            // Here the read appearance supplies the time color and replaces the unread secondary
            // color.
            TextViewCompat.setTextAppearance(binding.agoTime, UiDefaults.readTextAppearance)
        }
    }

    /**
     * Callbacks that will be emitted from this view holder.
     */
    interface ChatItemCallbacks {

        fun onChatClick(chat: Chat)

        fun onJoinCallClick(chat: Chat)
    }

    companion object {

        /**
         * Inflates without attaching to parent, because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup, callbacks: ChatItemCallbacks): ChatItemViewHolder {
            val binding = ChatItemBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false,
            )

            return ChatItemViewHolder(binding, callbacks)
        }
    }
}
