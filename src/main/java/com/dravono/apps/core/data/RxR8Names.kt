package com.dravono.apps.core.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

// R8 name of RxJava 3's Completable.toObservable, as UserRepositoryImpl calls it: a reference
// to the generic member cannot name its type argument, so the name stays here.

/** `E()`: `toObservable()`. */
internal fun Completable.E(): Observable<Any> = toObservable()
