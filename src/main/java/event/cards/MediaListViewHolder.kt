/*
 * Shows an event's image, an optional video player and a nested list of section items. The nested
 * list can switch between a one-column list and a two-column grid. The layout is applied once when
 * the holder is built and again through setLayoutType, and each pass also hands the mode to
 * SectionAdapter and sets it on the RecyclerView. bind loads the media and replaces the adapter's
 * items, and pausePlayer lets the owner stop playback.
 */
package event.cards

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.sponsors.EventListItem
import app.theme2.AppColoring
import community.ui.SponsorCallbacks
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.community.event.details.ViewMode
import com.dravono.apps.feature.videos.base.PlayerView
import databinding.MediaListItemBinding
import imageloading.loadImage
import ui.list.BaseViewHolder
import ui.list.MarginItemDecoration

class MediaListViewHolder private constructor(
    private val binding: MediaListItemBinding,
    private val callback: SponsorCallbacks,
) : BaseViewHolder<EventListItem>(binding.root) {

    /**
     * Starts as LIST, so a new holder shows a linear list until setLayoutType is called.
     */
    private var layoutType: ViewMode = ViewMode.LIST
    private val radiusDp = 8f
    private val spacingPx = getViewHolderContext().dpToPx(8f)
    private val adapter = SectionAdapter(callback)
    private val recyclerView: RecyclerView = binding.recyclerView
    private val imageView: ImageView = binding.eventImage
    private val playerView: PlayerView = binding.playerView
    private val itemDecoration = MarginItemDecoration(getViewHolderContext(), 8f, 8f, 8f, 8f)

    init {
        applyLayout()
    }

    private fun applyLayout() {
        recyclerView.run {
            layoutManager = when (layoutType) {
                ViewMode.LIST -> LinearLayoutManager(getViewHolderContext())
                ViewMode.GRID -> GridLayoutManager(getViewHolderContext(), 2)
            }

            if (layoutType == ViewMode.GRID) {
                // Removing before adding keeps one copy of the decoration attached, since
                // applyLayout can run many times on the same RecyclerView.
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
                setPadding(
                    spacingPx,
                    spacingPx,
                    spacingPx,
                    spacingPx,
                )
            } else {
                removeItemDecoration(itemDecoration)
                // List mode has no side padding. Its top padding is half of spacingPx, using
                // integer division, and its bottom padding is the full spacing.
                setPadding(
                    0,
                    spacingPx / 2,
                    0,
                    spacingPx,
                )
            }

            this@MediaListViewHolder.adapter.layoutType = layoutType
            // Setting the adapter again after a mode change makes the RecyclerView drop its
            // current item views and rebind them under the new layout type.
            setAdapter(this@MediaListViewHolder.adapter)
        }
    }

    override fun bind(item: EventListItem, coloring: AppColoring) {
        super.bind(item, coloring)

        imageView.loadImage(
            item.imageUrl,
            ImageResources.PLACEHOLDER,
        )

        // The player is hidden when there is no video URL, and pausePlayer checks this visibility
        // before pausing.
        playerView.isVisible = item.videoUrl != null

        item.videoUrl?.let { url ->
            playerView.loadVideo(
                url,
                autoPlay = true,
                loop = false,
            )
            playerView.applyColoring(coloring)
            playerView.prepare()
        }

        // The nested items are replaced on every bind, because a recycled holder may show a
        // different event.
        adapter.setItems(
            item.items,
        )
    }

    fun pausePlayer() {
        if (playerView.isVisible)
            playerView.pause()
    }

    fun setLayoutType(layoutType: ViewMode) {
        this.layoutType = layoutType
        applyLayout()
    }

    companion object {

        /**
         * Creates an instance of {@link MediaListViewHolder}.
         *
         * @param parent The parent view group.
         * @param callback The callback for handling interactions.
         * @return An instance of {@link MediaListViewHolder}.
         */
        fun create(
            parent: ViewGroup,
            callback: SponsorCallbacks,
        ): MediaListViewHolder =
            MediaListViewHolder(
                MediaListItemBinding.inflate(parent.getLayoutInflater(), parent, false),
                callback,
            )
    }

}
