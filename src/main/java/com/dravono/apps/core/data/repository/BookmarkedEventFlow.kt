/*
 * Adapts a flow of bookmarked-event query results into a flow of paged exhibitor results for one
 * event. Collecting it collects the wrapped flow through a private collector. That collector
 * converts each value with the repository's bookmarked response converter, passing along the event
 * id given at construction, and emits the result downstream.
 */
package com.dravono.apps.core.data.repository

import app.exhibitor.Exhibitor
import com.dravono.apps.android.coreapi.BookmarkedBravanoForEventQuery
import event.PagedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BookmarkedEventFlow(
    private val flow: Flow<BookmarkedBravanoForEventQuery.Data>,
    private val repository: ExhibitorRepository,
    private val eventId: String,
) : Flow<PagedResult<Exhibitor>> {
    override suspend fun collect(collector: FlowCollector<PagedResult<Exhibitor>>) {
        flow.collect(BookmarkedEventMapCollector(collector, repository, eventId))
    }

    /**
     * Transform BookmarkedBravanoForEventQuery.Data flow into PagedResult<Exhibitor> flow.
     */
    private class BookmarkedEventMapCollector(
        private val collector: FlowCollector<PagedResult<Exhibitor>>,
        private val repository: ExhibitorRepository,
        private val eventId: String
    ) : FlowCollector<BookmarkedBravanoForEventQuery.Data> {

        override suspend fun emit(value: BookmarkedBravanoForEventQuery.Data) {
            // Every value from this flow is mapped with the same eventId.
            val pagedResult = repository.getBookmarkedBravanoResponseConverter().mapEventBravano(value, eventId)

            collector.emit(pagedResult)
        }
    }
}
