/*
 * A paged list of product items for recommendations, shown either as a list or as a two-column
 * grid. The view model is built through the nested factory, which passes viewId, categoryId and
 * eventId from the fragment arguments to the injected factory. The ProductAdapter reports taps
 * back to this fragment. Opening a product launches the product carousel, and a bookmark tap goes
 * to the view model. Grid mode comes from the arguments: it is applied to the adapter before
 * super.onCreate and to the layout manager after the view is created. Automatic loading is turned
 * off.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import com.dravono.apps.feature.items.list.RecommendationsListViewModel.RecommendationsListViewModelFactory
import javax.inject.Inject
import product.Product
import product.ProductAdapter
import product.ProductAdapter.ProductAdapterCallbacks
import product.ProductListItem
import product.SelectionType

class RecommendationsListFragment : RecommendationsListFragmentBase<ProductListItem, SimplePagingViewState<ProductListItem>, RecommendationsListViewModel>(), ProductAdapterCallbacks {
    /**
     * Adapts the injected factory to ViewModelProvider: key, modelClass and handle are ignored.
     * The result is cast to T, which holds only when RecommendationsListViewModel is the class
     * requested.
     */
    class RecommendationsViewModelFactory(
        owner: Fragment, defaultArgs: Bundle?,
        private val fragment: RecommendationsListFragment
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // Reads the injected factory and args from the fragment, so injection must have
            // happened before the first view model request, or the lateinit access throws.
            return fragment.recommendationsViewModelFactory.create(
                RecommendationsInitData(
                    fragment.args.viewId,
                    fragment.args.categoryId,
                    fragment.args.eventId,
                ),
            ) as T
        }
    }

    @Inject
    lateinit var recommendationsViewModelFactory: RecommendationsListViewModelFactory

    /**
     * ViewModelProvider returns the existing instance for this fragment when there is one, so the
     * factory runs only when none exists yet.
     */
    override fun createViewModel(): RecommendationsListViewModel {
                return ViewModelProvider(
            this,
            RecommendationsViewModelFactory(
                                this, arguments,
                this
            )
        )[RecommendationsListViewModel::class.java]
            }

    /**
     * The adapter gets this fragment as its callbacks, which is how onProductOpened and
     * onBookmarkClick receive item taps.
     */
    private val adapter = ProductAdapter(this)
    override val listAdapter: ProductAdapter get() {
        return adapter
    }

    companion object {
        private fun parseArgs(fragment: RecommendationsListFragment): RecommendationsListFragmentArgs {
            val bundle = fragment.requireArguments()
            return RecommendationsListFragmentArgs.fromBundle(bundle)
        }

        /** Shows the context subtitle in the hosting activity. */
        private fun updateSubtitle(fragment: RecommendationsListFragment, contextSubtitle: CharSequence) {
            (fragment.activity as? TitleSetter)?.setSubtitle(contextSubtitle)
        }
    }

    private val argsLazy by lazy {
        parseArgs(this)
    }

    val args get() = argsLazy
    override fun isAutoLoadEnabled() = false

    /**
     * Only allProducts and index go to the carousel, so it opens on the tapped product within the
     * full list; for example, tapping the third item passes index 2 with every product.
     */
    override fun onProductOpened(
        product: Product,
        allProducts: List<Product>,
        index: Int,
        type: SelectionType
    ) {
        val context = requireContext()
        val intent = ProductCarouselActivity.createIntentForProducts(
            context,
            allProducts,
            index
        )
        startActivity(intent)
    }

    override fun onBookmarkClick(product: Product) {
        viewModel.bookmarkProduct(product)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the adapter is already in grid or list mode for whatever
        // the base class does during creation.
        listAdapter.recommendedMode = args.isGrid
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColor(getColorCompat(view.context, ColorPalette.screenBackground))
        (activity as? TitleSetter)?.setTitle2(getString(ResourceIds.suggestions))

        // The subtitle context is built from the event id in the arguments, not from a content
        // context.
        ScreenContextSubtitleGenerator.setContextSubtitle(
            this,
            ScreenContext.EventId(args.eventId),
            { contextSubtitle -> updateSubtitle(this, contextSubtitle) },
        )

        (recyclerView.itemAnimator as? DefaultItemAnimator)?.apply {
            // Turning off change animations stops the cross-fade when an item is updated in place,
            // such as after a bookmark toggle.
            setSupportsChangeAnimations(false)
        }

        // Two columns, so five items fill three rows; when isGrid is false, the layout manager set
        // by the base class is kept.
        if (args.isGrid) {
            recyclerView.layoutManager = GridLayoutManager(context, 2)
        }

    }
}
