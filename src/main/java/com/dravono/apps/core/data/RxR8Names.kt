package com.dravono.apps.core.data

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.reactivestreams.Publisher

// R8 names of RxJava 3's Single members, as EventsCache calls them.

/** `o(mapper)`: `flatMapPublisher(mapper)`. */
internal fun <T : Any, R : Any> Single<T>.o(mapper: (T) -> Publisher<out R>): Flowable<R> = flatMapPublisher { mapper(it) }

/** `Observable.k0(scheduler)`: `subscribeOn(scheduler)`, as NotificationRepository calls it. */
internal fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.k0(scheduler: io.reactivex.rxjava3.core.Scheduler): io.reactivex.rxjava3.core.Observable<T> =
    subscribeOn(scheduler)
