package a60

// Stands for RxKotlin 3's `io.reactivex.rxjava3.kotlin.SubscribersKt` (`subscribeBy`): `f` is its
// Maybe overload, `g` and `l` its Observable overload, `h` and `m` its Single overload, and
// `c_2.d` the Completable overload called in its static form. As in RxKotlin, a missing onError
// hands the error to RxJavaPlugins as an OnErrorNotImplementedException.

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

private val onErrorStub: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }
private val onCompleteStub: () -> Unit = {}
private val onNextStub: (Any?) -> Unit = {}

fun <T> Maybe<T>.f(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onSuccess: (T) -> Unit = onNextStub,
): Disposable = subscribe({ onSuccess(it) }, { onError(it) }, { onComplete() })

fun <T> Observable<T>.g(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit = onNextStub,
): Disposable = subscribeBy(onError, onComplete, onNext)

fun <T> Observable<T>.l(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit = onNextStub,
): Disposable = subscribeBy(onError, onComplete, onNext)

fun <T> Single<T>.h(
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = onNextStub,
): Disposable = subscribeBy(onError, onSuccess)

fun <T> Single<T>.m(
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = onNextStub,
): Disposable = subscribeBy(onError, onSuccess)

fun <T> Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit = onNextStub,
): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

fun <T> Single<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = onNextStub,
): Disposable = subscribe({ onSuccess(it) }, { onError(it) })

object c_2 {
    fun d(completable: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        completable.subscribe({ onComplete() }, { onError(it) })
}
