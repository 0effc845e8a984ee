/*
 * Shows one Product in a compact card bound straight to its ConstraintCardTextBinding, with clicks
 * on the card and on its action image passed to ProductActionListener.
 */
package product

import android.view.ViewGroup
import app.theme2.AppColoring
import app.ui.binding2.ConstraintCardTextBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import imageloading.load
import resources.BookmarkResources
import ui.list.BaseViewHolder

class ProductCompactViewHolder private constructor(
    private val binding: ConstraintCardTextBinding,
    private val callbacks: ProductActionListener,
) : BaseViewHolder<Product>(binding.root) {

    init {
        binding.iconImage.clipToOutline = true
    }

    override fun bind(item: Product, coloring: AppColoring) {
        super.bind(item, coloring)

        // The name goes in the subtitle and the first exhibitor name in the title, the reverse of
        // ProductCardViewHolder. For community products the title gets null.
        binding.subtitleText.text = item.name
        binding.titleText.text = item.bravano.firstOrNull()

        binding.iconImage.load(item.image, BookmarkResources.PLACEHOLDER_ICON, BookmarkResources.ERROR_ICON)
        BookmarkViewBinder.bind(item.context.bookmarkState, binding.actionImage, coloring)

        // Both listeners are reset on every bind, so they capture the current item.
        itemView.setOnClickListener {
            callbacks.onProductClick(item)
        }

        binding.actionImage.setOnClickListener {
            callbacks.onBookmarkClick(item)
        }
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: ProductActionListener): ProductCompactViewHolder {
            val inflater = parent.getLayoutInflater()

            val binding = ConstraintCardTextBinding.inflate(inflater, parent, false)

            return ProductCompactViewHolder(binding, callbacks)
        }
    }

}
