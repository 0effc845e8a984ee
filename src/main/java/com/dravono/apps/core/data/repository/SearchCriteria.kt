/*
 * Tells whether a query is unfiltered: search is null or blank, no filters are given, and there is
 * no after cursor.
 */
package com.dravono.apps.core.data.repository

import filter.ContentFilter

object SearchCriteria {

    fun isUnfiltered(search: String?, filters: List<ContentFilter>, after: String?): Boolean {
        // An after value that is an empty string still counts as filtered; only null passes.
        return search.isNullOrBlank() && filters.isEmpty() && after == null
    }
}
