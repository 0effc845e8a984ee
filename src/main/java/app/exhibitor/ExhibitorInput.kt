package app.exhibitor

import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput

/** A page request of an exhibitor list view: the view, the cursor of the page, the search text and the filters. */
data class ExhibitorInput(
    val viewId: String,
    val cursor: String?,
    val search: String?,
    val filter: Core_EventExhibitorListViewFilterInput,
    val includeFilters: Boolean,
)
