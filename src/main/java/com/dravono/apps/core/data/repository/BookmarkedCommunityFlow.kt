/*
 * Adapts a flow of bookmarked-community query results into a flow of paged exhibitor results.
 * Collecting this flow collects the wrapped query flow through a private collector. That collector
 * passes each query value through the repository's bookmarked response converter and emits the
 * converted page downstream, one output for each input.
 */
package com.dravono.apps.core.data.repository

import app.exhibitor.Exhibitor
import com.dravono.apps.android.coreapi.BookmarkedBravanoForCommunityQuery
import event.PagedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BookmarkedCommunityFlow(
    private val flow: Flow<BookmarkedBravanoForCommunityQuery.Data>,
    private val repository: ExhibitorRepository,
) : Flow<PagedResult<Exhibitor>> {
    override suspend fun collect(collector: FlowCollector<PagedResult<Exhibitor>>) {
        flow.collect(BookmarkedCommunityMapCollector(collector, repository))
    }

    /**
     * Transform BookmarkedBravanoForCommunityQuery.Data flow into PagedResult<Exhibitor> flow.
     */
    private class BookmarkedCommunityMapCollector(
        private val collector: FlowCollector<PagedResult<Exhibitor>>,
        private val repository: ExhibitorRepository
    ): FlowCollector<BookmarkedBravanoForCommunityQuery.Data> {

        override suspend fun emit(value: BookmarkedBravanoForCommunityQuery.Data) {
            // The converter is fetched from the repository for every emitted value, not once per
            // collection.
            val pagedResult = repository.getBookmarkedBravanoResponseConverter().mapCommunityBravano(value)

            collector.emit(pagedResult)
        }
    }
}
