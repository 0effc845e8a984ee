/*
 * Builds a PageResponse from optional page info and a list of items; absent page info gives no
 * next or previous page and null cursors.
 */
package com.dravono.apps.core.data

import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.core.data.model.PageResponse

fun <T> PageInfoBis?.toPage(data: List<T>, totalCount: Int = -1): PageResponse<T> {
    return PageResponse(
        hasNextPage = this?.hasNextPage ?: false,
        hasPreviousPage = this?.hasPreviousPage ?: false,
        startCursor = this?.startCursor,
        endCursor = this?.endCursor,
        totalCount = when {
            // A negative totalCount, such as the default -1, falls back to the list size, so 3
            // items give a total of 3.
            totalCount >= 0 -> totalCount
            else -> data.size
        },
        null,
        items = data
    )
}
