package com.dravono.apps.core.data

import com.dravono.apps.core.data.model.PageResponse
import event.PagedResult

fun <T> PagedResult<T>.toModel(): PageResponse<T> = PageResponse(
    results = this.data().items(),
    endCursor = this.data().endCursor(),
    hasNextPage = this.data().hasNextPage(),
    itemCount = this.data().itemCount(),
    totalCount = this.data().totalCount(),
    null,
    includedData = this.includedData()
)
