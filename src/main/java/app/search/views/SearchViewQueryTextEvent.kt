package app.search.views

import androidx.appcompat.widget.SearchView

/**
 * An event relating to the search query
 */
data class SearchViewQueryTextEvent(
    val view: SearchView,
    val queryText: CharSequence,
    val isSubmitted: Boolean
)
