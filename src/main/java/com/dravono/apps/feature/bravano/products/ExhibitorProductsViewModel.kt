/*
 * Loads an exhibitor's products page by page into a list state and keeps their bookmark flags
 * current. initialize must run before any page loads, because it sets the exhibitor, category and
 * content context that createPageSource reads, and it subscribes to a shared bookmark stream. Each
 * page is fetched with the next cursor, converted to product items and merged with earlier pages.
 * Loading placeholders are added while requests run and removed on error or merge. Bookmark
 * toggles run as a coroutine flow, and each product the flow emits replaces the list item with the
 * same id.
 */
package com.dravono.apps.feature.bravano.products

import androidx.lifecycle.viewModelScope

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PageResponse
import app.product.recommendation.BookmarkResult as ProductBookmarkState
import com.dravono.apps.core.data.repository.ExhibitorRepository2
import com.dravono.apps.core.data.toModel
import product.Product
import product.ProductBookmarkMapper
import product.ProductListItem
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagingListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.briledor.product.ProductBaseDataConverter

import app.model.toEventIdOrNull

import event.PagedResult

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable

import timber.log.Timber

class ExhibitorProductsViewModel(
    baseDependencies: BaseDependencies,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val exhibitorRepository: ExhibitorRepository2,
    private val productBaseDataDomainToProductUIConverter: ProductBaseDataConverter,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val productModifier: ProductBookmarkMapper,
) : PagingListViewModel<ProductListItem>(baseDependencies) {

    /**
     * Set only in initialize; reading either lateinit field before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentContext: ContentContext
    private lateinit var exhibitorId: String
    private var rootCategoryId: String? = null

    override fun createPageSource(): Observable<PageResponse<ProductListItem>> {
        // A null root category and a missing cursor are both passed as empty strings. Each
        // repository page is rewrapped as product items, converted with toModel, then bridged from
        // a Flow to the Observable the base class expects.
        return exhibitorRepository.getCategories(
            exhibitorId = exhibitorId,
            contentContext = contentContext,
            rootCategoryId = rootCategoryId.orEmpty(),
            after = getNextCursor().orEmpty()
        )
            .map { pagedResult ->
                PagedResult<ProductListItem>(
                    pagedResult.items.map { ProductListItem.ProductItem(productBaseDataDomainToProductUIConverter.convert(it)) },
                    pagedResult.pageInfo
                ).toModel()
            }
            .asObservable()
    }

    override fun onLoadStarting() {
        // Appends one placeholder below the loaded items; mergeItems later drops it because it
        // keeps only product items.
        val updatedItems = currentState.items + ProductListItem.LoadingItem
        postState(currentState.copy(items = updatedItems))
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching exhibitor's products")
        // Strips the placeholders so no spinner stays visible after a failure, while keeping
        // products already loaded.
        postState(
            currentState.copy(
                items = currentState.items.filter { it !is ProductListItem.LoadingItem },
                errorMessage = ErrorMessage(message = uiResources.getErrorMessage(throwable))
            )
        )
    }

    override fun onRefreshStarting() {
        super.onRefreshStarting()
        // Replaces the whole list with two placeholders, so items from before the refresh are no
        // longer shown.
        val updatedItems = listOf(ProductListItem.LoadingItem, ProductListItem.LoadingItem)
        postState(SimplePagingViewState(updatedItems, isResetPending()))
    }

    // Keeps only product items, dropping duplicates by id.
    override fun mergeItems(current: List<ProductListItem>, new: List<ProductListItem>): List<ProductListItem> {
        // Filtering runs on the combined list, so headers and placeholders from both lists
        // disappear. distinctBy keeps the first occurrence, so an already loaded item wins over a
        // repeat. For example, current [A, Loading] plus new [A2 with A's id, B] gives [A, B].
        return (current + new)
            .filterIsInstance<ProductListItem.ProductItem>()
            .distinctBy { it.id }
    }

    fun initialize(exhibitorId: String, rootCategoryId: String?, contentContext: ContentContext) {
        this.contentContext = contentContext
        this.exhibitorId = exhibitorId
        this.rootCategoryId = rootCategoryId
        // eventId may be null when the context yields no event id.
        this.eventId = contentContext.toEventIdOrNull()

        // Registered with the base disposables so the subscription is disposed with the rest of
        // them.
        addDisposable(
            productBookmarkCommunicator.stateStream
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribeBy(onNext = ::onProductBookmarked)
        )
    }

    fun toggleProductBookmark(product: Product) {
        viewModelScope.launch {
            // catch handles errors from the toggle flow only and ends collection. Each emitted
            // product goes to updateProduct.
            bookmarkProductUseCase.toggleProductBookmarkFlow(product)
                .catch { error: Throwable ->
                    showBookmarkError(error)
                }
                .collect(::updateProduct)
        }
    }

    private fun showBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking program")
        // The throwable is passed to postState along with the state that carries the error
        // message.
        postState(
            currentState.copy(
                errorMessage = ErrorMessage(message = uiResources.getErrorMessage(throwable))
            ),
            throwable
        )
    }

    private fun onProductBookmarked(productBookmarkState: ProductBookmarkState) {
        // Every product item goes through the mapper with the same bookmark state, so the mapper
        // decides which items change. Headers and placeholders pass through unchanged, and any
        // shown error is cleared.
        val updatedItems = currentState.items.map { item ->
            when (item) {
                is ProductListItem.HeaderItem -> item
                is ProductListItem.LoadingItem -> item
                is ProductListItem.ProductItem -> {
                    ProductListItem.ProductItem(
                        productModifier.withBookmarkState(
                            product = item.product,
                            productBookmarkState = productBookmarkState
                        )
                    )
                }
            }
        }
        postState(currentState.copy(items = updatedItems, errorMessage = null))
    }

    private fun updateProduct(product: Product) {
        val updatedItems = currentState.items.map { item ->
            when (item) {
                is ProductListItem.HeaderItem -> item
                is ProductListItem.LoadingItem -> item
                is ProductListItem.ProductItem -> {
                    // Every item whose id matches is replaced. If no item matches, the list stays
                    // the same, but the error is still cleared.
                    if (item.id == product.id) {
                        ProductListItem.ProductItem(product)
                    } else {
                        item
                    }
                }
            }
        }
        postState(currentState.copy(items = updatedItems, errorMessage = null))
    }
}
