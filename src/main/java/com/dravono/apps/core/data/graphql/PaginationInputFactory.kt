/*
 * Builds the cursor pagination input for a forward page from a count and an optional after cursor,
 * passing them positionally through v0.c and v0.b.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import graphql.types.v0

class PaginationInputFactory {
    fun buildPagination(count: Int, afterCursor: String?): Core_CursorPaginationInput {
        return Core_CursorPaginationInput(
            v0.c(afterCursor),
            v0.b(count)
        )
    }
}
