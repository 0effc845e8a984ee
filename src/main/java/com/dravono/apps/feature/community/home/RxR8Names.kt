package com.dravono.apps.feature.community.home

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

// R8 names of RxJava 3's Observable and Single members, as HomeTabDecisionMakerViewModel calls them.

/** `Observable.G()`: `firstOrError()`. */
internal fun <T : Any> Observable<T>.G(): Single<T> = firstOrError()

/** `Single.x(fallback)`: `onErrorResumeWith(fallback)`. */
internal fun <T : Any> Single<T>.x(fallback: Single<T>): Single<T> = onErrorResumeWith(fallback)

/** `Single.v(scheduler)`: `subscribeOn(scheduler)`. */
internal fun <T : Any> Single<T>.v(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

/** `Single.C(timeout, unit)`: `timeout(timeout, unit)`. */
internal fun <T : Any> Single<T>.C(timeout: Long, unit: TimeUnit): Single<T> = timeout(timeout, unit)
