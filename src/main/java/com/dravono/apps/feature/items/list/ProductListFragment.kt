/*
 * Screen that shows a banner advert above a paginated product list and turns list, menu and scroll
 * interactions into ViewModel calls or navigation. Its arguments (view id, optional category id,
 * content context) are read lazily and passed through a saved-state factory into
 * ProductsListInitData for the injected ViewModel factory. A ConcatAdapter puts the banner adapter
 * before the item adapter in one RecyclerView. Rendering pushes the pagination flag, the base list
 * update and the optional ad, while one-off ViewModel events open the bookmarks tab or hand banner
 * events to the advert navigator.
 */
package com.dravono.apps.feature.items.list

import ads.banner.BannerAdvertNavigator
import ads.banner.BannerAdvertRecyclerAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapter.FullSpanAdapterWrapper
import app.model.toEventIdOrNull
import app.ids.IdResources
import app.ids.StyleResources
import app.intents.AppNavigationIntents
import app.intents.ContentTab
import app.items.adapter.ItemListAdapter
import app.product.ProductCategory
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.adapter.general.MultiSpanLayoutManager
import com.dravono.apps.core.ui.base.list.ScrollPositionHelper
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.isAtBottom
import javax.inject.Inject
import product.Product
import product.SelectionType

internal class ProductListFragment :
    ListFragmentBase<ProductListRow, ProductListViewState, ProductsListViewModel>(),
    ItemListAdapter.Callbacks {

    @Inject
    lateinit var advertActionHandler: BannerAdvertNavigator

    @Inject
    lateinit var productsListViewModelFactory: ProductsListViewModel.ViewModelFactory

    @Inject
    lateinit var meProfileNavigator: AppNavigationIntents

    /**
     * Set from savedInstanceState in onViewCreated and passed to ScrollPositionHelper; it is
     * cleared only inside that helper's block.
     */
    private var hasSavedState: Boolean = false

    private val paginationDelegate = ItemListAdapter(this)
    private val productAdapterDelegate = BannerAdvertRecyclerAdapter(
        { viewModel.onAdClicked(it) },
        { viewModel.dismissBannerAd(it) }
    )

    override fun getAdapter(): ItemListAdapter = paginationDelegate

    /**
     * Banner adapter comes first, so the ad row sits above all product rows.
     */
    private val concatAdapter: ConcatAdapter = ConcatAdapter(productAdapterDelegate, paginationDelegate)

    private val menuProvider = object : MenuProvider {
        // Returns true only for the bookmarks item; false leaves other menu items to other
        // providers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                IdResources.viewIdFirst -> viewModel.openBookmarkedProducts()
                else -> return false
            }
            return true
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(StyleResources.styleFirst, menu)
        }
    }

    /**
     * Throws on first access if the argument is missing or cannot be read as ContentContext, so
     * the fragment must be built with newInstance.
     */
    private val contentContext: ContentContext by lazy {
        val bundle = requireArguments()
        require(bundle.containsKey(ARG_CONTENT_CONTEXT))
        requireNotNull(BundleCompat.getParcelable(bundle, ARG_CONTENT_CONTEXT, ContentContext::class.java))
    }

    private val viewId: String by lazy {
        requireArguments().requireString(ARG_VIEW_ID)
    }

    /**
     * Null when no category was given, since newInstance may store a null category id.
     */
    private val categoryId: String? by lazy {
        requireArguments().getString(ARG_CATEGORY_ID)
    }

    /**
     * ViewModelProvider keeps the ViewModel in this fragment's store, so the factory runs only
     * when none exists yet; injected fields must be set before this call because the factory reads
     * the lateinit ViewModel factory.
     */
    override fun createViewModel(): ProductsListViewModel {
        return ViewModelProvider(
            this, ProductListViewModelFactory(this, arguments, this)
        ).get(ProductsListViewModel::class.java)
    }

    /**
     * Pagination flag is set on the adapter before the base class renders the list, so the list
     * update already sees the current value.
     */
    override fun renderContent(state: ProductListViewState) {
        paginationDelegate.setFiltering(viewModel.hasMore())
        super.renderContent(state)

        ScrollPositionHelper.runUnlessSkipped(getRecyclerView(), hasSavedState) { commit ->
            productAdapterDelegate.submitList(listOfNotNull(state.ad)) {
                commit()
            }
            hasSavedState = false
        }
    }

    /**
     * Navigates to the recommendations destination with the same view and category ids; a content
     * context with no event id is passed as an empty string.
     */
    override fun onAction() {
        val navigationDirections = ItemsListDirections.actionRecommendedProducts(
            viewId,
            categoryId,
            viewModel.initData.contentContext.toEventIdOrNull().orEmpty(),
            viewModel.hasMore(),
        )
        findNavController().navigate(navigationDirections)
    }

    override fun onCategorySelected(category: ProductCategory) {
        // Returns without opening anything when the fragment is not attached.
        val context = context ?: return
        startActivity(
            ProductsActivity.newIntent(
                context,
                viewId,
                category.id,
                contentContext,
                category.name,
                category.color
            )
        )
    }

    override fun onBookmarkClick(product: Product) {
        viewModel.toggleProductBookmark(product)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the menu entry is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        view.setBackgroundColor(requireContext().getColorCompat(ColorPalette.BACKGROUND))

        getRecyclerView().apply {
            adapter = concatAdapter
            layoutManager = MultiSpanLayoutManager(
                view.context,
                FullSpanAdapterWrapper(concatAdapter)
            )
            // disable change animations on updated items
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Clearing first leaves exactly one scroll listener on the RecyclerView.
            clearOnScrollListeners()

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // onScrolled fires for each scroll step, so loadNextPage can be called many
                    // times while the list stays at the bottom.
                    if (recyclerView.isAtBottom()) {
                        viewModel.loadNextPage()
                    }
                }
            })
        }

        hasSavedState = savedInstanceState != null

        // Observed with the view lifecycle owner so events are not delivered to a destroyed view.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            handleProductListEvent(it)
        }
    }

    override fun onProductOpened(
        product: Product,
        allProducts: List<Product>,
        index: Int,
        type: SelectionType
    ) {
        // The carousel is started before the click is tracked, both with the same full product
        // list.
        openProductCarousel(allProducts, index)
        viewModel.trackRecommendedClick(product, type, allProducts)
    }

    private fun openProductCarousel(allProducts: List<Product>, index: Int) {
        val context = requireContext()
        startActivity(meProfileNavigator.createProductsIntent(context, allProducts, index))
    }

    private fun handleProductListEvent(productListsEvent: ProductListEvent) {
        when (productListsEvent) {
            is ProductListEvent.OpenMyBookmarksScreen -> {
                startActivity(
                    meProfileNavigator.createContentTabIntent(
                        requireContext(),
                        contentContext,
                        ContentTab.BOOKMARKED_PRODUCTS
                    )
                )
            }

            is ProductListEvent.AdOpenEvent -> advertActionHandler.handleBannerEvent(
                this,
                productListsEvent.bannerEvent
            )
        }
    }

    /**
     * Ignores the key, requested class and SavedStateHandle; it always builds the ViewModel from
     * the fragment's lazily read arguments.
     */
    private class ProductListViewModelFactory(
        owner: Fragment,
        defaultArgs: Bundle?,
        private val fragment: ProductListFragment
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return fragment.productsListViewModelFactory.create(
                ProductsListInitData(
                    contentContext = fragment.contentContext,
                    viewId = fragment.viewId,
                    categoryId = fragment.categoryId
                )
            ) as T
        }

    }

    companion object Factory {

        // Arguments
        private const val ARG_VIEW_ID = "view_id"
        private const val ARG_CATEGORY_ID = "category_id"
        private const val ARG_CONTENT_CONTEXT = "context"
        private const val ARG_THEME_COLOR = "color"

        /**
         * Builds the fragment with every argument the lazy properties above read back.
         */
        fun newInstance(
            viewId: String,
            categoryId: String?,
            context: ContentContext,
            color: Int
        ): ProductListFragment {
            return ProductListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VIEW_ID, viewId)
                    putString(ARG_CATEGORY_ID, categoryId)
                    putParcelable(ARG_CONTENT_CONTEXT, context)
                    putInt(ARG_THEME_COLOR, color)
                }
            }
        }
    }

}
