/*
 * Merges four change streams (exhibitor, session and product bookmarks, plus person status) into
 * one Flow<Unit> that acts as a bare refresh signal. The three sources that need it go through
 * asFlow, every source then goes through q, and each result is wrapped in a flow whose collector
 * drops the element and emits Unit instead. Downstream therefore learns only that something
 * changed, never which source fired or what the new value is.
 */
package com.dravono.apps.android.communicator

import app.exhibitor.ExhibitorBookmarkState
import app.product.recommendation.BookmarkResult
import com.dravono.apps.core.data.PersonObservableSource
import com.dravono.apps.core.data.PersonStatusChange
import com.dravono.apps.core.data.PersonStatusSource
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.q
import kotlinx.coroutines.rx3.asFlow
import session.SessionBookmarkState

/**
 * This class allows to collect info about the bookmarks, in order to refresh the recommendations
 * */
class RecommendationsBookmarkCommunicator(
    exhibitorBookmarkCommunicator: PersonObservableSource,
    sessionBookmarkCommunicator: SessionBookmarkStore,
    personStatusChangeCommunicator: PersonStatusSource,
    productBookmarkCommunicator: ProductBookmarkCommunicator,
) : recommendations.RecommendationsBookmarkCommunicator{

    /**
     * The observe calls run once, at construction; merge collects all four wrappers concurrently
     * on each collection, and an exception from any of them cancels the rest.
     */
    private val flow =
        merge(
            ExhibitorBookmarkFlow(exhibitorBookmarkCommunicator.observeEntity().asFlow().q()),
            SessionBookmarkFlow(sessionBookmarkCommunicator.observeSessionBookmarks().asFlow().q()),
            ProductBookmarkFlow(productBookmarkCommunicator.stateStream.asFlow().q()),
            PersonStatusFlow(personStatusChangeCommunicator.personStatusChanges().q()),
        )

    /**
     * Every caller gets this same merged instance.
     */
    override fun getFlow(): Flow<Unit> = flow

    /**
     * Null elements are forwarded as Unit like any other.
     */
    class ExhibitorBookmarkFlow(private val flow: Flow<ExhibitorBookmarkState?>) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            // Each collect wraps the downstream collector in a fresh adapter and collects the
            // source anew.
            flow.collect(ExhibitorBookmarkCollector(collector))
        }

        class ExhibitorBookmarkCollector<T>(private val collector: FlowCollector<Unit>) : FlowCollector<T> {
            /**
             * Emit suspends until downstream handles the Unit, so a slow consumer holds back the
             * source.
             */
            override suspend fun emit(value: T) {
                collector.emit(Unit)
            }
        }
    }

    class SessionBookmarkFlow(private val flow: Flow<SessionBookmarkState?>) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            flow.collect(SessionBookmarkCollector(collector))
        }

        class SessionBookmarkCollector<T>(private val collector: FlowCollector<Unit>) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                collector.emit(Unit)
            }
        }
    }

    class ProductBookmarkFlow(private val flow: Flow<BookmarkResult?>) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            flow.collect(ProductBookmarkCollector(collector))
        }

        class ProductBookmarkCollector<T>(private val collector: FlowCollector<Unit>) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                collector.emit(Unit)
            }
        }
    }

    /**
     * Its source is the only one not passed through asFlow.
     */
    class PersonStatusFlow(private val flow: Flow<PersonStatusChange?>) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            flow.collect(PersonStatusCollector(collector))
        }

        class PersonStatusCollector<T>(private val collector: FlowCollector<Unit>) : FlowCollector<T> {

            /**
             * The PersonStatusChange value, null or not, is discarded.
             */
            override suspend fun emit(value: T) {
                collector.emit(Unit)
            }
        }
    }

}
