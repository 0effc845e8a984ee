/*
 * Shows an exhibitor's products in a paged list. The screen's arguments are parsed from the
 * fragment bundle and handed to the view model during onCreate. Once the view exists, it sets the
 * toolbar title and context subtitle and asks the view model for more items as the list reaches
 * its end. The adapter reports taps back through its callbacks: bookmark taps go to the view
 * model, and product opens start an activity built by the injected navigator.
 */
package com.dravono.apps.feature.bravano.products

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.eventfilter.SearchStateHolder
import app.model.toScreenContext
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.utils.isAtBottom
import com.dravono.apps.feature.bravano.ExhibitorIntentFactory
import javax.inject.Inject
import product.Product
import product.ProductAdapter
import product.ProductListItem
import product.SelectionType

class ExhibitorProductsFragment : ExhibitorProductsBaseFragment<ProductListItem, SimplePagingViewState<ProductListItem>, ExhibitorProductsViewModel>(), ProductAdapter.Callbacks {

    /**
     * Parsed only on first use. requireArguments throws if the fragment has no bundle, and
     * fromBundle throws if a required key is missing.
     */
    private val args: ExhibitorProductsFragmentArgs by lazy { ExhibitorProductsFragmentArgs.fromBundle(requireArguments()) }
    @Inject lateinit var navigator: ExhibitorIntentFactory
    @Inject lateinit var searchStateHolder: SearchStateHolder

    /**
     * Built when the fragment is constructed, with this fragment as its callbacks. The base class
     * reaches it through getSelectionHelper.
     */
    private val selectionHelper: ProductAdapter = ProductAdapter(this)

    private fun setToolbarSubtitle(contextSubtitle: CharSequence) {
        (activity as? TitleSetter)?.setSubtitle(contextSubtitle)
    }

    override fun onBookmarkClick(product: Product) {
        viewModel.toggleProductBookmark(product)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model gets the exhibitor, the optional root category and the content context
        // before the base class's onCreate runs.
        viewModel.initialize(args.exhibitorId, args.rootCategoryId, args.contentContext)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TitleSetter)?.setTitle2(args.categoryName)
        // The generated subtitle arrives through the callback and reaches the toolbar only when
        // the host activity implements TitleSetter.
        ScreenContextSubtitleGenerator.setContextSubtitle(this, args.contentContext.toScreenContext()) {
            setToolbarSubtitle(it)
        }

        // The list is reset before the scroll listener is attached.
        pagedList.reset()
        // Request the next page once the list has been scrolled to its end.
        pagedList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.isAtBottom()) viewModel.loadNextPage()
            }
        })
    }

    override fun onProductOpened(product: Product, allProducts: List<Product>, index: Int, type: SelectionType) {
        // A fragment that is no longer attached has no context, so the tap is ignored.
        val context: Context = context ?: return
        // The whole product list and the tapped index are passed, not just the tapped product; the
        // selection type is not used.
        startActivity(navigator.createProductsIntent(context, allProducts, index))
    }

    /**
     * Because the provider is scoped to this fragment, the view model lives in the fragment's own
     * ViewModelStore.
     */
    override fun createViewModel(): ExhibitorProductsViewModel = ViewModelProvider(this).get(ExhibitorProductsViewModel::class.java)

    override fun getSelectionHelper(): ProductAdapter = selectionHelper
}
