package product

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import stickyheader.StickyHeaderAdapter
import stickyheader.StickyHeaderItem
import stickyheader.TextHeaderViewHolder
import ui.list.ShimmerViewHolder
import ui.list.ShimmerViewHolderFactory

/**
 * Written from its callers (the exhibitor's products tab `ExhibitorProductsFragment`, also named by the
 * product lists of my products, the recommendations and the product section): the rows of a product
 * list, [ProductListItem]s: a category header (a sticky header), a loading placeholder and a product's
 * card ([ProductCardViewHolder]). A card's tap opens the product among the list's products; its bookmark
 * button hands the product to the callbacks.
 */
class ProductAdapter(
    private val callbacks: ProductAdapterCallbacks,
) : StickyHeaderAdapter<ProductListItem, RecyclerView.ViewHolder>(), ProductActionListener {

    /** What the list's screen does with a bookmark tap and an opened product. */
    interface ProductAdapterCallbacks {
        fun onBookmarkClick(product: Product)

        fun onProductOpened(product: Product, allProducts: List<Product>, index: Int, type: SelectionType)
    }

    /** The callbacks under the name the exhibitor's products tab gives them. */
    interface Callbacks : ProductAdapterCallbacks

    /** Set by the recommendations' list in its grid: the products show as simple cards, as the grid of a product list does. */
    var recommendedMode: Boolean = false

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ProductListItem.HeaderItem -> HEADER_SPACING
        ProductListItem.LoadingItem -> VIEWTYPE_LOADING
        is ProductListItem.ProductItem -> VIEWTYPE_PRODUCT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        HEADER_SPACING -> TextHeaderViewHolder.create(parent)
        VIEWTYPE_LOADING -> ShimmerViewHolderFactory.createViewHolder(false, parent)
        VIEWTYPE_PRODUCT -> ProductCardViewHolder.create(parent, this, recommendedMode)
        else -> throw IllegalArgumentException("Unsupported viewType=$viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ProductListItem.HeaderItem -> (holder as TextHeaderViewHolder).bind(
                object : StickyHeaderItem {
                    override val text: String = item.title
                },
                coloring,
            )
            ProductListItem.LoadingItem -> (holder as ShimmerViewHolder).showShimmer()
            is ProductListItem.ProductItem -> (holder as ProductCardViewHolder).bind(item.product, coloring)
        }
    }

    override fun onBookmarkClick(product: Product) {
        callbacks.onBookmarkClick(product)
    }

    override fun onProductClick(product: Product) {
        // The position among the list's products, not the adapter's (headers and placeholders).
        val products = items.filterIsInstance<ProductListItem.ProductItem>().map { it.product }
        val index = products.indexOf(product)
        if (index >= 0) callbacks.onProductOpened(product, products, index, SelectionType.NORMAL)
    }

    private companion object {
        const val VIEWTYPE_LOADING = -1
        const val VIEWTYPE_PRODUCT = 0
    }
}
