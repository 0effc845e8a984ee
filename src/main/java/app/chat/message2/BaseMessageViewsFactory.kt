/*
 * Inflates the outer row layout of a chat message and wraps its views in BaseMessageViews, picking
 * the layout by direction. Callers then inflate their own content into messageContainer, so this
 * must run before any content binding.
 */
package app.chat.message2

import android.view.ViewGroup
import app.ui.binding.LoaderPanelBinding
import app.ui.binding.ProfileHeaderBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater

object BaseMessageViewsFactory {
    /**
     * The row is inflated against parent for layout params but not attached; the view holder
     * system attaches it later.
     */
    fun create(parent: ViewGroup, isIncoming: Boolean): BaseMessageViews {
        return if (isIncoming) {
            val binding =
                ProfileHeaderBinding.inflate(parent.getLayoutInflater(), parent, false)
            // Incoming rows carry an avatar and sender name; the binding's differently named views
            // are mapped onto the shared time, reaction and spacing roles.
            BaseMessageViews(
                root = binding.root,
                messageContainer = binding.content,
                reactionText = binding.detailText,
                timeText = binding.subtitleText,
                topSpace = binding.leadingSpace,
                bottomSpace = binding.bottomSpace,
                specificViews = AvatarSenderViews(binding.avatar, binding.nameText)
            )
        } else {
            val binding =
                LoaderPanelBinding.inflate(parent.getLayoutInflater(), parent, false)
            // Outgoing rows replace the avatar with a loader and an error text, wrapped as
            // SendingStatusViews.
            BaseMessageViews(
                root = binding.root,
                messageContainer = binding.content,
                reactionText = binding.badge,
                timeText = binding.firstText,
                topSpace = binding.leadingSpace,
                bottomSpace = binding.trailingSpace,
                specificViews = SendingStatusViews(
                    loader = binding.loader,
                    errorText = binding.secondText
                )
            )
        }
    }
}
