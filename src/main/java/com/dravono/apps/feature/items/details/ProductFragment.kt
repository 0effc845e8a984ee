/*
 * Shows one product's details as a scrolling list of detail items with pull-to-refresh, an
 * optional bookmarks hint and a toolbar title and subtitle. The product and the hint flag come
 * from the arguments set by newInstance and are read lazily, so the arguments must be in place
 * before the first access. The view model is built for that product through the injected factory,
 * and each state it emits reaches renderState, which feeds the adapter. Adapter callbacks either
 * forward to the view model or open activities and dialogs directly. Navigation and sharing come
 * back from the view model as productEvents, observed for the view's lifetime.
 */
package com.dravono.apps.feature.items.details

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.utils.applyInsetPaddingUniform
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.openLink
import com.dravono.apps.core.ui.utils.replaceWithIcons
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.items.R
import com.dravono.apps.feature.items.databinding.FragmentProductBinding
import customfield.BasicCustomFieldSection
import schedule.ui.DetailAdapter
import download.CarouselTracker
import exhibitor.ui.ExhibitorModel
import imageviewer.ImageCarouselDialogFragment
import imageviewer.ImageDialogFragment
import javax.inject.Inject
import product.Product
import product.SelectionType
import app.product.recommendation.ProductContext
import app.product.ProductSection
import sharing.CarouselPresenter
import app.theme2.AppColoring
import bravano.details.recycler.setColoring
import com.dravono.apps.feature.items.details.ProductDetailsNavigation as ProductEvent

/**
 * Acts as the adapter's callback target, so every row action in the list ends up in one of the
 * overrides below.
 */
class ProductFragment : PlayerInterface<ProductViewState, ProductViewModel>(),
    DetailAdapter.DetailCallbacks {

    @Inject
    lateinit var viewModelFactory: ProductViewModel.Factory

    @Inject
    lateinit var shareableContentNavigator: CarouselPresenter

    @Inject
    lateinit var downloadManager: CarouselTracker

    /**
     * The lambda given to viewBinding detaches the adapter from the recycler view, because the
     * adapter lives as long as the fragment while the view can be destroyed and recreated.
     */
    private var binding: FragmentProductBinding by viewBinding { it.recyclerView.adapter = null }
    /**
     * Created once per fragment instance and attached again to each new recycler view in
     * onViewCreated.
     */
    private val adapter = DetailAdapter(this)

    /**
     * Falls back to false when the argument is absent.
     */
    private val displayHint by lazy { requireArguments().getBoolean(ARGS_DISPLAY_HINT, false) }
    /**
     * Lazy, so the bundle is parsed on first use, and any failure in readProductArgument surfaces
     * at that point.
     */
    private val product by lazy { readProductArgument() }

    companion object {
        private const val ARGS_PRODUCT = "product"
        private const val ARGS_DISPLAY_HINT = "display_hint"
        /**
         * In dp, converted to pixels in shouldHideTitle.
         */
        private const val REACTIONS_OVERLAP_PADDING = 16f
        fun newInstance(product: SimpleProduct, displayHint: Boolean) = ProductFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_PRODUCT, product)
                putBoolean(ARGS_DISPLAY_HINT, displayHint)
            }
        }
    }

    private fun startProductCarousel(
        products: List<Product>,
        position: Int
    ) {
        startActivity(ProductCarouselActivity.createIntentForProducts(requireContext(), products, position))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the title before any view exists; renderState sets it again for every emitted
        // state.
        toolbarStateSource.setTitle(viewModel.productName)
    }

    override fun createViewModel(): ProductViewModel {
        val savedState = arguments
        // Only the ViewModelProvider machinery is used here: create ignores key and handle and
        // always builds the view model from the product argument.
        val delegateFactory = object : AbstractSavedStateViewModelFactory(this, savedState) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast holds because the provider below only ever asks for ProductViewModel.
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(product) as T
            }
        }
        // The provider returns the stored instance when one exists for this fragment, so the
        // factory runs only when no view model has been kept.
        return ViewModelProvider(this, delegateFactory)[ProductViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        val binding = FragmentProductBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.setColoring(coloring)
        binding.refreshLayout.applyColoringToSwipeRefresh(coloring)
        binding.hint.description.setTextColor(coloring.secondaryColor)
        binding.hint.iconBackground.backgroundTintList = coloring.secondaryColor.toColorStateList()
        binding.hint.actionButton.applyPressedTextColor(coloring.secondaryColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        val animator = binding.recyclerView.itemAnimator
        // Turning off change animations stops rows from cross-fading when setItems updates an item
        // in place, such as after a bookmark toggle.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }

        binding.refreshLayout.setOnRefreshListener {
            onRefreshRequested()
        }

        binding.hint.run {
            // Visible only in an event context, when the argument asks for it and the view model
            // agrees; in a community context it stays hidden.
            root.isVisible = shouldShowHint(displayHint, product.context)
            title.setText(R.string.items_hint_title)
            actionButton.setText(R.string.products_hint_button_title)
            // Replaces the placeholders in the description with the bookmarks icon, tinted with
            // the palette's icon tint.
            description.text = getString(R.string.products_hint_description).replaceWithIcons(
                view.context,
                intArrayOf(R.drawable.ic_bookmarks_product_details),
                ColorPalette.iconTint
            )
            actionButton.setOnClickListener {
                dismissHint()
            }
        }

        // The delta is positive when scrolling down: scrollY 300 after 250 passes 50 to the
        // listener, which may be null.
        binding.nestedScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val delta = scrollY - oldScrollY
            pageChangeListener?.invoke(delta)
        }

        // Bound to the view lifecycle, so events arriving while no view exists are not handled by
        // a stale view.
        viewModel.productEvents.observe(viewLifecycleOwner, ::onProductEvent)

        ScreenContextSubtitleGenerator.setContextSubtitle(this, product.context.toScreenContext()) { contextSubtitle ->
            toolbarStateSource.setSubtitle(contextSubtitle)
        }

        // Turning off padding clipping lets content scroll through the inset padding added on the
        // next line instead of being cut off at it.
        binding.nestedScroll.clipToPadding = false
        binding.nestedScroll.applyInsetPaddingUniform()
    }

    private fun onProductEvent(productEvent: ProductEvent) {
        when (productEvent) {
            is ProductEvent.OpenProductDetails -> startProductCarousel(productEvent.allProducts, productEvent.index)
            is ProductEvent.OpenShareIntent -> shareableContentNavigator.share(requireContext(), productEvent.uri)
        }
    }

    private fun shouldShowHint(displayHint: Boolean, productContext: ProductContext): Boolean {
        return when (productContext) {
            is ProductContext.Community -> false
            is ProductContext.Event -> displayHint && viewModel.shouldShowProductsHint()
        }
    }

    /**
     * Keeps the id and only switches the wrapper type, so bravano opened from here stay within the
     * product's community or event.
     */
    private fun ProductContext.toExhibitorCarouselContext(): ExhibitorCarouselContext {
        return when (this) {
            is ProductContext.Community -> ExhibitorCarouselContext.Community(this.id)
            is ProductContext.Event -> ExhibitorCarouselContext.Event(this.id)
        }
    }

    private fun ProductContext.toScreenContext(): ScreenContext {
        return when (this) {
            is ProductContext.Community -> ScreenContext.CommunityId(id)
            is ProductContext.Event -> ScreenContext.EventId(id)
        }
    }

    private fun dismissHint() {
        // Does nothing when there is no view yet or it is no longer attached, because the binding
        // is not usable then.
        val container = view as? ViewGroup ?: return
        binding.hint.root.isVisible = false
        TransitionManager.beginDelayedTransition(container)
        // Recording the hint as shown is left to the view model, which shouldShowHint consults
        // next time.
        viewModel.markProductsHintShown()
    }

    override fun renderState(state: ProductViewState) {
        // The whole list is replaced on every state; the refresh spinner mirrors isLoading.
        adapter.setItems(state.items)
        binding.refreshLayout.isRefreshing = state.isLoading
        toolbarStateSource.setTitle(viewModel.productName)
    }

    /**
     * Scroll the product content back to the top.
     */
    override fun onActionClicked() {
        binding.nestedScroll.smoothScrollTo(0, 0)
    }

    /**
     * Calculate the height of the product RecyclerView.
     */
    override fun getContentHeight(): Int {
        return binding.recyclerView.height
    }

    override fun setFocused(isFocused: Boolean) {
        super.setFocused(isFocused)
        // Mark the product as viewed if the fragment is in focus.
        if (isFocused) {
            // Only the change to focused logs a view; losing focus logs nothing.
            viewModel.logProductViewed()
        }
    }

    /**
     * Check whether the scroll position is still within the hint and the
     * description of the first content item.
     *
     * @return true while the scroll position has not passed the bottom of that description
     */
    override fun shouldHideTitle(): Boolean {
        val scrollY = binding.nestedScroll.scrollY
        // Extra room is only added while the hint is shown: its height plus 16 dp, or just the
        // height when there is no context.
        val reactionsOverlapPadding =
            if (binding.hint.root.isVisible) {
                binding.hint.root.height + (context?.dpToPx(REACTIONS_OVERLAP_PADDING) ?: 0)
            } else 0
        // Null when the first row is not laid out, or when it has no description view; then the
        // header terms count as 0.
        val firstView = binding.recyclerView.layoutManager?.findViewByPosition(0)
        val headerView = firstView?.findViewById<TextView>(R.id.product_info_description)
        // Example: hint 120 px, 16 dp equal to 32 px, description at y 40 with height 200 gives a
        // limit of 392, so scrollY 392 keeps the title hidden and 393 shows it.
        return scrollY <= ((headerView?.y?.toInt() ?: 0) + (headerView?.height
            ?: 0)) + reactionsOverlapPadding
    }

    override fun onProductOpened(product: Product, allProducts: List<Product>, index: Int, type: SelectionType) {
        // The selection type is not used; only the product, the list and the index reach the view
        // model.
        viewModel.selectSimilarProduct(product, allProducts, index)
    }

    override fun onUrlClicked(url: String) {
        linkHandler.openLink(this, url)
    }

    override fun onImageClicked(index: Int, images: List<String>) {
        // Each URL string is parsed into a Uri and collected into an ArrayList for the carousel
        // dialog, which opens at index with the product name.
        val imageUris = images.mapTo(ArrayList()) { Uri.parse(it) }
        ImageCarouselDialogFragment.newInstance(imageUris, index, product.name)
            .show(childFragmentManager, null)
    }

    override fun onDownloadClicked(url: String) {
        // Both labels are passed as resource strings to the tracker that performs the download.
        downloadManager.download(url, getString(R.string.documents_download), getString(R.string.download_shared_file_title))
    }

    override fun onSectionClicked(section: BasicCustomFieldSection) {
    }

    override fun onProductsClick(products: ProductSection) {
    }

    override fun onExhibitorClick(
        exhibitor: ExhibitorModel,
        allBravano: List<ExhibitorModel>,
        index: Int
    ) {
        // If the fragment has no context, the method returns before building the intent, so
        // nothing is started.
        startActivity(
            BravanoActivity.createIntentWithArgs(
                context = context ?: return,
                startDestArgs = BravanoActivity.factoryToBundle(
                    ExhibitorFragmentFactory.ofIds(
                        exhibitorCarouselContext = product.context.toExhibitorCarouselContext(),
                        exhibitorIds = allBravano.map { it.id },
                        startPosition = index
                    )
                ),
                color = coloring.primaryColor
            )
        )
    }

    override fun onImageClicked(url: String) {
        ImageDialogFragment.newInstance(Uri.parse(url)).show(childFragmentManager, null)
    }

    override fun onSeeMore() {
    }

    override fun onBookmarkClick(product: Product) {
        viewModel.toggleSimilarProductBookmark(product)
    }

    override fun onBookmarkClick(exhibitor: ExhibitorModel) {
        viewModel.toggleExhibitorBookmark(exhibitor)
    }

    private fun onRefreshRequested() = viewModel.dispatchRefresh()

    override fun onShareClicked() = viewModel.shareProduct()

    override fun onBookmarkClicked() {
        viewModel.onBookmarkClicked()
        // A bookmark tap also dismisses the hint, whether or not it was visible.
        dismissHint()
    }

    private fun readProductArgument(): SimpleProduct {
        // require fails with IllegalArgumentException when the key is absent, and requireNotNull
        // fails when the stored value is null or not a SimpleProduct.
        requireArguments().run {
            require(containsKey(ARGS_PRODUCT))
            return requireNotNull(BundleCompat.getParcelable(this, ARGS_PRODUCT, SimpleProduct::class.java))
        }
    }
}
