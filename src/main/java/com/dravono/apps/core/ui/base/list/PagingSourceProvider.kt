package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.data.pagination.PaginatedLoader
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import event.PagedResult

/**
 * Interface used to create a [PaginatedLoader] from initial params
 */
interface PagingSourceProvider<InitialParams, DomainElement> {

    /**
     * Creates and returns a [PaginatedLoader].
     */
    fun createPagingSource(params: InitialParams): PaginatedLoader<PagedResult<DomainElement>, SimpleDataWithList<DomainElement>>
}
