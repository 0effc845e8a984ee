package event.cards

import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import app.event.sponsors.EventItemView
import app.theme2.AppColoring
import community.ui.SponsorCallbacks
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withAlpha
import databinding.IconCardItemBinding
import androidx.appcompat.content.res.AppCompatResources
import imageloading.loadImage
import ui.list.BaseViewHolder

/**
 * A {@link BaseViewHolder} to display a variant card for an event.
 */
class IconCardViewHolder private constructor(
    private val binding: IconCardItemBinding,
    private val callback: SponsorCallbacks,
) : BaseViewHolder<EventItemView>(binding.root) {

    /**
     * The icon background, title and ripple all follow item.color. They are reapplied on each
     * bind, so recycled holders take the new item's colour.
     */
    override fun bind(item: EventItemView, coloring: AppColoring) {
        super.bind(item, coloring)

        with(binding) {
            iconImageView.loadImage(
                item.iconUrl,
            )

            // Only an existing icon background is tinted. If the view has no background, nothing
            // is tinted.
            iconImageView.background?.mutate()?.setTint(item.color)

            titleTextView.text = item.title

            titleTextView.setTextColor(item.color)

            // Create a ripple effect with a translucent version of the same color
            val ripple = (item.color.withAlpha(90))

            (AppCompatResources.getDrawable(getViewHolderContext(), ImageResources.rippleBackground) as? RippleDrawable)?.run {
                // mutate() keeps the colour change on this drawable only, not on others loaded
                // from the same resource.
                mutate()
                setColor(ripple.toColorStateList())
                // Unlike the event card, the ripple replaces the item background rather than the
                // foreground.
                itemView.background = this
            }
        }

        // The listener is replaced on each bind, so the click uses the id of the item currently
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
         * Creates an instance of {@link IconCardViewHolder}.
         *
         * @param parent The parent view group.
         * @param callback The callback for handling interactions.
         * @return An instance of {@link IconCardViewHolder}.
         */
        fun create(
            parent: ViewGroup,
            callback: SponsorCallbacks,
        ): IconCardViewHolder =
            IconCardViewHolder(
                IconCardItemBinding.inflate(parent.getLayoutInflater(), parent, false),
                callback,
            )
    }

}
