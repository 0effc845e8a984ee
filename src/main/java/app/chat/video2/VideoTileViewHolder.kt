/*
 * Binds one video participant into a flexbox tile card; VideoGridController keeps an instance in
 * each tile view's tag. When the participant has video and a stream view, that view is moved into
 * the card, and for subscribers a preferred resolution matching the tile size is requested after
 * layout. Without video the card takes the primary color and shows the initials, or the avatar
 * when a picture URL exists. The subtitle shows the name or self label, with a muted icon when
 * audio is off.
 */
package app.chat.video2

import android.util.TypedValue
import androidx.core.view.isVisible
import app.chat3.ChatIcons
import imageloading.ImageLoader
import app.theme2.AppColoring
import app.ui.binding.ContainerCardBinding
import com.opentok.android.VideoUtils
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.core.ui.utils.withIcon
import com.dravono.apps.feature.chat.video.PublisherVideo
import com.dravono.apps.feature.chat.video.SubscriberVideo
import com.dravono.apps.feature.chat.video.VideoParticipant
import composeui.detach
import logging.Logger

class VideoTileViewHolder(
        binding: ContainerCardBinding
) {

    private val videoView = binding.itemVideoStreamIncluded
    private val context = binding.root.context

    /**
     * Runs once for each tile view, so the initials size and avatar clipping hold for every later
     * bind.
     */
    init {
        videoView.initials.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        videoView.image.clipToOutline = true
    }

    fun bind(position: Int, item: VideoParticipant, coloring: AppColoring) {
        Logger.log("Binding item at index $position, $item")

        val videoContainer = item.view
        val card = videoView.videoContainer
        if (item.hasVideo && null != videoContainer) {
            // The stream view is swapped in only when it is not already the card's first child, so
            // rebinding the same stream leaves it in place.
            if (card.getChildAt(0) != videoContainer) {
                card.removeAllViews()
                videoContainer.detach()
                card.addView(videoContainer)
            }
            // Posted so the tile's laid-out width and height are the values sent as the preferred
            // resolution.
            videoView.container.post { applyResolution(item, this) }
        } else {
            card.setCardBackgroundColor(coloring.primaryColor)
            card.removeAllViews()
        }

        videoView.initials.isVisible = !item.hasVideo
        // The avatar appears only when there is no video and a picture URL is set; the image load
        // runs either way.
        videoView.image.isVisible = !item.hasVideo && null != item.picture.url
        ImageLoader.load(videoView.image, item.picture.url)
        videoView.speakingBackground.isVisible = item.isSpeaking
        videoView.speakingBackground.backgroundTintList = coloring.secondaryColor.withAlpha(200).toColorStateList()

        // Initials use the first character of each space-separated word, so "ab cd" gives "ac".
        videoView.initials.text = item.name.split(" ").mapNotNull { it.firstOrNull() }.joinToString("")

        videoView.subtitle.text = if (item is PublisherVideo) context.getString(ResourceIds.blurb_self) else item.name
        // The muted icon uses the palette's muted color, not the coloring passed in.
        if (!item.hasAudio) videoView.subtitle.text = videoView.subtitle.text.toString().withIcon(context, ChatIcons.MUTED_AUDIO, context.getColorCompat(ColorPalette.MUTED))
    }

    private companion object {

        /**
         * Only subscriber streams get a resolution request; the local publisher is left unchanged.
         */
        private fun applyResolution(item: VideoParticipant, holder: VideoTileViewHolder) {
            (item as? SubscriberVideo)?.subscriber?.setPreferredResolution(
                VideoUtils.Size(holder.videoView.container.width, holder.videoView.container.height)
            )
        }
    }
}
