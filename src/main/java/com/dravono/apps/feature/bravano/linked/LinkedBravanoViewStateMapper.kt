package com.dravono.apps.feature.bravano.linked

import app.exhibitor.Exhibitor
import com.dravono.apps.core.data.pagination.PaginatedLoaderState
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import com.dravono.apps.core.ui.base.list.PagingListMapper
import com.dravono.apps.core.ui.base.list.PagingStateMapper
import exhibitor.ui.ExhibitorListItem

class LinkedBravanoViewStateMapper(
    private val internalBravanoConverter: ExhibitorListConverter,
    private val listStateConverter: PagingListMapper
) : PagingStateMapper<SimpleDataWithList<Exhibitor>, LinkedBravanoViewState> {

    /**
     * The grouping converter builds rows from the loaded bravano. The two callbacks give the
     * placeholder rows for the empty case and for a failed page load.
     */
    override fun toUiState(paginatedListWithState: PaginatedLoaderState<SimpleDataWithList<Exhibitor>>): LinkedBravanoViewState {
        return LinkedBravanoViewState(listStateConverter.toListState(paginatedListWithState,
            convertList = internalBravanoConverter::groupBravanoAndConvertToList,
            skeletonItemProvider = ::emptyState,
            loadingErrorItemProvider = ::loadingState))
    }

    /**
     * The empty case supplies a skeleton row, not an empty-state message.
     */
    private fun emptyState(): ExhibitorListItem = ExhibitorListItem.SkeletonLoader

    private fun loadingState(): ExhibitorListItem = ExhibitorListItem.ExhibitorLoadingError
}
