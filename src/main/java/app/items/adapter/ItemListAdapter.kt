/*
 * Renders a mixed list of product rows with sticky headers by mapping each row subtype to a view
 * type and then to a holder. getItemViewType picks the type from the row. onCreateViewHolder
 * builds the holder, and for product cards and loading shimmers the choice also depends on the
 * filtering flag and the simple-layout option. onBindViewHolder casts the holder back by row
 * subtype. The filtering flag also decides which rows take a full grid span, and product clicks
 * are converted to a position among products alone before reaching the callbacks.
 */
package app.items.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.list.LottieErrorViewHolder
import com.dravono.apps.core.ui.utils.inflate2 as inflate
import com.dravono.apps.feature.items.list.CategoryList
import com.dravono.apps.feature.items.list.EmptyOrErrorItem
import com.dravono.apps.feature.items.list.EmptyRow
import com.dravono.apps.feature.items.list.Header
import com.dravono.apps.feature.items.list.HorizontalProductList
import com.dravono.apps.feature.items.list.LoadingItem
import com.dravono.apps.feature.items.list.ProductItem
import com.dravono.apps.feature.items.list.ProductListRow
import product.Product
import product.ProductActionListener
import product.ProductCardViewHolder
import product.ProductCardViewHolder2
import product.ProductCompactViewHolder
import product.SelectionType
import stickyheader.StickyHeaderAdapter
import stickyheader.TextHeaderViewHolder
import ui.list.ShimmerViewHolder
import app.adapter.FullSpanLookup

class ItemListAdapter(
    private val callbacks: Callbacks,
    private val useSimpleCardLayout: Boolean = false,
) : StickyHeaderAdapter<ProductListRow, RecyclerView.ViewHolder>(), ProductActionListener,
    FullSpanLookup {
    /**
     * Loading types are negative and the header uses Int.MAX_VALUE; onCreateViewHolder throws for
     * any value not listed here.
     */
    private companion object {
        private const val VIEWTYPE_LOADING = -2
        private const val VIEWTYPE_LOADING_BOTTOM_SCREEN = -1
        private const val VIEWTYPE_CONTENT = 0
        private const val VIEWTYPE_CATEGORY = 2
        private const val VIEWTYPE_CATALOG = 3
        private const val VIEWTYPE_MESSAGE_BOX = 4
        private const val VIEWTYPE_HEADER = Int.MAX_VALUE
    }

    /**
     * Read both when creating holders and when computing spans; it changes only through
     * setFiltering, which also redraws the list.
     */
    private var filtering: Boolean = false
    /**
     * Row classes that still span the full width while filtering; ProductItem and LoadingItem are
     * not listed, so those rows share columns.
     */
    private val allowedTypes = listOf(
        EmptyRow::class.java, Header::class.java,
        HorizontalProductList::class.java, CategoryList::class.java, EmptyOrErrorItem::class.java
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEWTYPE_CONTENT -> {
                when {
                    // The simple card option takes precedence over filtering; the compact holder
                    // is used only when that option is off and filtering is on.
                    useSimpleCardLayout -> ProductCardViewHolder.create(parent, this, useSimpleCardLayout)
                    filtering -> ProductCompactViewHolder.create(parent, this)
                    else -> ProductCardViewHolder2.create(parent, this)
                }
            }
            VIEWTYPE_CATEGORY -> CategorySectionHolder.create(parent, callbacks)
            VIEWTYPE_CATALOG -> ProductsSectionHolder.create(parent, callbacks)
            VIEWTYPE_MESSAGE_BOX -> LottieErrorViewHolder.create(parent)
            VIEWTYPE_HEADER -> TextHeaderViewHolder.create(parent)
            // The small shimmer used while filtering matches the compact product holders it stands
            // in for.
            VIEWTYPE_LOADING -> ShimmerViewHolder(
                if (filtering) parent.inflate(R.layout.item_list_product_shimmer_small)
                else parent.inflate(R.layout.item_list_product_shimmer)
            )
            VIEWTYPE_LOADING_BOTTOM_SCREEN -> ShimmerViewHolder(
                parent.inflate(R.layout.item_list_bottom_screen_shimmer)
            )
            else -> throw IllegalArgumentException("Unsupported viewType=$viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having mapped the same row class to the holder built
        // for it; EmptyRow is matched by equality and shows the bottom-screen shimmer.
        when (val item = items[position]) {
            is LoadingItem, EmptyRow -> (holder as ShimmerViewHolder).showShimmer()
            is ProductItem -> when (holder) {
                is ProductCardViewHolder -> holder.bind(item.product, coloring)
                is ProductCardViewHolder2 -> holder.bind(item.product, coloring)
                is ProductCompactViewHolder -> holder.bind(item.product, coloring)
            }
            is Header -> (holder as TextHeaderViewHolder).bind(item, coloring)
            is CategoryList -> (holder as CategorySectionHolder).bind(item, coloring)
            is HorizontalProductList -> (holder as ProductsSectionHolder).bind(item, coloring)
            is EmptyOrErrorItem -> (holder as LottieErrorViewHolder).bind(
                item.animFile, item.title, item.message, coloring
            )
        }
    }

    override fun getItemViewType(position: Int) = when(items[position]) {
        is LoadingItem -> VIEWTYPE_LOADING
        EmptyRow -> VIEWTYPE_LOADING_BOTTOM_SCREEN
        is ProductItem -> VIEWTYPE_CONTENT
        is Header -> VIEWTYPE_HEADER
        is CategoryList -> VIEWTYPE_CATEGORY
        is HorizontalProductList -> VIEWTYPE_CATALOG
        is EmptyOrErrorItem -> VIEWTYPE_MESSAGE_BOX
    }

    /**
     * For example, with filtering on, a ProductItem returns false and fills one column while a
     * Header returns true; with filtering off, every row returns true.
     */
    override fun isFullSpan(position: Int): Boolean =
        !filtering || allowedTypes.contains(items[position]::class.java)

    fun setFiltering(value: Boolean) {
        // Skipping equal values avoids a full rebind when the flag does not change.
        if (filtering != value) {
            filtering = value
            notifyDataSetChanged()
        }
    }

    // Horizontal product lists are always treated as the same row.
    override fun areItemsSame(oldItem: ProductListRow, newItem: ProductListRow): Boolean {
        // Returning true for any two horizontal lists lets the diff update that row's contents in
        // place instead of treating it as removed and inserted.
        if (oldItem is HorizontalProductList && newItem is HorizontalProductList) {
            return true
        }
        return super.areItemsSame(oldItem, newItem)
    }

    override fun onBookmarkClick(product: Product) {
        callbacks.onBookmarkClick(product)
    }

    override fun onProductClick(product: Product) {
        // Position within the product-only list, not the adapter position
        val products = items.filterIsInstance<ProductItem>().map { it.product }
        // For example, rows [Header, ProductItem A, CategoryList, ProductItem B] give products [A,
        // B], so clicking B yields 1, not adapter position 3.
        val correctedPosition = products.indexOfFirst { p -> p == product }
        // If the product is not found, indexOfFirst gives -1 and no callback fires.
        correctedPosition.takeIf { it >= 0 }?.let { position ->
            callbacks.onProductOpened(product, products, position, SelectionType.NORMAL)
        }
    }

    /**
     * Combines the callbacks of both section holders, so the one object passed to the constructor
     * serves the category and product sections as well as the bookmark and open events.
     */
    interface Callbacks: CategorySectionHolder.CategoryCallbacks,
        ProductsSectionHolder.ProductSectionCallbacks
}
