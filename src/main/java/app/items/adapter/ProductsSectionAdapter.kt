/*
 * Feeds a horizontal product list and, while expanded, one extra actions row after the last
 * product. getItemCount and getItemViewType derive that row from the expanded flag.
 * onCreateViewHolder builds a product card or an actions holder from the view type. The adapter
 * passes itself to product cards as their ProductActionListener and forwards bookmark and open
 * events to the ProductsCallbacks.
 */
package app.items.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.feature.items.list.ActionsViewHolder
import product.Product
import product.ProductActionListener
import product.ProductCardViewHolder
import product.ProductSelectionListener
import product.SelectionType
import ui.list.BaseListAdapter

class ProductsSectionAdapter(
    private val callbacks: ProductsCallbacks
) : BaseListAdapter<Product, RecyclerView.ViewHolder>(), ProductActionListener {

    /**
     * When true, itemCount is one more than items.size and the last position is the actions row.
     */
    private var expanded = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActionsViewHolder -> {
                holder.bind(0, coloring)
            }
            is ProductCardViewHolder -> {
                holder.bind(items[position], coloring)
            }
            else -> {
                throw IllegalArgumentException("Unknown holder=$holder")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            PRODUCT_VIEW_TYPE -> {
                return ProductCardViewHolder.create(parent, this)
            }
            ACTIONS_VIEW_TYPE -> {
                return ActionsViewHolder.create(parent, callbacks)
            }
            else -> {
                throw IllegalArgumentException("Unknown viewType=$viewType")
            }
        }
    }

    fun setExpanded(value: Boolean) {
        if (expanded == value) {
            return
        }

        // The flag changes before notifying, so itemCount already reflects the new size: with 5
        // products, expanding gives a count of 6 and inserts at 5, and collapsing gives 5 and
        // removes at 5.
        expanded = value
        if (expanded) {
            notifyItemInserted(itemCount - 1)
        } else {
            notifyItemRemoved(itemCount)
        }
    }

    override fun onBookmarkClick(product: Product) {
        callbacks.onBookmarkClick(product)
    }

    override fun onProductClick(product: Product) {
        val index = items.indexOf(product)

        // Ignores a product not found in items by equality, so the callback always receives a
        // valid index.
        if (index < 0) {
            return
        }

        callbacks.onProductOpened(product, items, index, SelectionType.RECOMMENDED)
    }

    override fun getItemCount(): Int {
        return if (expanded) super.getItemCount() + 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the last product is the actions row. Other positions take the base
        // adapter's type, which onCreateViewHolder must match to PRODUCT_VIEW_TYPE or it throws.
        return if (position > items.size - 1) {
            ACTIONS_VIEW_TYPE
        } else {
            super.getItemViewType(position)
        }
    }

    interface ProductsCallbacks : ActionsViewHolder.ActionsListener, ProductSelectionListener

    private companion object {
        const val PRODUCT_VIEW_TYPE = 0
        const val ACTIONS_VIEW_TYPE = 1
    }
}
