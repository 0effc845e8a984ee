/*
 * Holds a previous page response and the current one of one item type.
 */
package com.dravono.apps.core.data.pagination

import com.dravono.apps.core.data.model.PageResponse

data class PreviousAndCurrentResponse<ITEM>(
    val previousResponse: PageResponse<ITEM>,
    val currentResponse: PageResponse<ITEM>,
)
