/*
 * Turns a SearchView's query-text callbacks into an RxJava stream of SearchViewQueryTextEvent.
 * Each subscription installs a listener that emits one event per text change with isSubmitted
 * false and one per submit with isSubmitted true. Disposing removes the listener. As an
 * InitialValueObservable it can first emit the view's current query as an unsubmitted event.
 */
package app.search.views

import androidx.appcompat.widget.SearchView
import com.jakewharton.rxbinding4.InitialValueObservable
import com.jakewharton.rxbinding4.internal.checkMainThread
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class SearchViewQueryTextEventObservable(private val view: SearchView)
    : InitialValueObservable<SearchViewQueryTextEvent>() {

    override fun subscribeListener(observer: Observer<in SearchViewQueryTextEvent>) {
        // When checkMainThread returns false, no listener is installed.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = SearchViewQueryTextListener(view, observer)
        // onSubscribe runs before registration, so the observer can dispose before any event
        // arrives.
        observer.onSubscribe(listener)
        // SearchView keeps a single query listener, so this replaces any listener set earlier.
        view.setOnQueryTextListener(listener)
    }

    override val initialValue: SearchViewQueryTextEvent get() {
        return SearchViewQueryTextEvent(view, view.query, false)
    }

    private class SearchViewQueryTextListener(
        private val view: SearchView,
        private val observer: Observer<in SearchViewQueryTextEvent>
    ) : MainThreadDisposable(), SearchView.OnQueryTextListener {

        /**
         * Returning true marks the change as handled; after disposal, false leaves SearchView to
         * its default handling.
         */
        override fun onQueryTextChange(s: String) = if (!isDisposed) {
            observer.onNext(SearchViewQueryTextEvent(view, s, false))
            true
        } else {
            false
        }

        override fun onQueryTextSubmit(query: String) = if (!isDisposed) {
            // Emits view.query rather than the callback's query argument.
            observer.onNext(SearchViewQueryTextEvent(view, view.query, true))
            true
        } else {
            false
        }

        /**
         * Clearing the listener stops further callbacks reaching this observer.
         */
        override fun onDispose() {
            view.setOnQueryTextListener(null)
        }
    }
}
