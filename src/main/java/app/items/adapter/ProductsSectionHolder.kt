/*
 * Renders the products section: a header, a horizontal product list, and a button shown only when
 * there are more products. The holder keeps one ProductsSectionAdapter for its lifetime. Each bind
 * replaces the adapter's products and sets its expanded flag from hasMore, so the adapter adds or
 * drops its trailing actions row, then updates its coloring. The header button, the product cards
 * and the actions row all report to the same ProductSectionCallbacks.
 */
package app.items.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.theme2.AppColoring
import app.ui.binding2.RecyclerButtonBinding
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.items.list.HorizontalProductList
import ui.list.BaseViewHolder

/**
 * Private so that holders come only from Factory.create, which inflates the binding.
 */
class ProductsSectionHolder private constructor(
    private val binding: RecyclerButtonBinding,
    private val callbacks: ProductSectionCallbacks
) : BaseViewHolder<HorizontalProductList>(binding.root) {

    private var item2: HorizontalProductList? = null
    private val adapter = ProductsSectionAdapter(callbacks)
    private val spacing: Int = getViewHolderContext(this).dpToPx(8f)
    private val snapHelper: me.a_2 = me.a_2(Gravity.START)

    override fun bind(item: HorizontalProductList, coloring: AppColoring) {
        super.bind(item, coloring)
        this.item2 = item

        adapter.setItems(item.products)
        // setExpanded notifies only when hasMore differs from the previous bind, so the actions
        // row stays in step across rebinding.
        adapter.setExpanded(item.hasMore)
        adapter.coloring = coloring

        with (binding.textView) {
            visibility = View.VISIBLE
            setText(ResourceIds.productsHeader)
        }

        with (binding.underlinedButton) {
            visibility = if (item.hasMore) View.VISIBLE else View.GONE
            applyPressedTextColor(coloring.secondaryColor)
            setOnClickListener { callbacks.onAction() }
        }
    }

    interface ProductSectionCallbacks : ProductsSectionAdapter.ProductsCallbacks

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(
            getViewHolderContext(this),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.recyclerView.setPadding(spacing, 0, spacing, 0)
        snapHelper.b(binding.recyclerView)

        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: ProductSectionCallbacks): ProductsSectionHolder {
            val binding = RecyclerButtonBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )

            return ProductsSectionHolder(binding, callbacks)
        }
    }
}
