package com.dravono.apps.feature.community.event.list

import io.reactivex.rxjava3.core.Observable

// R8 names of RxJava 3's Observable members, as EventListPresenter calls them.

/** `W(mapper)`: `map(mapper)`. */
internal fun <T : Any, R : Any> Observable<T>.W(mapper: (T) -> R): Observable<R> = map { mapper(it) }
