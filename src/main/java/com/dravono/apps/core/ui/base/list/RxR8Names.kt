package com.dravono.apps.core.ui.base.list

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.BiFunction

// R8 names of RxJava 3's Observable members, as PagedListViewModel calls them.

/** `k0(scheduler)`: `subscribeOn(scheduler)`. */
internal fun <T : Any> Observable<T>.k0(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

/** `t(action)`: `doFinally(action)`. */
internal fun <T : Any> Observable<T>.t(action: () -> Unit): Observable<T> = doFinally { action() }

/** `c0(seed, accumulator)`: `scan(seed, accumulator)`. */
internal fun <T : Any, R : Any> Observable<T>.c0(seed: R, accumulator: BiFunction<R, in T, R>): Observable<R> =
    scan(seed, accumulator)

/** `g0(count)`: `skip(count)`. */
internal fun <T : Any> Observable<T>.g0(count: Long): Observable<T> = skip(count)
