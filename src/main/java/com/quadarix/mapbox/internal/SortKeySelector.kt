package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Stateless singleton; calling it directly or via invoke passes the same "sortKey" string.
 */
internal data object SortKeySelector : (a_2.c_2) -> Unit {
    internal fun selectSortKey(builder: a_2.c_2) {
        builder.k("sortKey")
    }

    override fun invoke(p1: a_2.c_2) = selectSortKey(p1)
}
