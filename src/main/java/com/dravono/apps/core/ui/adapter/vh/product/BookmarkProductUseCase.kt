/*
 * Toggles a product's bookmark and reports the outcome to two places: a Flow of Product for the
 * caller and ProductBookmarkCommunicator for other listeners. toggleProductBookmarkFlow first
 * builds a copy with the flipped state. It then lazily runs toggleProductBookmark, which checks
 * login and network, calls the repository and broadcasts the BookmarkResult on success. The final
 * Product applies the repository's isBookmarked to the original context, and the untouched product
 * is what onErrorEmit is given.
 */
package com.dravono.apps.core.ui.adapter.vh.product

import app.product.recommendation.BookmarkContext
import app.product.recommendation.BookmarkResult
import app.product.recommendation.ProductContext
import app.exhibitor2.BookmarkToggleHelper
import com.dravono.apps.core.common.onErrorEmit
import com.dravono.apps.core.common.startWithValue
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.data.repository.ProductsRepository
import exceptions.ReasonedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.q
import product.Product
import appstate.StateManager
import java.net.UnknownHostException

class BookmarkProductUseCase(
    private val stateManager: StateManager,
    private val sessionManager: AuthSession,
    private val productsRepository: ProductsRepository,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
) {

    /**
     * Each ProductContext subtype needs its own copy call, and branching on both keeps the result
     * the same subtype as the receiver.
     */
    private fun ProductContext.updateBookmarkContext(state: BookmarkState.Available): ProductContext =
        when (this) {
            is ProductContext.Community -> copy(bookmarkState = state)
            is ProductContext.Event -> copy(bookmarkState = state)
        }

    /**
     * Event products send their event with the toggle. Community products send
     * BookmarkContext.Community.
     */
    private fun createBookmarkState(product: Product, bookmarkStateAvailable: BookmarkState.Available): BookmarkResult {
        val context: BookmarkContext = when (product.context) {
            is ProductContext.Community -> BookmarkContext.Community
            is ProductContext.Event -> BookmarkContext.Event(product.context.id)
        }
        // isBookmarked comes from the state passed in, which toggleProductBookmarkFlow supplies as
        // the state before the toggle, not the flipped one.
        val productBookmarkState = BookmarkResult(
            productId = product.id,
            isBookmarked = bookmarkStateAvailable.isBookmarked(),
            bookmarkContext = context,
        )
        return productBookmarkState
    }

    /**
     * Throws before any repository call. Login is checked first and gives ReasonedException; after
     * that, no network gives UnknownHostException.
     */
    private fun ensureCanBookmark() {
        if (!sessionManager.isLoggedIn()) {
            throw ReasonedException()
        } else if (!stateManager.isNetworkAvailable()) {
            throw UnknownHostException()
        }
    }

    suspend fun toggleProductBookmark(productBookmarkState: BookmarkResult): BookmarkResult {
        ensureCanBookmark()
        // runCatching means the communicator is notified only on success, and getOrThrow below
        // rethrows any repository failure to the caller.
        val result = kotlin.runCatching {
            productsRepository.bookmarkProduct(
                productId = productBookmarkState.productId,
                bookmarkContext = productBookmarkState.bookmarkContext,
            )
        }
        if (result.isSuccess) {
            productBookmarkCommunicator.emitBookmarkState(result.getOrThrow())
        }
        return result.getOrThrow()
    }

    fun toggleProductBookmarkFlow(product: Product) : Flow<Product> {
        val initialContext = product.context
        // These lines run as soon as the function is called, before anything collects the flow.
        val bookmarkStateAvailable = BookmarkToggleHelper.requireAvailable(initialContext.bookmarkState)
        val optimisticContext = initialContext.updateBookmarkContext(BookmarkToggleHelper.toggle(bookmarkStateAvailable))
        val optimisticProduct = product.copy(context = optimisticContext)
        // The flow builder is cold, so the state creation and the repository call run only when
        // the returned flow is collected, once for each collection.
        val bookmarkingFlow = flow {
            val productBookmarkState = createBookmarkState(product, bookmarkStateAvailable)
            val bookmarkedProductState = toggleProductBookmark(productBookmarkState)
            // This is built from initialContext, not optimisticContext, so the repository's answer
            // replaces the optimistic guess.
            val context = initialContext.updateBookmarkContext(BookmarkState.Available.Bookmarked(bookmarkedProductState.isBookmarked))
            emit(product.copy(context = context))
        }
        return bookmarkingFlow
            .startWithValue(optimisticProduct)
            .onErrorEmit(product)
            .q()
    }
}
