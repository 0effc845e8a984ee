/*
 * Shows a list of recommended products and keeps each product's bookmark flag current.
 * createPageSource turns repository results into product rows. onLoadStarting appends loading
 * placeholders, mergeItems drops them when a page arrives, and onPageError removes them and shows
 * an error. onStart must run before anything else: it sets the event id, subscribes to bookmark
 * changes made elsewhere, then starts loading. Both bookmark paths, the local toggle and the
 * shared stream, end in updateProduct, which swaps matching rows by id and posts new state.
 */
package com.dravono.apps.feature.items.list

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.ContentRepository
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagingListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import product.Product
import product.ProductListItem
import product.ProductMapper
import app.product.ProductBookmarkMatcher
import app.product.ProductBookmarkUpdater
import app.product.recommendation.BookmarkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class RecommendationsListViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val initData: RecommendationsInitData,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val productConverter: ProductMapper,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val productContextEditor: ProductBookmarkUpdater,
    private val productRepository: ContentRepository
) : PagingListViewModel<ProductListItem>(baseDependencies) {

    /**
     * The caller supplies only the init data; Dagger injects every other constructor dependency.
     */
    @AssistedFactory
    interface RecommendationsListViewModelFactory {
        fun create(params: RecommendationsInitData): RecommendationsListViewModel
    }

    override fun createPageSource(): Observable<PageResponse<ProductListItem>> {
        // Each recommended product is mapped with the event id attached and wrapped as a product
        // row, then the coroutine flow is exposed as an RxJava Observable for the paging base
        // class.
        return productRepository.getRecommendedProducts(initData.viewId, initData.categoryId, initData.eventId)
            .map { recommendedProducts ->
                PageResponse.of<ProductListItem>(
                    recommendedProducts.recommendedProducts.map { productContent ->
                        ProductListItem.ProductItem(productConverter.fromDetails(productContent, initData.eventId))
                    }
                )
            }
            .asObservable()
    }

    override fun onLoadStarting() {
        super.onLoadStarting()
        var items = state.items
        // The guard keeps a second load from stacking more placeholders behind ones that are
        // already shown.
        if (items.lastOrNull() !is ProductListItem.LoadingItem) {
            val shouldSpanToEndOfRow = isResetPending()
            // With a reset pending, seven placeholders are appended, otherwise one; an empty list
            // being refreshed becomes seven LoadingItems.
            val spanSize = if (shouldSpanToEndOfRow) 7 else 1
            items += repeatItem(ProductListItem.LoadingItem, spanSize)
        }
        val isRefreshing = isResetPending()
        postState(SimplePagingViewState(items, isRefreshing))
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching recommended products")
        val errorMessage = uiResources.getErrorMessage(throwable)
        // Only placeholders are removed, so products already loaded stay visible alongside the
        // error message.
        postState(state.copy(items = state.items.filter { it !is ProductListItem.LoadingItem }, errorMessage = ErrorMessage(message = errorMessage)))
    }

    override fun onStart() {
        super.onStart()
        setEventId(initData.eventId)
        // The subscription is registered with addDisposable so it is disposed with the view
        // model's other subscriptions, and results reach onProductBookmarkChange on the main
        // scheduler.
        addDisposable(
            productBookmarkCommunicator.stateStream
                .subscribeOn(analytics.io())
                .observeOn(analytics.main())
                .subscribeBy(onNext = ::onProductBookmarkChange)
        )
        // Loading starts only after the bookmark subscription exists.
        run()
    }

    fun bookmarkProduct(product: Product) {
        // Errors go to onFetchError, and each product the toggle emits replaces its row.
        viewModelScope.launch {
            bookmarkProductUseCase.toggleProductBookmarkFlow(product)
                .catch { onFetchError(it) }
                .collect(::updateProduct)
        }

    }

    private fun onFetchError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching recommended products")
        val errorMessage = uiResources.getErrorMessage(throwable)
        // Unlike onPageError, the items are left untouched and the throwable is passed on to
        // postState.
        postState(state.copy(errorMessage = ErrorMessage(message = errorMessage)), throwable)
    }


    private fun onProductBookmarkChange(productBookmarkState: BookmarkResult) {
        // Only product rows can match, so placeholders are never changed.
        val items = state.items.filterIsInstance<ProductListItem.ProductItem>()
        items
            .filter { ProductBookmarkMatcher.matches(it.product, productBookmarkState) }
            .forEach {
                // Each matching product gets a copy of its context with the new bookmarked flag,
                // and each match posts its own state.
                updateProduct(
                    it.product.copy(
                        context = productContextEditor.withBookmarked(
                            bookmarked = productBookmarkState.isBookmarked,
                            context = it.product.context
                        )
                    )
                )
            }
    }

    private fun updateProduct(product: Product) {
        // Rows are matched by id; every other row is kept as is, and the list is posted even when
        // nothing matches.
        val newItems = state.items.map {
            if (it is ProductListItem.ProductItem && it.id == product.id) {
                ProductListItem.ProductItem(product)
            } else {
                it
            }
        }
        // The new state is built from the items alone rather than copied from the current state,
        // so any other field takes the constructor's default.
        postState(SimplePagingViewState(newItems))
    }

    /**
     * Filtering the merged list to product rows drops the placeholders that onLoadStarting
     * appended.
     */
    override fun mergeItems(
        current: List<ProductListItem>,
        new: List<ProductListItem>
    ): List<ProductListItem> =
        super.mergeItems(current, new)
            .filterIsInstance<ProductListItem.ProductItem>()

    companion object

}
