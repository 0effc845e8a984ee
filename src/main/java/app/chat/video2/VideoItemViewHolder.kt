/*
 * Binds a video participant as a list cell. The cell shows the avatar image, initials, a name or
 * self label marked with a muted icon when there is no audio, and a speaking highlight.
 */
package app.chat.video2

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.chat3.ChatIcons
import imageloading.ImageLoader
import app.theme2.AppColoring
import app.ui.binding.ItemVideoParticipantBinding
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withIcon
import com.dravono.apps.feature.chat.video.PublisherVideo
import com.dravono.apps.feature.chat.video.VideoParticipant
import ui.list.BaseViewHolder

class VideoItemViewHolder private constructor(
        binding: ItemVideoParticipantBinding
) : BaseViewHolder<VideoParticipant>(binding.root) {

    private val nameView = binding.name
    private val initialsView = binding.initials
    private val avatar = binding.image
    private val audioHighlight = binding.audioHighlight

    override fun bind(item: VideoParticipant, coloring: AppColoring) {
        super.bind(item, coloring)

        ImageLoader.load(avatar, item.picture.url)
        // Initials take the first character of each space-separated word, so "ab cd" gives "ac";
        // empty pieces from repeated spaces are dropped.
        initialsView.text = item.name.split(" ").mapNotNull { it.firstOrNull() }.joinToString("")

        // The local publisher is shown with the self label instead of its name.
        nameView.text = if (item is PublisherVideo) getViewHolderContext().getString(ResourceIds.blurb_self) else item.name
        if (!item.hasAudio)
            // The muted icon is drawn in the coloring's primary color and attached to the plain
            // text of the label.
            nameView.text = nameView.text.toString().withIcon(getViewHolderContext(), ChatIcons.MUTED_AUDIO, coloring.primaryColor)

        // The highlight shows only while the participant is speaking and always takes the
        // secondary color.
        audioHighlight.isVisible = item.isSpeaking
        audioHighlight.backgroundTintList = coloring.secondaryColor.toColorStateList()
    }

    companion object {

        fun create(parent: ViewGroup): VideoItemViewHolder {
            return VideoItemViewHolder(ItemVideoParticipantBinding.inflate(parent.getLayoutInflater(), parent, false))
        }
    }
}
