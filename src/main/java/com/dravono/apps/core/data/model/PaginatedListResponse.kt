package com.dravono.apps.core.data.model

/** One page of a list fetched by page number: its items, its number and whether another follows. */
data class PaginatedListResponse<T>(
    val items: List<T>,
    val page: Int,
    val hasNext: Boolean,
)
