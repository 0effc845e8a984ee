package com.dravono.apps.core.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import org.reactivestreams.Publisher

// R8 names of RxJava 3's Single, Maybe and Completable members, as EventsCache and
// UserRepositoryImpl call them.

/** `o(mapper)`: `flatMapPublisher(mapper)`. */
internal fun <T : Any, R : Any> Single<T>.o(mapper: (T) -> Publisher<out R>): Flowable<R> = flatMapPublisher { mapper(it) }

/** `Observable.k0(scheduler)`: `subscribeOn(scheduler)`, as NotificationRepository calls it. */
internal fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.k0(scheduler: io.reactivex.rxjava3.core.Scheduler): io.reactivex.rxjava3.core.Observable<T> =
    subscribeOn(scheduler)

/** `B(scheduler)`: `subscribeOn(scheduler)`. */
internal fun <T : Any> Single<T>.B(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

/** `k(mapper)`: `flatMap(mapper)`. */
internal fun <T : Any, R : Any> Single<T>.k(mapper: (T) -> SingleSource<out R>): Single<R> = flatMap { mapper(it) }

/** `t(mapper)`: `map(mapper)`. */
internal fun <T : Any, R : Any> Single<T>.t(mapper: (T) -> R): Single<R> = map { mapper(it) }

/** `m(scheduler)`: `subscribeOn(scheduler)`. */
internal fun <T : Any> Maybe<T>.m(scheduler: Scheduler): Maybe<T> = subscribeOn(scheduler)

/** `h(mapper)`: `flatMapCompletable(mapper)`. */
internal fun <T : Any> Maybe<T>.h(mapper: (T) -> Completable): Completable = flatMapCompletable { mapper(it) }

/** `G(value)`: `toSingleDefault(value)`. */
internal fun <T : Any> Completable.G(value: T): Single<T> = toSingleDefault(value)

/** `n(action)`: `doOnComplete(action)`. */
internal fun Completable.n(onComplete: () -> Unit): Completable = doOnComplete { onComplete() }

/** `o(consumer)`: `doOnError(consumer)`. */
internal fun Completable.o(onError: Consumer<in Throwable>): Completable = doOnError(onError)

/** `A(scheduler)`: `subscribeOn(scheduler)`. */
internal fun Completable.A(scheduler: Scheduler): Completable = subscribeOn(scheduler)

/** `E()`: `toObservable()`. */
internal fun Completable.E(): Observable<Any> = toObservable()

/** `Q()`: `Observable.ignoreElements()`. */
internal fun <T : Any> Observable<T>.Q(): Completable = ignoreElements()
