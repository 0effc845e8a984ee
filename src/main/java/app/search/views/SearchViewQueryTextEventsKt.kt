/*
 * Exposes query-text events as a SearchView extension, seen from Java in class
 * SearchViewQueryTextEvents.
 */
@file:JvmName("SearchViewQueryTextEvents")
@file:JvmMultifileClass

package app.search.views

import androidx.appcompat.widget.SearchView
import com.jakewharton.rxbinding4.InitialValueObservable

fun SearchView.queryTextChangeEvents(): InitialValueObservable<SearchViewQueryTextEvent> =
    SearchViewQueryTextEventObservable(this)
