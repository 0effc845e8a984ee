/*
 * Shows product categories as image cards in a list and reports a tapped category through the
 * callback given at construction. onCreateViewHolder inflates a card without attaching it.
 * onBindViewHolder passes the item at that position and the adapter's coloring to the holder,
 * which fills the caption, image and divider.
 */
package app.items.adapter

import android.view.ViewGroup
import app.product.ProductCategory2
import app.theme2.AppColoring
import app.ui.binding2.CardImageViewBinding
import imageloading.ImageLoader
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.withAlpha
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder

class CategoriesAdapter(
    private val onCategorySelected: (ProductCategory2) -> Unit
) : BaseListAdapter<ProductCategory2, CategoriesAdapter.CategoryViewHolder>() {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CardImageViewBinding.inflate(parent.getLayoutInflater(), parent, false)
        return CategoryViewHolder(binding)
    }

    /**
     * Inner so the holder can call the outer adapter's onCategorySelected.
     */
    inner class CategoryViewHolder(
        private val binding: CardImageViewBinding
    ) : BaseViewHolder<ProductCategory2>(binding.root) {

        override fun bind(item: ProductCategory2, coloring: AppColoring) {
            super.bind(item, coloring)

            binding.captionText.text = item.name

            ImageLoader.load(binding.iconImage, item.image)
            binding.divider.setBackgroundColor(item.color.withAlpha(164))

            // Set on every bind so a recycled view reports its current item, not the one it first
            // showed.
            itemView.setOnClickListener { onCategorySelected(item) }
        }
    }
}
