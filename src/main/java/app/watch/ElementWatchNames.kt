package app.watch

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function

// R8 names of RxJava 3's Observable members as ElementWatchController calls them.

/** `W`: `map`. */
internal fun <T : Any, R : Any> Observable<T>.W(mapper: Function<in T, out R>): Observable<R> = map(mapper)

/** `q()`: `distinctUntilChanged()`. */
internal fun <T : Any> Observable<T>.q(): Observable<T> = distinctUntilChanged()

/** `Z`: `observeOn`. */
internal fun <T : Any> Observable<T>.Z(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

/** `x`: `doOnNext`. */
internal fun <T : Any> Observable<T>.x(onNext: (T) -> Unit): Observable<T> = doOnNext(onNext)
