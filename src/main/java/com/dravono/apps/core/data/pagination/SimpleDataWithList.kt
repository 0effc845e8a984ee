package com.dravono.apps.core.data.pagination

/**
 * Simple data structure holding a list of elements and their total count.
 * Implement your own [ResponseMerger] to manage your own data structure.
 *
 * See [ApiResponseMerger] for usage example.
 */
data class SimpleDataWithList<T>(
    val elements: List<T>,
    val totalCount: Int
)
