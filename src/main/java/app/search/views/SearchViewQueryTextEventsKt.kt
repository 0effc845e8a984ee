@file:JvmName("SearchViewQueryTextEvents")
@file:JvmMultifileClass

package app.search.views

import androidx.appcompat.widget.SearchView
import fl.a_2

/**
 * Each call replaces any query text listener already set on this view.
 */
fun SearchView.queryTextChangeEvents(): a_2<SearchViewQueryTextEvent> =
    SearchViewQueryTextEventObservable(this)
