/*
 * Shows one Product as a card in a list, built from either of two inflated layouts. create picks
 * the layout, and createViews maps its views into ProductCardItemViews. bind then fills them the
 * same way whatever the layout: name, first exhibitor name, image, bookmark icon through
 * BookmarkViewBinder, and click callbacks to ProductActionListener.
 */
package product

import android.view.ViewGroup
import app.theme2.AppColoring
import app.ui.binding2.CardTextImageBinding
import app.ui.binding2.ListItemBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import imageloading.load
import resources.BookmarkResources
import ui.list.BaseViewHolder

class ProductCardViewHolder private constructor(
    private val views: ProductCardItemViews,
    private val callbacks: ProductActionListener,
) : BaseViewHolder<Product>(views.root) {

    init {
        // Set once per holder, so the loaded image is clipped to the view's outline on every bind.
        views.image.clipToOutline = true
    }

    override fun bind(item: Product, coloring: AppColoring) {
        super.bind(item, coloring)

        views.nameText.text = item.name
        // Shows only the first exhibitor name. Community products have an empty list, so they get
        // null here.
        views.descriptionText.text = item.bravano.firstOrNull()

        views.image.load(item.image, BookmarkResources.PLACEHOLDER_ICON, BookmarkResources.ERROR_ICON)
        BookmarkViewBinder.bind(item.context.bookmarkState, views.tagButton, coloring)

        // Listeners are replaced on each bind, so clicks report the item shown now and not one
        // bound earlier to this reused view.
        itemView.setOnClickListener {
            callbacks.onProductClick(item)
        }

        views.tagButton.setOnClickListener {
            callbacks.onBookmarkClick(item)
        }

        // Only the full card layout has a top bar.
        views.topBar?.setBackgroundColor(coloring.secondaryColor)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            callbacks: ProductActionListener,
            useSimpleCardLayout: Boolean = false,
        ): ProductCardViewHolder {
            return ProductCardViewHolder(createViews(parent, useSimpleCardLayout), callbacks)
        }

        private fun createViews(parent: ViewGroup, useSimpleCardLayout: Boolean): ProductCardItemViews {
            val inflater = parent.getLayoutInflater()

            // True gives the text-and-image card with no top bar. False, the default, gives the
            // list item, whose divider serves as topBar.
            return if (useSimpleCardLayout) {
                val binding = CardTextImageBinding.inflate(inflater, parent, false)
                ProductCardItemViews(
                    root = binding.root,
                    image = binding.iconImage,
                    nameText = binding.titleText,
                    descriptionText = binding.subtitleText,
                    tagButton = binding.actionImage,
                    topBar = null,
                )
            } else {
                val binding = ListItemBinding.inflate(inflater, parent, false)
                ProductCardItemViews(
                    root = binding.root,
                    image = binding.icon,
                    nameText = binding.title,
                    descriptionText = binding.subtitle,
                    tagButton = binding.menuButton,
                    topBar = binding.divider,
                )
            }
        }
    }

}
