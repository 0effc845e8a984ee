package chat

import app.schedulers.SchedulerProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

// R8 names of RxJava members (and of the app's SchedulerProvider) that this package's files call.

/** `SchedulerProvider.main()` under its R8 name. */
internal fun SchedulerProvider.a(): Scheduler = main()

/** `SchedulerProvider.io()` under its R8 name. */
internal fun SchedulerProvider.b(): Scheduler = io()

/** `Single.map` under its R8 name. */
internal fun <T : Any, R : Any> Single<T>.W(mapper: (T) -> R): Single<R> = map { mapper(it) }

/** `Single.doOnSuccess` under its R8 name. */
internal fun <T : Any> Single<T>.x(onSuccess: (T) -> Unit): Single<T> = doOnSuccess { onSuccess(it) }

/** `Single.ignoreElement` under its R8 name. */
internal fun <T : Any> Single<T>.Q(): Completable = ignoreElement()

/** `Completable.subscribeOn` under its R8 name. */
internal fun Completable.A(scheduler: Scheduler): Completable = subscribeOn(scheduler)

/** `Completable.andThen(ObservableSource)` under its R8 name. */
internal fun <T : Any> Completable.d(next: ObservableSource<T>): Observable<T> = andThen(next)

/** `Observable.doOnSubscribe` under its R8 name. */
internal fun <T : Any> Observable<T>.y(onSubscribe: () -> Unit): Observable<T> = doOnSubscribe { onSubscribe() }

/** `Observable.doFinally` under its R8 name. */
internal fun <T : Any> Observable<T>.t(onFinally: () -> Unit): Observable<T> = doFinally { onFinally() }

/** `Observable.subscribeOn` under its R8 name. */
internal fun <T : Any> Observable<T>.X(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

/** `Observable.observeOn` under its R8 name. */
internal fun <T : Any> Observable<T>.K(scheduler: Scheduler): Observable<T> = observeOn(scheduler)
