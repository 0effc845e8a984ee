package com.dravono.apps.core.data.model.exhibitor

import filter.ContentFilter

/** A page request of an exhibitor list view: the view, the page's cursor, the search text and the selected filters. */
data class ExhibitorListParams(
    val viewId: String,
    val cursor: String?,
    val search: String?,
    val filters: List<ContentFilter>,
)
