package com.dravono.apps.core.data.db

import io.reactivex.rxjava3.core.Single

// R8 names of RxJava members that this package's files call.

/** `Single.map`. */
internal fun <T : Any, R : Any> Single<T>.t(mapper: (T) -> R): Single<R> = map { mapper(it) }
