/*
 * Shows one session summary in a list row: title, category, main image, bookmark state, up to four
 * extra thumbnails, a more-images overlay and a share button. Clicks are forwarded to Callbacks.
 * Instances are built only through Factory.create, which inflates the binding. bind sets every
 * view and click listener it handles each time, replacing what a previously bound item left. Image
 * clicks pass an index into a combined list made of the main image URL, when present, followed by
 * the additional images.
 */
package schedule.ui

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.DrawableRes
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.utils.toColorStateList
import databinding.SessionCardBinding
import imageloading.ImageLoader
import product.BookmarkViewBinder
import resources.BookmarkResources
import ui.list.BaseViewHolder

class SessionCardViewHolder private constructor(
    private val binding: SessionCardBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<SummaryItem>(binding.root) {

    /**
     * Foreground that the layout gave mainImage, captured once in init. It is reused when an image
     * URL exists and copied for tinting when one does not.
     */
    private var foregroundDrawable: Drawable? = null

    init {
        binding.run {
            foregroundDrawable = mainImage.foreground
            // Thumbnails clip their content to the view outline.
            listOf(
                firstAdditionalImage,
                secondAdditionalImage,
                thirdAdditionalImage,
                fourthAdditionalImage,
            ).forEach {one-> one.clipToOutline = true }
        }
    }

    override fun bind(
        item: SummaryItem,
        coloring: AppColoring,
    ) {
        super.bind(item, coloring)

        binding.run {
            titleText.text = item.title
            categoryNameText.setTextOrHide(item.categoryName)
            ImageLoader.load(
                image = mainImage,
                url = item.imageUrl,
                fallback = DrawableRes.iconError,
                errorImage = BookmarkResources.defaultImage,
            )
            BookmarkViewBinder.bind(
                bookmarkState = item.bookmarkState,
                imageView = bookmarkButton,
                coloring = coloring,
            )
            // Example: a main URL plus 3 extras gives 4 entries and an offset of 1. With no main
            // URL the offset is 0, so each thumbnail index still points at its own entry.
            val imageList = listOfNotNull(item.imageUrl) + item.additionalImages
            val additionalOffset = imageList.size - item.additionalImages.size
            // Slots past the end of additionalImages receive null, so a card with two extras hides
            // the third and fourth thumbnails.
            firstAdditionalImage.bindImage(
                url = item.additionalImages.getOrNull(0),
                placeholder = DrawableRes.iconError,
                errorImage = BookmarkResources.defaultImage,
            )
            secondAdditionalImage.bindImage(
                url = item.additionalImages.getOrNull(1),
                placeholder = DrawableRes.iconError,
                errorImage = BookmarkResources.defaultImage,
            )
            thirdAdditionalImage.bindImage(
                url = item.additionalImages.getOrNull(2),
                placeholder = DrawableRes.iconError,
                errorImage = BookmarkResources.defaultImage,
            )
            fourthAdditionalImage.bindImage(
                url = item.additionalImages.getOrNull(3),
                placeholder = DrawableRes.iconError,
                errorImage = BookmarkResources.defaultImage,
            )
            // The overlay appears only when the extras exceed the four thumbnail slots.
            val hasMoreImages = item.additionalImages.size > 4
            imagesOverlay.isVisible = hasMoreImages
            shareButton.isVisible = item.isShareButtonVisible

            // When there is no image, a mutated copy of the captured foreground is tinted with the
            // placeholder colour. Tinting the copy keeps the tint off the captured drawable, which
            // is reused for cards that do have an image.
            if (item.imageUrl.isNullOrEmpty().not()) {
                mainImage.foreground = foregroundDrawable
            } else {
                mainImage.foreground = foregroundDrawable?.constantState?.newDrawable()?.mutate()
                mainImage.foreground?.setTint(ContextCompat.getColor(getViewHolderContext(), ColorPalette.imagePlaceholder))
            }
            // The main image reports index 0, and only when its URL is non-empty.
            mainImage.setOnClickListener {
                if (!item.imageUrl.isNullOrEmpty()) {
                    callbacks.onImageClicked(0, imageList)
                }
            }
            firstAdditionalImage.setOnClickListener { callbacks.onImageClicked(additionalOffset, imageList) }
            secondAdditionalImage.setOnClickListener { callbacks.onImageClicked(additionalOffset + 1, imageList) }
            thirdAdditionalImage.setOnClickListener { callbacks.onImageClicked(additionalOffset + 2, imageList) }
            fourthAdditionalImage.setOnClickListener { callbacks.onImageClicked(additionalOffset + 3, imageList) }
            // The overlay reports the same index as the fourth thumbnail.
            imagesOverlay.setOnClickListener { callbacks.onImageClicked(additionalOffset + 3, imageList) }
            shareButton.setOnClickListener { callbacks.onShareClicked() }
            bookmarkButton.setOnClickListener { callbacks.onBookmarkClicked() }
            titleText.setTextColor(coloring.primaryColor)
            shareButton.imageTintList = coloring.secondaryColor.toColorStateList()
        }
    }

    private fun ImageView.bindImage(
        url: String?,
        placeholder: Int?,
        errorImage: Int?,
    ) {
        // A null URL makes the view invisible rather than gone, so the slot keeps its space in the
        // layout.
        if (url == null) {
            isInvisible = true
        } else {
            isVisible = true
            ImageLoader.load(this, url, placeholder, errorImage)
        }
    }

    interface Callbacks {
        fun onShareClicked()

        fun onBookmarkClicked()

        fun onImageClicked(
            index: Int,
            images: List<String>,
        )
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
        ): SessionCardViewHolder {
            val binding = SessionCardBinding.inflate(parent.getLayoutInflater(), parent, false)
            return SessionCardViewHolder(binding, callbacks)
        }
    }
}
