package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.data.pagination.PaginatedLoaderState

/**
 * Mapper that transforms a [PaginatedLoaderState] into a custom [UiState]
 */
interface PagingStateMapper<DomainData, UiState> {

    /**
     * Receives the loaded data and the pagination status together in one state object.
     */
    fun toUiState(paginatedListWithState: PaginatedLoaderState<DomainData>): UiState
}
