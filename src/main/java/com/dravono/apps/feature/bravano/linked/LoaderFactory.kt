/*
 * Gives the paging base class a loader for linked exhibitors. Each call wraps a new
 * LinkedBravanoPagingSource, built from the repository and the event and exhibitor ids, in a
 * PaginatedLoader that merges pages with the shared ApiResponseMerger.
 */
package com.dravono.apps.feature.bravano.linked

import app.exhibitor.Exhibitor
import com.dravono.apps.core.data.pagination.ApiResponseMerger
import com.dravono.apps.core.data.pagination.PaginatedLoader
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.ui.base.list.PagingSourceProvider
import event.PagedResult

class LoaderFactory(
    private val exhibitorRepository: ExhibitorRepository,
    private val dataMerger: ApiResponseMerger<Exhibitor>
) : PagingSourceProvider<LinkedBravanoFetchInitialParams, Exhibitor> {

    /**
     * The loader runs in the scope carried by the params, which the view model fills with its
     * viewModelScope.
     */
    override fun createPagingSource(
        params: LinkedBravanoFetchInitialParams
    ): PaginatedLoader<PagedResult<Exhibitor>, SimpleDataWithList<Exhibitor>> {
        return PaginatedLoader(
            provider = LinkedBravanoPagingSource(
                exhibitorRepository = exhibitorRepository,
                eventId = params.eventId,
                exhibitorId = params.exhibitorId
            ),
            dataMerger = dataMerger,
            scope = params.scope
        )
    }
}
