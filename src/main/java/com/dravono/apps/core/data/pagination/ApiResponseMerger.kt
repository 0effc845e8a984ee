/*
 * Adapts PagedResult pages to SimpleDataWithList for the loader, reading the cursor and the
 * has-next flag straight from pageInfo, while each merge adds the new page's items after the
 * elements already loaded.
 */
package com.dravono.apps.core.data.pagination

import event.PagedResult

class ApiResponseMerger<E> : ResponseMerger<PagedResult<E>, SimpleDataWithList<E>> {

    override fun nextCursor(apiResponse: PagedResult<E>): String? {
        return apiResponse.pageInfo.cursor
    }

    override fun hasNextPage(apiResponse: PagedResult<E>): Boolean {
        return apiResponse.pageInfo.hasNextPage
    }

    override fun mergePage(
        lastDataStateBeforeNewPageLoad: DataState2<SimpleDataWithList<E>>,
        apiResponse: PagedResult<E>
    ): DataState2.Loaded<SimpleDataWithList<E>> {
        // With two elements loaded and a page of three, the result holds five; totalCount always
        // comes from the newest page.
        val list = when (lastDataStateBeforeNewPageLoad) {
            is DataState2.Loaded -> lastDataStateBeforeNewPageLoad.data.elements + apiResponse.items
            DataState2.NotLoaded -> apiResponse.items
        }
        return DataState2.Loaded(
            SimpleDataWithList(
                list,
                apiResponse.pageInfo.totalCount
            )
        )
    }
}
