/*
 * Fills one conversation row from a ConversationItem: title, relative time, unread badge, a
 * multi-avatar view and a circular placeholder. Because rows are recycled, bind rewrites every
 * view on each call. It first applies the regular values and then, for live streams, overrides the
 * placeholder, avatars and description. Holders are built only through Factory, which inflates the
 * row layout.
 */
package app.conversations

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.chat3.ChatDrawables
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.multiperson.MultiPersonIconView
import com.dravono.apps.core.ui.utils.formatRelative
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import de.hdodenhof.circleimageview.CircleImageView
import io.ConversationItemBinding
import ui.list.BaseViewHolder

class ConversationViewHolder private constructor(
    binding: ConversationItemBinding,
    private val onConversationSelected: (ConversationItem) -> Unit
) : BaseViewHolder<ConversationItem>(binding.root) {
    private val title: TextView = binding.title
    private val avatars: MultiPersonIconView = binding.photo
    private val placeholder: CircleImageView = binding.photoPlaceholder
    private val description: TextView = binding.description
    private val agoTime: TextView = binding.agoTime
    private val unreadCount: TextView = binding.unreadCount

    override fun bind(item: ConversationItem, coloring: AppColoring) {
        super.bind(item, coloring)
        // Set on every bind so that a recycled row reports the item it currently shows rather than
        // an earlier one.
        itemView.setOnClickListener { onConversationSelected(item) }

        title.text = item.name
        // The size counts null entries, so [null, "a"] has size 2 and hides the placeholder even
        // though only one avatar URL is loaded.
        placeholder.isVisible = item.imageUrls.size < 2
        // The drawable and tint are reset on every bind because a live-stream bind swaps in the
        // live icon and primary tint, which would otherwise stay on a reused row.
        placeholder.setImageDrawable(
            ContextCompat.getDrawable(
                getViewHolderContext(),
                ImageResources.placeholderAvatar
            )
        )
        placeholder.backgroundTintList = ContextCompat.getColorStateList(
            getViewHolderContext(),
            ColorPalette.placeholderTint
        )
        description.text = item.description
        // Formats the time relative to now using the view's context, then uppercases only the
        // first character.
        agoTime.text = item.updatedDate.formatRelative(getViewHolderContext())
            .replaceFirstChar { it.uppercase() }

        // This block overrides the defaults set above, so it must stay after them.
        if (item.liveStream) {
            avatars.setImageUrls(listOfNotNull(item.conversationImage))
            // For live streams, the placeholder depends only on conversationImage being null, not
            // on imageUrls.
            placeholder.isVisible = item.conversationImage == null
            placeholder.backgroundTintList = ColorStateList.valueOf(coloring.primaryColor)
            placeholder.setImageDrawable(
                ContextCompat.getDrawable(
                    getViewHolderContext(),
                    ChatDrawables.liveStreamIcon
                )
            )
            // Replaces the description with the member count, passing the count to the format
            // resource as a string.
            description.text = getViewHolderContext().getString(
                ResourceIds.memberCount,
                item.channelUserCount.toString()
            )
        } else {
            avatars.setImageUrls(item.imageUrls.filterNotNull())
        }

        // The text is always set, but the badge hides for zero and negative counts.
        unreadCount.text = item.notSeenMessageCount.toString()
        unreadCount.isVisible = item.notSeenMessageCount > 0
        unreadCount.backgroundTintList = ColorStateList.valueOf(
            getViewHolderContext().getColorCompat(
                ColorPalette.unreadBadge
            )
        )
    }

    companion object Factory {
        fun create(parent: ViewGroup, onConversationSelected: (ConversationItem) -> Unit) =
            ConversationViewHolder(ConversationItemBinding.inflate(parent.getLayoutInflater(), parent, false), onConversationSelected)
    }
}
