/*
 * Backs a product page: at construction it shows a loading row and starts dispatchRefresh, which
 * loads the product's details, renders its sections and then fetches the similar-products row
 * inside the same job. productItem and similarProducts hold the last loaded pieces, and render
 * rebuilds the whole item list from both whenever either changes. Bookmark changes for the
 * product, a similar product or an exhibitor are collected from their use-case flows. They are
 * written back into those two fields before re-rendering. Navigation and share links leave through
 * productEvents as one-shot values.
 */
package com.dravono.apps.feature.items.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.exhibitor.Exhibitor
import app.livedata.ConfigurableLiveData
import app.product.recommendation.ProductContext
import app.product.recommendation.ProductItem
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.repository.ContentRepository
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import exhibitor.ui.ExhibitorModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import product.Product
import schedule.ui.LoadingItem
import schedule.ui.ProductSection
import sharing.ShareTarget
import sharing.ShareableContent
import sharing.ShareableContentConverter
import timber.log.Timber

/**
 * Written from its caller (`ProductFragment`): a product's page. It loads the product at its event or
 * in its community ([ContentRepository.getProductDetails]) and shows its sections
 * ([ProductSectionsFactory]), then its similar products ([SimilarProductsMapper]; without them the
 * page shows no such row). The bookmarks of the product, of a similar product and of one of its
 * exhibitors go through their use cases; the share link is the product's universal link; the
 * bookmark hint shows until it was once dismissed.
 */
class ProductViewModel internal constructor(
    baseDependencies: BaseDependencies,
    private val product: SimpleProduct,
    private val productRepository: ContentRepository,
    private val sectionsFactory: ProductSectionsFactory,
    private val similarProductsMapper: SimilarProductsMapper,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val bookmarkExhibitorUseCase: BookmarkExhibitorUseCase,
    private val preferencesManager: PreferencesManager,
    private val analyticsTracker: ProductAnalyticsTracker,
    private val shareableContentConverter: ShareableContentConverter,
) : BaseViewModel<ProductViewState>(baseDependencies) {

    /**
     * One view model per opened product; that product stays fixed for the view model's lifetime.
     */
    fun interface Factory {
        fun create(product: SimpleProduct): ProductViewModel
    }

    /**
     * Writable side of productEvents; this class posts OpenProductDetails and OpenShareIntent into
     * it.
     */
    private val eventChannel = ConfigurableLiveData<ProductDetailsNavigation>()
    val productEvents: LiveData<ProductDetailsNavigation> = eventChannel

    /** The name the product was opened with, then the loaded one. */
    var productName: String = product.name
        private set

    /**
     * Null until the first details load succeeds; render and onBookmarkClicked do nothing while it
     * is null.
     */
    private var productItem: ProductItem? = null
    /**
     * Null until a similar-products load succeeds, and left null when that load fails, so render
     * leaves the row out.
     */
    private var similarProducts: ProductSection? = null
    /**
     * Kept so a new refresh can cancel the one still running, leaving only the latest load to
     * write state.
     */
    private var refreshJob: Job? = null

    init {
        // The placeholder is in place before the first load posts anything.
        setInitialState(ProductViewState(items = listOf(LoadingItem), isLoading = true))
        dispatchRefresh()
    }

    /**
     * Null for a community product, so the details request then carries no event id.
     */
    private fun eventId(): String? = (product.context as? ProductContext.Event)?.id

    fun dispatchRefresh() {
        // Cancelling the old job also stops a similar-products load still running inside it.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Copies the current state, so items already shown stay visible while loading.
            postState(state.copy(isLoading = true))
            // first() reads only the first value of the details flow; later emissions are not
            // observed by this page.
            runCatching { productRepository.getProductDetails(product.id, eventId()).first() }
                .onSuccess {
                    productItem = it
                    productName = it.content.product.name
                    render()
                    // Called only after a successful details load, so the similar row always
                    // follows the product's sections.
                    loadSimilarProducts()
                }
                .onFailure {
                    // A refresh cancelled by a newer one must not post an error, so cancellation
                    // is passed on.
                    if (it is CancellationException) throw it
                    Timber.e(it, "Error loading the product")
                    postState(state.copy(isLoading = false, errorMessage = ErrorMessage(message = uiResources().getErrorMessage(it))), it)
                }
        }
    }

    private suspend fun loadSimilarProducts() {
        runCatching {
            // The when covers both contexts; an event context also passes its id to the mapper.
            when (val context = product.context) {
                is ProductContext.Community -> similarProductsMapper.buildSection(
                    productRepository.getSimilarProductsAtCommunityLevel(product.id).first()
                )
                is ProductContext.Event -> similarProductsMapper.buildEventSection(
                    productRepository.getSimilarProductsAtEventLevel(product.id, context.id).first(),
                    context.id
                )
            }
        }.onSuccess {
            similarProducts = it
            render()
        }.onFailure {
            // A failure is only logged; the page keeps the product's sections without the row.
            Timber.e(it, "Error loading the similar products")
        }
    }

    private fun render() {
        val item = productItem ?: return
        // A new ProductViewState is built, so every field other than items takes its constructor
        // default rather than being copied from the current state.
        postState(ProductViewState(items = sectionsFactory.buildSections(item) + listOfNotNull(similarProducts)))
    }

    /**
     * Summary keeps the state on its nested product, Detail on itself; withBookmark below writes
     * to the same place this reads.
     */
    private fun bookmarkState(item: ProductItem): BookmarkState = when (item) {
        is ProductItem.Summary -> item.content.product.bookmarkState
        is ProductItem.Detail -> item.bookmarkState
    }

    private fun ProductItem.withBookmark(bookmark: BookmarkState): ProductItem = when (this) {
        is ProductItem.Summary -> copy(content = content.copy(product = content.product.copy(bookmarkState = bookmark)))
        is ProductItem.Detail -> copy(bookmarkState = bookmark)
    }

    /**
     * Each branch copies within its own subtype, so the context stays a Community or an Event.
     */
    private fun ProductContext.withBookmark(bookmark: BookmarkState): ProductContext = when (this) {
        is ProductContext.Community -> copy(bookmarkState = bookmark)
        is ProductContext.Event -> copy(bookmarkState = bookmark)
    }

    /**
     * Copies the current state, so the shown items stay while the error message is added.
     */
    private fun onBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking")
        postState(state.copy(errorMessage = ErrorMessage(message = uiResources().getErrorMessage(throwable))), throwable)
    }

    /** The product's own bookmark, from the page's header. */
    fun onBookmarkClicked() {
        // Ignored before the details have loaded.
        val item = productItem ?: return
        val content = item.content.product
        // Id and context come from the page's product, name, image and category from the loaded
        // details; the context carries the current bookmark state.
        val page = Product(
            id = product.id,
            name = content.name,
            image = content.image,
            context = product.context.withBookmark(bookmarkState(item)),
            bravano = emptyList(),
            category = content.category,
        )
        viewModelScope.launch {
            bookmarkProductUseCase.toggleProductBookmarkFlow(page)
                .catch { onBookmarkError(it) }
                .collect {
                    // Applied to whatever productItem holds when the value arrives, and skipped if
                    // it is null.
                    productItem = productItem?.withBookmark(it.context.bookmarkState)
                    render()
                }
        }
    }

    /**
     * The parameter shadows the page's own product; here it is the similar product being toggled.
     */
    fun toggleSimilarProductBookmark(product: Product) {
        viewModelScope.launch {
            bookmarkProductUseCase.toggleProductBookmarkFlow(product)
                .catch { onBookmarkError(it) }
                .collect { updated ->
                    similarProducts = similarProducts?.let { row ->
                        row.copy(section = row.section.copy(products = row.section.products.map { if (it.id == updated.id) updated else it }))
                    }
                    // Only the product with the updated id is replaced; if the row was never
                    // loaded it stays null and only a re-render happens.
                    render()
                }
        }
    }

    fun toggleExhibitorBookmark(exhibitor: ExhibitorModel) {
        viewModelScope.launch {
            bookmarkExhibitorUseCase.toggleExhibitorBookmarkFlow(exhibitor)
                .catch { onBookmarkError(it) }
                .collect { updated ->
                    productItem = productItem?.withExhibitorBookmark(updated.id, updated.context.bookmark)
                    render()
                }
        }
    }

    /**
     * Matches exhibitors by basic.id. One with an event entry gets the new state on its entry, one
     * without an event on its community-level state; every other exhibitor is kept as is.
     */
    private fun ProductItem.withExhibitorBookmark(exhibitorId: String, bookmark: BookmarkState): ProductItem {
        val exhibitors = bravano.map {
            if (it.basic.id != exhibitorId) it
            else when (it) {
                is Exhibitor.ExhibitorWithEventEntry -> it.copy(entry = it.entry.copy(bookmark = bookmark))
                is Exhibitor.ExhibitorWithoutEvent -> it.copy(basic = it.basic.copy(bookmarkStateOnCommunityLevel = bookmark))
            }
        }
        // Both item kinds have the same list field, so each branch copies the new list into its
        // own subtype.
        return when (this) {
            is ProductItem.Summary -> copy(bravano = exhibitors)
            is ProductItem.Detail -> copy(bravano = exhibitors)
        }
    }

    fun selectSimilarProduct(product: Product, allProducts: List<Product>, index: Int) {
        // The tracked list excludes the opened product: with ids a, b, c and b opened at index 1,
        // tracking gets a and c while navigation gets all three and index 1.
        analyticsTracker.trackSimilarProductOpened(product, allProducts.map { it.id }.filter { it != product.id })
        eventChannel.postValue(ProductDetailsNavigation.OpenProductDetails(allProducts, index))
    }

    fun shareProduct() {
        val target = when (val context = product.context) {
            is ProductContext.Community -> ShareTarget.Community(context.id)
            is ProductContext.Event -> ShareTarget.Event(context.id)
        }
        // The link is built from the page's context and id alone, so it does not wait for the
        // details to load.
        val link = shareableContentConverter.convert(ShareableContent.Product(target, product.id))
        eventChannel.postValue(ProductDetailsNavigation.OpenShareIntent(link))
    }

    fun logProductViewed() {
        // Tracks the product the page was opened with, not the loaded details.
        analyticsTracker.trackProductShown(product)
    }

    /** Whether the bookmark hint is still to be shown: it was never dismissed. */
    fun shouldShowProductsHint(): Boolean = !preferencesManager.alreadyLaunchedProductsHint

    fun markProductsHintShown() {
        // From then on shouldShowProductsHint returns false.
        preferencesManager.alreadyLaunchedProductsHint = true
    }
}
