package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.BookmarkedBravanoIdsForEventQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BookmarkedIdsFlow(
    private val flow: Flow<BookmarkedBravanoIdsForEventQuery.Data>,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect(BookmarkedIdsMapCollector(collector))
    }

    /**
     * Transform BookmarkedBravanoIdsForEventQuery.Data flow into List<String> flow.
     */
    private class BookmarkedIdsMapCollector(
        private val collector: FlowCollector<List<String>>,
    ) : FlowCollector<BookmarkedBravanoIdsForEventQuery.Data> {
        override suspend fun emit(value: BookmarkedBravanoIdsForEventQuery.Data) {
            // Null bravano or nodes give an empty list, which is still emitted. Null entries
            // are skipped, while order and duplicate ids are kept.
            val ids = value.bravano?.nodes.orEmpty()
                .filterNotNull()
                .map { exhibitor -> exhibitor._id }

            collector.emit(ids)
        }
    }
}
