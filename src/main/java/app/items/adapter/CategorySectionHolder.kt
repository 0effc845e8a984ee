/*
 * Renders a row of product categories that scrolls horizontally, using the same
 * recycler-with-button layout as the product section. The holder owns one CategoriesAdapter and
 * wires it to the list once in init. Each bind replaces the adapter's items and coloring. A tap on
 * a card goes from the adapter's lambda to the CategoryCallbacks supplied to create.
 */
package app.items.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.product.ProductCategory2
import app.theme2.AppColoring
import app.ui.binding2.RecyclerButtonBinding
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.items.list.CategoryList
import ui.list.BaseViewHolder

class CategorySectionHolder(
    private val binding: RecyclerButtonBinding,
    private val callbacks: CategoryCallbacks
) : BaseViewHolder<CategoryList>(binding.root) {

    private val padding: Int = getViewHolderContext(this).dpToPx(8f)
    private val adapter: CategoriesAdapter = CategoriesAdapter { productCategory: ProductCategory2 ->
        callbacks.onCategorySelected(productCategory)
    }
    private val snapHelper: me.a_2 = me.a_2(Gravity.START)

    /**
     * The layout's text, image and button are hidden on every bind, so only the category list
     * shows.
     */
    override fun bind(item: CategoryList, coloring: AppColoring) {
        super.bind(item, coloring)

        adapter.setItems(item.categories)
        adapter.coloring = coloring

        binding.textView.visibility = View.GONE
        binding.imageView.visibility = View.GONE
        binding.underlinedButton.visibility = View.GONE
    }

    interface CategoryCallbacks {
        fun onCategorySelected(category: ProductCategory2)
    }

    /**
     * Runs after the property initializers above it, so adapter, padding and snapHelper already
     * exist here; moving it above them would read uninitialized fields.
     */
    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setPadding(padding, 0, padding, 0)
        snapHelper.b(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            getViewHolderContext(this),
            RecyclerView.HORIZONTAL,
            false
        )
    }

    companion object Factory {
        /**
         * Inflates without attaching to the parent, because RecyclerView adds holder views itself.
         */
        fun create(parent: ViewGroup, callbacks: CategoryCallbacks): CategorySectionHolder {
            val binding = RecyclerButtonBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )

            return CategorySectionHolder(binding, callbacks)
        }
    }
}
