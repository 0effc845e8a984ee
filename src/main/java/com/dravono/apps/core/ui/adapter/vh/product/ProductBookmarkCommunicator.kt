/*
 * Broadcasts bookmark results to subscribers of stateStream. The relay emits only to current
 * subscribers and never replays, and hide() stops callers from pushing into it.
 */
package com.dravono.apps.core.ui.adapter.vh.product

import app.product.recommendation.BookmarkResult
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable

class ProductBookmarkCommunicator {

    private val stateSubject: PublishRelay<BookmarkResult> = PublishRelay.create()
    val stateStream: Observable<BookmarkResult> = stateSubject.hide()

    fun emitBookmarkState(productBookmarkState: BookmarkResult) {
        stateSubject.accept(productBookmarkState)
    }
}
