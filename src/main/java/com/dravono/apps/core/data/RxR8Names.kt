package com.dravono.apps.core.data

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.reactivestreams.Publisher

// R8 names of RxJava 3's Single members, as EventsCache calls them.

/** `o(mapper)`: `flatMapPublisher(mapper)`. */
internal fun <T : Any, R : Any> Single<T>.o(mapper: (T) -> Publisher<out R>): Flowable<R> = flatMapPublisher { mapper(it) }
