/*
 * Shows a paged list of products for one content context, grouped under category headers, and lets
 * the user toggle bookmarks on them. setContentContext must run before the first page loads,
 * because createPageSource reads the lateinit context. Each repository page becomes product items,
 * and mergeItems regroups everything loaded so far by category. The paging hooks adjust the shared
 * state's items, refresh flag and error message, and bookmark results replace the matching item in
 * place.
 */
package com.dravono.apps.feature.briledor.product

import androidx.lifecycle.viewModelScope
import app.model.toEventIdOrNull
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.common.nullIfEmptyText
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.ContentRepository
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.PagingListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import event.PagedResult
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import product.Product
import product.ProductListItem
import timber.log.Timber

class MyProductsViewModel(
    baseDependencies: BaseDependencies,
    private val stringResourceProvider: ResourceProvider,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val productRepository: ContentRepository,
    private val productBaseDataDomainToProductUIConverter: ProductBaseDataConverter,
) : PagingListViewModel<ProductListItem>(baseDependencies) {

    /**
     * Set only by setContentContext; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentContext: ContentContext

    /**
     * Requests the page after the current cursor and wraps each domain entry in a ProductItem
     * through the converter, keeping the page info. The flow is then exposed as an RxJava
     * Observable for the base class.
     */
    override fun createPageSource(): Observable<PageResponse<ProductListItem>> =
        productRepository.getContentPage(contentContext, getNextCursor())
            .map { pagedResult ->
                PagedResult<ProductListItem>(
                    pagedResult.items.map { productBaseData ->
                        ProductListItem.ProductItem(productBaseDataDomainToProductUIConverter.convert(productBaseData))
                    },
                    pagedResult.pageInfo,
                ).toModel()
            }.asObservable()

    override fun onLoadStarting() {
        // Appends a loading placeholder after the loaded items and clears any earlier error.
        postState(state.copy(items = state.items + ProductListItem.LoadingItem, errorMessage = null))
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching my products!")
        val errorMessage = uiResources.getErrorMessage(throwable)
        // Loaded items are kept; the loading item is dropped, the refresh indicator stops and the error is shown.
        postState(
            state.copy(
                items = state.items.filterNot { it is ProductListItem.LoadingItem },
                isRefreshing = false,
                errorMessage = ErrorMessage(message = errorMessage)
            )
        )
    }

    override fun onRefreshStarting() {
        super.onRefreshStarting()
        // Replaces the whole list with a single loading item, so loaded items disappear until new
        // pages arrive; the refresh indicator shows only when isResetPending() is true.
        postState(
            SimplePagingViewState(
                items = listOf(ProductListItem.LoadingItem),
                isRefreshing = isResetPending()
            )
        )
    }

    fun bookmarkProduct(product: Product) {
        viewModelScope.launch {
            // The catch operator ends the flow at the first error, so no bookmark updates are
            // collected after a failure.
            bookmarkProductUseCase.toggleProductBookmarkFlow(product)
                .catch { error -> showBookmarkError(error) }
                .collect { updatedProduct -> onProductBookmarked(updatedProduct) }
        }
    }

    fun setContentContext(contentContext: ContentContext) {
        this.contentContext = contentContext
        // A null result from toEventIdOrNull is passed on unchanged.
        setEventId(contentContext.toEventIdOrNull())
    }

    override fun mergeItems(
        current: List<ProductListItem>,
        new: List<ProductListItem>
    ): List<ProductListItem> {
        val result = mutableListOf<ProductListItem>()
        // Only ProductItems survive this filter, so loading and header items from earlier merges
        // are dropped and all headers are rebuilt on every merge.
        val productList = (current + new).filterIsInstance<ProductListItem.ProductItem>()
        // Categories for which nullIfEmptyText yields null share one group. groupBy keeps
        // first-appearance order: categories A, null, A, B give groups A (two items), null and B,
        // and each product stays in its load order.
        val products = productList.groupBy { it.product.category.nullIfEmptyText() }
        // With a single group, an uncategorized group gets no header, so a list with no categories
        // shows bare products.
        val hasMultipleCategories = products.size > 1
        products.forEach { (category, products) ->
            if (category != null) {
                result.add(ProductListItem.HeaderItem(category))
            } else if (hasMultipleCategories) {
                // display default category header to separate the products that have no category
                result.add(
                    ProductListItem.HeaderItem(
                        stringResourceProvider.getString(ResourceIds.defaultCategory)
                    )
                )
            }
            result.addAll(products)
        }
        return result
    }

    private fun showBookmarkError(error: Throwable) {
        Timber.e(error, "Error bookmarking product!")
        val errorMessage = uiResources.getErrorMessage(error)
        // The throwable goes along with the new state, and the items are left as they are.
        postState(
            state.copy(
                errorMessage = ErrorMessage(message = errorMessage)
            ),
            error
        )
    }

    private fun onProductBookmarked(product: Product) {
        val updatedItems = state.items.map {
            // Matches by id; if no item matches, the same items are reposted and only the error is
            // cleared.
            if (it is ProductListItem.ProductItem && it.id == product.id) {
                ProductListItem.ProductItem(product)
            } else {
                it
            }
        }
        postState(state.copy(items = updatedItems, errorMessage = null))
    }
}
