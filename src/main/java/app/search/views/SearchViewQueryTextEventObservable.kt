package app.search.views

import androidx.appcompat.widget.SearchView
import fl.a_2
import n50.b_2
import q50.s_2

internal class SearchViewQueryTextEventObservable(private val view: SearchView)
    : a_2<SearchViewQueryTextEvent>() {

    override fun r0(observer: s_2<in SearchViewQueryTextEvent>) {
        // No listener is installed when this check fails.
        if (!hl.a_2.a(observer)) {
            return
        }
        val listener = SearchViewQueryTextListener(view, observer)
        observer.onSubscribe(listener)
        view.setOnQueryTextListener(listener)
    }

    override fun q0(): SearchViewQueryTextEvent {
        // Starting value: the current query, marked as not submitted.
        return SearchViewQueryTextEvent(view, view.query, false)
    }

    private class SearchViewQueryTextListener(
        private val view: SearchView,
        private val observer: s_2<in SearchViewQueryTextEvent>
    ) : b_2(), SearchView.OnQueryTextListener {

        override fun onQueryTextChange(s: String) = if (!isDisposed) {
            observer.onNext(SearchViewQueryTextEvent(view, s, false))
            true
        } else {
            false
        }

        /**
         * Returning false once disposed lets SearchView perform its default submit action.
         */
        override fun onQueryTextSubmit(query: String) = if (!isDisposed) {
            observer.onNext(SearchViewQueryTextEvent(view, view.query, true))
            true
        } else {
            false
        }

        /**
         * Clearing the view's listener stops further events from reaching the observer.
         */
        override fun c() {
            view.setOnQueryTextListener(null)
        }
    }
}
