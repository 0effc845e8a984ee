package com.dravono.apps.core.ui.adapter.vh.product

import app.product.recommendation.BookmarkResult
import com.jakewharton.rxrelay3.c_2
import io.reactivex.rxjava3.core.Observable

class ProductBookmarkCommunicator {

    private val stateSubject: c_2<BookmarkResult> = c_2.create()
    /**
     * Subscribers only get the hidden Observable. Values enter solely through emitBookmarkState.
     */
    val stateStream: Observable<BookmarkResult> = stateSubject.hide()

    fun emitBookmarkState(productBookmarkState: BookmarkResult) {
        stateSubject.accept(productBookmarkState)
    }
}
