/*
 * Turns a paging cursor into the GraphQL cursor pagination input. Forward pages become after plus
 * first, or only first when there is no cursor yet, and backward pages become before plus last,
 * with every value passed through v0.c_2.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import app.paging.PageCursor
import graphql.types.v0

class CursorPaginationMapper {
    fun fromAfterCursorData(afterCursorData: PageCursor.After): Core_CursorPaginationInput {
        // With no after cursor the request is for the first page, so only the limit is sent.
        return if (afterCursorData.afterCursor != null) {
            Core_CursorPaginationInput(
                v0.c_2(afterCursorData.afterCursor),
                v0.c_2(afterCursorData.limit)
            )
        } else {
            Core_CursorPaginationInput(
                first = v0.c_2(afterCursorData.limit)
            )
        }
    }

    fun toInput(cursorData: PageCursor): Core_CursorPaginationInput = when (cursorData) {
        is PageCursor.After -> fromAfterCursorData(cursorData)
        is PageCursor.Before -> Core_CursorPaginationInput(
            before = v0.c_2(cursorData.beforeCursor),
            last = v0.c_2(cursorData.limit)
        )
    }
}
