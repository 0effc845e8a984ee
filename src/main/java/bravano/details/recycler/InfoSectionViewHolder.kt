/*
 * Binds the header card of an exhibitor detail screen: name, category, banner or video, logo,
 * location, and a main action button with bookmark and meeting FABs. bind sets visibility from the
 * media the InfoSection carries, renders the location through a ComposeView, and then picks the
 * main button's role in bindActionButtons. Every click goes to the callbacks of the
 * ExhibitorDetailsAdapter passed in. Since holders are recycled, most views get their visibility
 * assigned both ways on each bind rather than relying on layout defaults.
 */
package bravano.details.recycler

import android.graphics.Color
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import product.BookmarkViewBinder
import app.theme2.AppColoring
import imageloading.ImageLoader
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarkedWithStateAndActive
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setCornerRadiusDp
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withIcon
import com.dravono.apps.feature.bravano.details.model.InfoSection
import com.dravono.apps.feature.videos.base.PlayerView
import icons.BookmarkResources
import databinding.InfoSectionBinding
import location.LocationState as LocationsState
import ui.list.BaseViewHolder

internal class InfoSectionViewHolder(
    binding: InfoSectionBinding,
    private val parentAdapter: ExhibitorDetailsAdapter
) : BaseViewHolder<InfoSection>(binding.root) {
    override fun bind(item: InfoSection, coloring: AppColoring) {
        super.bind(item, coloring)
        if(item.videoStream != null) {
            // The player is loaded only when a stream exists, and the banner URL is passed along
            // with it.
            playerView.load(item.videoStream, item.bannerImageUrl, true)
        }

        bindLocation(item.location, coloring)

        nameText.setText(item.name)
        groupText.setText(item.category)
        ImageLoader.load(bannerImage, item.bannerImageUrl)
        ImageLoader.load(logoImage, item.logo)
        logoImage.clipToOutline = true
        groupText.isVisible = item.category != null
        // Example: with no video but a banner URL, the card shows the still image and hides the
        // player. With a video, the player takes the card and the banner image stays hidden even
        // when a URL is set. With neither, the whole card is gone.
        bannerCard.isVisible = item.videoStream != null || item.bannerImageUrl != null
        playerView.isVisible = item.videoStream != null
        bannerImage.isVisible = item.videoStream == null && item.bannerImageUrl != null
        shareButton.isVisible = item.isShareButtonVisible
        logoImage.isVisible = item.logo != null

        // The logo overlaps the banner only when both a banner and a logo are shown
        val logoTopLayers = arrayOf(logoSpace, logoBorder)
        // Both layers share one condition, so the outline provider ends up the same on each pass.
        // With BACKGROUND, the clipToOutline set above clips the logo to its background's shape;
        // with null there is no outline to clip to.
        logoTopLayers.forEach {
            it.isVisible = (item.bannerImageUrl != null || item.videoStream != null) && item.logo != null
            if(it.isVisible) {
                logoImage.outlineProvider = ViewOutlineProvider.BACKGROUND
            } else {
                logoImage.outlineProvider = null
            }
        }

        // The logo has square corners while the overlap layers are shown and a 24 dp radius when
        // it stands alone.
        if(logoSpace.isVisible) {
            logoImage.setCornerRadiusDp(radius = 0f)
        } else {
            logoImage.setCornerRadiusDp(radius = 24f)
        }

        // Set on every bind, replacing the earlier listener, while the bookmark and share
        // listeners are set once in init.
        meetingFab.setOnClickListener {
            parentAdapter.callbacks.onMeetingClick()
        }
        mainButton.applyColoring(coloring)
        shareButton.imageTintList = coloring.secondaryColor.toColorStateList()

        arrayOf(nameText, groupText).forEach {
            it.setTextColor(coloring.textColor)
        }

        playerView.setColoring(coloring)

        bindActionButtons(item, coloring)
    }

    private val locationComposeView: ComposeView = binding.locationComposeView
    private val bookmarkFab: FloatingActionButton = binding.bookmarkFabButton
    private val meetingFab: FloatingActionButton = binding.meetingFabButton
    private val mainButton: Button = binding.mainButton
    private val logoImage: ImageView = binding.logoImage
    private val nameText: TextView = binding.name
    private val groupText: TextView = binding.group
    private val bannerCard: CardView = binding.bannerCard
    private val playerView: PlayerView = binding.playerView
    private val bannerImage: ImageView = binding.bannerImage
    private val logoSpace: Space = binding.logoSpace
    private val logoBorder: ImageView = binding.logoBorder
    private val shareButton: AppCompatImageView = binding.shareButton

    /**
     * Must stay below the view fields, because property initializers and init blocks run in
     * textual order.
     */
    init {
        bookmarkFab.setOnClickListener {
            parentAdapter.callbacks.onBookmarkClick()
        }

        shareButton.setOnClickListener {
            parentAdapter.callbacks.onShareClick()
        }
    }

    private fun bindLocation(location: LocationsState, coloring: AppColoring) {
        // setContent runs on every bind and replaces the previous composition with one for the
        // current location.
        locationComposeView.setContent {
            ContentInDravonoTheme(
                coloring = coloring
            ) {
                // Keyed on the location and this holder, the click lambda is rebuilt only when
                // either changes. Multiple locations go to onLocationClick and a single one to
                // onLocationCardClick.
                val locationAction: () -> Unit = remember(location, this@InfoSectionViewHolder) {
                    {
                        when (location) {
                            // Nothing to open without a location
                            LocationsState.None -> {
                            }

                            is LocationsState.Multiple -> {
                                parentAdapter.callbacks.onLocationClick()
                            }

                            is LocationsState.Single -> {
                                parentAdapter.callbacks.onLocationCardClick()
                            }
                        }
                    }
                }

                renderLocations(
                    locationsState = location,
                    onClicked = locationAction,

                )
            }
        }
    }

    // Chat wins over booking a meeting, which wins over bookmarking
    private fun bindActionButtons(item: InfoSection, coloring: AppColoring) {
        val bookmark = item.bookmark
        val isChatAvailable = item.isChatAvailable

        // Example: with chat unavailable and bookMeetingButtonVisible true, the main button books
        // a meeting, the meeting FAB is hidden so the action is not offered twice, and the
        // bookmark FAB is left to BookmarkViewBinder.
        when {
            isChatAvailable -> {
                mainButton.text = getViewHolderContext().getString(ResourceIds.chat)
                    .withIcon(getViewHolderContext(), BookmarkResources.ic_chat, iconTint = Color.WHITE)
                // Reset because a recycled holder may still carry the activated look from a
                // bookmarked item.
                mainButton.isActivated = false
                mainButton.setOnClickListener { parentAdapter.callbacks.onChatClick() }
                mainButton.isVisible = true
                // With chat in the main button, the meeting FAB still offers booking when it is
                // allowed.
                meetingFab.isVisible = item.bookMeetingButtonVisible

                bindBookmark(item.bookmark, coloring)
            }

            item.bookMeetingButtonVisible -> {
                mainButton.text = getViewHolderContext().getString(ResourceIds.book_meeting)
                    .withIcon(getViewHolderContext(), BookmarkResources.ic_meeting, iconTint = Color.WHITE)
                mainButton.isActivated = false
                mainButton.setOnClickListener { parentAdapter.callbacks.onMeetingClick() }
                mainButton.isVisible = true
                meetingFab.isVisible = false
                bindBookmark(item.bookmark, coloring)
            }

            // The bookmark becomes the main action only when its state is Available. Both FABs are
            // then hidden so bookmarking is not offered twice.
            bookmark is BookmarkState.Available -> {
                val isActive = bookmark.isBookmarkedWithStateAndActive
                mainButton.isActivated = isActive
                mainButton.setOnClickListener {
                    parentAdapter.callbacks.onBookmarkClick()
                }

                // The secondary color tints the icon of a saved bookmark, and the palette's icon
                // tint marks an unsaved one.
                if(isActive) {
                    mainButton.text = getViewHolderContext().getString(ResourceIds.bookmarked).withIcon(
                        getViewHolderContext(),
                        BookmarkResources.ic_bookmarked,
                        iconTint = coloring.secondaryColor
                    )
                } else {
                    mainButton.text = getViewHolderContext().getString(ResourceIds.bookmark)
                        .withIcon(
                            getViewHolderContext(),
                            BookmarkResources.ic_bookmark,
                            iconTint = ContextCompat.getColor(getViewHolderContext(), ColorPalette.icon_tint)
                        )
                }

                mainButton.isVisible = true
                bookmarkFab.isVisible = false
                meetingFab.isVisible = false
            }

            else -> {
                // Without chat, meeting booking or an available bookmark, the header shows no
                // actions.
                arrayOf(mainButton, bookmarkFab, meetingFab).forEach {
                    it.isVisible = false
                }
            }
        }

    }

    private fun bindBookmark(bookmark: BookmarkState, coloring: AppColoring) {
        BookmarkViewBinder.bind(bookmark, bookmarkFab, coloring)
    }
}
