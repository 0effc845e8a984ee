/*
 * Converts a paged result into the page response model, mapping previousCursor to startCursor and
 * cursor to endCursor.
 */
package com.dravono.apps.core.data

import com.dravono.apps.core.data.model.PageResponse
import event.PagedResult

fun <T> PagedResult<T>.toModel(): PageResponse<T> = PageResponse(
    hasNextPage = this.pageInfo.hasNextPage,
    hasPreviousPage = this.pageInfo.hasPreviousPage,
    startCursor = this.pageInfo.previousCursor,
    endCursor = this.pageInfo.cursor,
    totalCount = this.pageInfo.totalCount,
    null,
    items = this.items
)
