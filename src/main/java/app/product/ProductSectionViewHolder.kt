/*
 * Binds a ProductSection into a row that holds a title, a nested product list and a more-action
 * button. Each holder is built through Factory.create and wires its own ProductAdapter once at
 * construction. Every bind then pushes the section's products, title, button state and coloring
 * into the views. Product clicks go through the adapter callbacks, and the action button reports
 * through onProductsClick.
 */
package app.product

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme2.AppColoring
import app.ui.binding2.ActionListRowBinding
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toLocalizedString
import com.dravono.apps.core.ui.utils.getViewHolderContext
import product.ProductAdapter
import product.ProductListItem
import ui.list.BaseViewHolder

/**
 * The constructor is private, so instances come only from Factory.create.
 */
class ProductSectionViewHolder private constructor(
    private val binding: ActionListRowBinding,
    private val callbacks: Callbacks,
    private val showHeaderCount: Boolean
) : BaseViewHolder<ProductSection>(binding.root) {

    /**
     * There is one adapter per holder, and it is reused across binds as the holder is recycled for
     * other sections.
     */
    private val adapter: ProductAdapter = ProductAdapter(callbacks)

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: Callbacks, showHeaderCount: Boolean = false): ProductSectionViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ActionListRowBinding.inflate(parent.layoutInflater(), parent, false)
            return ProductSectionViewHolder(
                binding = binding,
                callbacks = callbacks,
                showHeaderCount = showHeaderCount
            )
        }
    }

    /**
     * This runs once per holder, and turning off change animations keeps rebinding from
     * cross-fading the product rows.
     */
    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(viewHolderContext())
        (binding.recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    override fun bind(item: ProductSection, coloring: AppColoring) {
        super.bind(item, coloring)

        // Each product is wrapped as a ProductListItem.ProductItem before it replaces the
        // adapter's list.
        adapter.updateItems(item.products.map(ProductListItem::ProductItem))
        binding.titleView.apply {
            // With showHeaderCount, header Snacks and totalCount 12 read "Snacks (12)", with the
            // count formatted by toLocalizedString.
            text = if (showHeaderCount) {
                "${item.header} (${item.totalCount.toLocalizedString(viewHolderContext())})"
            } else {
                item.header
            }
        }
        binding.actionButton.apply {
            // GONE rather than INVISIBLE, so the button takes no space when hasMore is false.
            visibility = if (item.hasMore) View.VISIBLE else View.GONE
            // The listener is reset on every bind, so it reports the section currently bound
            // rather than one from before recycling.
            setOnClickListener { callbacks.onProductsClick(item) }
        }
        adapter.setColoring(coloring)
        binding.actionButton.applyPressedTextColor(coloring.secondaryColor)
    }

    /**
     * One callbacks object serves both the nested adapter and the section's action button.
     */
    interface Callbacks : ProductAdapter.ProductAdapterCallbacks {
        fun onProductsClick(products: ProductSection)
    }
}
