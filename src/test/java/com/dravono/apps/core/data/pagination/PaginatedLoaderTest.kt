/*
 * Drives PaginatedLoader through PageProvider lambdas that return flows of PagedResult pages, and
 * in two tests also record the cursor each request was made with. Pages are merged by
 * ApiResponseMerger. The loader runs on a Dispatchers.Unconfined scope, which starts its
 * coroutines on the calling thread. With page flows that never suspend, the assertions right after
 * fetchNextPage see its outcome. The cases cover appending up to the last page, a failed first
 * page and its retry, a page flow that emits twice, and a state collector that falls behind.
 */
package com.dravono.apps.core.data.pagination

import event.PagedResult
import event.PaginationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PaginatedLoaderTest {

    /**
     * Wraps the items with PaginationData holding the next cursor, whether a next page exists, and
     * the total count.
     */
    private fun page(items: List<String>, cursor: String?, hasNext: Boolean, total: Int) =
        PagedResult(items, PaginationData(cursor, hasNext, total))

    private fun loader(provider: PageProvider<PagedResult<String>>) =
        PaginatedLoader(provider, ApiResponseMerger(), CoroutineScope(Dispatchers.Unconfined))

    /**
     * Blocks until the state flow yields and returns its first value, which these tests treat as
     * the loader's current state.
     */
    private fun <T> PaginatedLoader<*, T>.lastState() = runBlocking { getStateFlow().first() }

    @Test
    fun pagesAreAppendedUntilTheLastPageAndEachPageAsksWithThePreviousCursor() {
        val requested = mutableListOf<String?>()
        // A null cursor gets the first page: two of three items, with next cursor "c1". Any other
        // cursor gets the last page. The third fetch must not request again once hasNext came back
        // false.
        val loader = loader { after ->
            requested += after
            flowOf(if (after == null) page(listOf("a", "b"), "c1", true, 3) else page(listOf("c"), null, false, 3))
        }

        loader.fetchNextPage()
        loader.fetchNextPage()
        loader.fetchNextPage()

        assertEquals(listOf(null, "c1"), requested)
        assertEquals(DataState2.Loaded(SimpleDataWithList(listOf("a", "b", "c"), 3)), loader.getDataState())
        assertEquals(PaginationState.Finished, loader.lastState().pagination)
    }

    @Test
    fun aFailedFirstPageIsAnInitialErrorAndTheRetryStartsFromTheFirstPage() {
        val requested = mutableListOf<String?>()
        var fail = true
        val loader = loader { after ->
            requested += after
            flow {
                if (fail) throw IllegalStateException("offline")
                emit(page(listOf("a"), "c1", true, 5))
            }
        }

        loader.fetchNextPage()
        assertTrue(loader.lastState().pagination is PaginationState.LoadingInitialDataError)
        assertEquals(DataState2.NotLoaded, loader.getDataState())

        fail = false
        loader.fetchNextPage()
        // Both requests used a null cursor: with no page loaded, the retry starts over rather than
        // reusing a cursor.
        assertEquals(listOf(null, null), requested)
        assertEquals(PaginationState.Idle, loader.lastState().pagination)
        assertEquals(DataState2.Loaded(SimpleDataWithList(listOf("a"), 5)), loader.getDataState())
    }

    @Test
    fun aPageEmittedTwiceReplacesItselfInsteadOfBeingAppendedTwice() {
        val loader = loader { after ->
            if (after == null) flowOf(page(listOf("a"), "c1", true, 3))
            else flowOf(page(listOf("b"), null, false, 3), page(listOf("b", "c"), null, false, 3))
        }

        loader.fetchNextPage()
        loader.fetchNextPage()

        assertEquals(DataState2.Loaded(SimpleDataWithList(listOf("a", "b", "c"), 3)), loader.getDataState())
    }

    @Test
    fun aCollectorThatHasNotCaughtUpStillGetsTheLastState() = runBlocking {
        val loader = loader { flowOf(page(listOf("a"), null, false, 1)) }
        val states = mutableListOf<PaginationState>()
        val collecting = launch { loader.getStateFlow().collect { states += it.pagination } }
        // Lets the launched collector subscribe before the fetch, since runBlocking's single
        // thread only runs it when this coroutine suspends.
        yield()

        // Loading, the page and the end are emitted at once, before the collector runs again.
        loader.fetchNextPage()

        // Polls every 10 ms for up to five seconds; if the final state never reaches the
        // collector, withTimeout fails the test.
        withTimeout(5_000) { while (states.lastOrNull() != PaginationState.Finished) delay(10) }
        collecting.cancel()
    }
}
