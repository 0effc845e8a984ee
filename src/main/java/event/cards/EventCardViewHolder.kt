package event.cards

import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import app.event.sponsors.EventItemView
import app.theme2.AppColoring
import community.ui.ViewIdCallback
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withAlpha
import databinding.EventCardItemBinding
import androidx.appcompat.content.res.AppCompatResources
import imageloading.loadImage
import ui.list.BaseViewHolder

/**
 * A {@link BaseViewHolder} to display a variant card for an event.
 */
class EventCardViewHolder private constructor(
    private val binding: EventCardItemBinding,
    private val callback: ViewIdCallback,
) : BaseViewHolder<EventItemView>(binding.root) {

    /**
     * The overlay, ripple and click listener are set again on every bind, so a recycled holder
     * never keeps the previous item's colour or id.
     */
    override fun bind(item: EventItemView, coloring: AppColoring) {
        super.bind(item, coloring)

        with(binding) {
            backgroundImageView.loadImage(
                item.backgroundImageUrl,
            )

            titleTextView.text = item.title

            // With a background image, the overlay colour gets alpha 164 of 255 (about 64%) so the
            // image shows through. Without an image, the colour is used as given.
            val backgroundColor =
                if (!item.backgroundImageUrl.isNullOrEmpty())
                    item.color.withAlpha(164)
                else item.color

            overlayView.setBackgroundColor(backgroundColor)

            // Create a ripple effect with a translucent version of the same color
            val ripple = (item.color.withAlpha(90))

            (AppCompatResources.getDrawable(getViewHolderContext(), ImageResources.rippleForeground) as? RippleDrawable)?.run {
                // mutate() gives this drawable its own state, so setting the colour does not
                // change other drawables loaded from the same resource.
                mutate()
                setColor(ripple.toColorStateList())
                // The ripple is set as the foreground so it draws over the image and the overlay.
                itemView.foreground = this
            }
        }

        // The listener is replaced on each bind, so a click reports the id of the item currently
        // bound.
        itemView.setOnClickListener {
            onItemClick(item, it)
        }
    }

    private fun onItemClick(item: EventItemView, it: View) {
        callback.onViewIdClicked(item.id)
    }

    companion object {

        /**
         * Creates an instance of {@link EventCardViewHolder}.
         *
         * @param parent The parent view group.
         * @param callback The callback for handling interactions.
         * @return An instance of {@link EventCardViewHolder}.
         */
        fun create(
            parent: ViewGroup,
            callback: ViewIdCallback,
        ): EventCardViewHolder =
            EventCardViewHolder(
                EventCardItemBinding.inflate(parent.getLayoutInflater(), parent, false),
                callback,
            )
    }

}
