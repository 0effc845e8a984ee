/*
 * Fills a card's views: type and booth text, a logo loaded from a URL with placeholder and
 * fallback images, and the name. Separate calls hide the type or recolor the name.
 */
package app.views

import android.view.View
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.setTextOrHide
import imageloading.ImageLoader
import resources.BookmarkResources

class CardViewBinder(
    private val views: CardViews
) {
    fun bind(name: CharSequence, type: String?, booth: String?, photoUrl: String?) {
        views.typeText.setTextOrHide(type)
        views.boothText.setTextOrHide(booth)
        ImageLoader.load(
            views.logoImage,
            photoUrl,
            BookmarkResources.logoPlaceholder,
            BookmarkResources.logoFallback
        )
        // Name goes straight to the view, not through setTextOrHide like type and booth.
        views.nameText.text = name
    }

    fun hideType() {
        views.typeText.visibility = View.GONE
    }

    fun applyColoring(coloring: AppColoring) {
        views.nameText.setTextColor(coloring.textColor)
    }
}
