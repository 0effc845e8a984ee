/*
 * Shows a paginated product list for the ContentContext that newInstance stores in the arguments.
 * The context is read lazily and handed to the view model in onCreate. The fragment adds a sticky
 * header decoration to the list. It acts as the adapter's callbacks, starting a products screen
 * when a product is opened and sending bookmark taps to the view model.
 */
package com.dravono.apps.feature.briledor.product

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import app.intents.AppNavigationIntents
import app.theme2.AppColoring
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import product.Product
import product.ProductAdapter
import product.ProductListItem
import product.SelectionType
import stickyheader.StickyAdapterDecoration

@AndroidEntryPoint
class ProductFragment : ProductListHiltBase<ProductListItem, SimplePagingViewState<ProductListItem>, MyProductsViewModel>(),
    ProductAdapter.ProductAdapterCallbacks {

    @Inject
    lateinit var navigator: AppNavigationIntents

    /**
     * Built once per fragment, with the fragment as callbacks, and returned by listAdapter every
     * time.
     */
    private val adapter = ProductAdapter(this)
    val contentLayoutRes = CommonStrings.productListContent
    val loadingLayoutRes = ResourceIds.productListLoading
    val errorLayoutRes = ResourceIds.productListError

    override fun createViewModel(): MyProductsViewModel {
        return ViewModelProvider(this).get(MyProductsViewModel::class.java)
    }

    /**
     * Fails with an exception if the fragment was created without newInstance, because the key or
     * the parcelable is then missing.
     */
    private val contentContext: ContentContext by lazy {
        val args = requireArguments()
        require(args.containsKey(KEY_CONTENT_CONTEXT))

        requireNotNull(BundleCompat.getParcelable(args, KEY_CONTENT_CONTEXT, ContentContext::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the view model holds the context before the base setup
        // runs.
        viewModel.setContentContext(contentContext)
        super.onCreate(savedInstanceState)
    }


    override val listAdapter: ProductAdapter get() {
        return adapter
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The base coloring is applied first, then the adapter gets the same coloring.
        listAdapter.coloring = coloring
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The decoration takes the same adapter instance that fills the list.
        recyclerView.addItemDecoration(StickyAdapterDecoration(listAdapter))
    }

    override fun onProductOpened(
        product: Product,
        allProducts: List<Product>,
        index: Int,
        type: SelectionType
    ) {
        // A fragment that is not attached has no context, so the tap is ignored.
        val context = this.context ?: return
        // The whole list and the tapped index are passed, not only the chosen product.
        startActivity(navigator.createProductsIntent(context, allProducts, index))
    }

    override fun onBookmarkClick(product: Product) {
        viewModel.bookmarkProduct(product)
    }

    companion object {

        private const val KEY_CONTENT_CONTEXT = "KEY_CONTENT_CONTEXT"

        /**
         * The only path shown that sets the argument contentContext needs.
         */
        fun newInstance(contentContext: ContentContext): ProductFragment {
            return ProductFragment().apply {
                arguments = createArguments(contentContext)
            }
        }

        private fun createArguments(contentContext: ContentContext): Bundle {
            return Bundle().apply {
                putParcelable(KEY_CONTENT_CONTEXT, contentContext)
            }
        }
    }
}
