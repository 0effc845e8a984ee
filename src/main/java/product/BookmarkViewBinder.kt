/*
 * Shows a bookmark icon on an image view or a floating action button, based on a BookmarkState.
 * Both bind and bindButton branch on the state: DefaultSource hides the view, and Available passes
 * the flag from BookmarkStateMapper.isBookmarked to applyToImage or applyToButton. Those two pick
 * icon and tint through the shared bookmarkIconRes and bookmarkColor helpers, so image and button
 * look alike for the same flag. Nothing is kept between calls.
 */
package product

import android.content.Context
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import app.theme2.AppColoring
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.BookmarkStateMapper
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toColorStateList
import resources.BookmarkResources

object BookmarkViewBinder {

    private fun bookmarkIconRes(bookmarked: Boolean): Int {
        return if (bookmarked) BookmarkResources.BOOKMARKED_ICON else BookmarkResources.UNBOOKMARKED_ICON
    }

    private fun bookmarkColor(bookmarked: Boolean, context: Context, coloring: AppColoring): Int {
        // A bookmarked item takes the secondary color from AppColoring. An unbookmarked one uses
        // the fixed default palette color, resolved through the view's context.
        return if (bookmarked) coloring.secondaryColor else context.getColorCompat(ColorPalette.DEFAULT_COLOR)
    }

    fun bind(
        bookmarkState: BookmarkState,
        imageView: ImageView,
        coloring: AppColoring,
    ) {
        when (bookmarkState) {
            is BookmarkState.Available -> {
                // Visibility is set back to true because the same view may have been hidden by an
                // earlier DefaultSource bind.
                imageView.isVisible = true
                applyToImage(
                    imageView,
                    BookmarkStateMapper.isBookmarked(bookmarkState),
                    coloring,
                )
            }

            is BookmarkState.DefaultSource -> {
                imageView.isVisible = false
            }
        }
    }

    fun bindButton(bookmarkState: BookmarkState, bookmarkButton: FloatingActionButton, coloring: AppColoring) {
        when (bookmarkState) {
            is BookmarkState.Available -> {
                applyToButton(BookmarkStateMapper.isBookmarked(bookmarkState), bookmarkButton, coloring)
            }

            is BookmarkState.DefaultSource -> {
                bookmarkButton.isVisible = false
            }
        }
    }

    private fun applyToImage(
        imageView: ImageView,
        bookmarked: Boolean,
        coloring: AppColoring,
    ) {
        imageView.setImageResource(bookmarkIconRes(bookmarked))
        ImageViewCompat.setImageTintList(
            imageView,
            bookmarkColor(bookmarked, imageView.context, coloring).toColorStateList(),
        )
    }

    private fun applyToButton(bookmarked: Boolean, bookmarkButton: FloatingActionButton, coloring: AppColoring) {
        // The button is shown here rather than in bindButton, so each Available path makes it
        // visible again.
        bookmarkButton.isVisible = true
        bookmarkButton.setImageResource(bookmarkIconRes(bookmarked))
        bookmarkButton.imageTintList =
            bookmarkColor(bookmarked, bookmarkButton.context, coloring).toColorStateList()
    }
}
