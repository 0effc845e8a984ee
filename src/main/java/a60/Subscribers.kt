package a60

// Stands for RxKotlin 3's `io.reactivex.rxjava3.kotlin.SubscribersKt` (`subscribeBy`): `f` is its
// Maybe overload, `g` and `l` its Observable overload, `h` and `m` its Single overload, and
// `c_2.d` the Completable overload called in its static form.

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy as realSubscribeBy

private val onErrorStub: (Throwable) -> Unit = {}
private val onCompleteStub: () -> Unit = {}
private val onNextStub: (Any) -> Unit = {}

fun <T : Any> Maybe<T>.f(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onSuccess: (T) -> Unit = onNextStub,
): Disposable = realSubscribeBy(onError, onComplete, onSuccess)

fun <T : Any> Observable<T>.g(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit = onNextStub,
): Disposable = realSubscribeBy(onError, onComplete, onNext)

fun <T : Any> Observable<T>.l(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit = onNextStub,
): Disposable = realSubscribeBy(onError, onComplete, onNext)

fun <T : Any> Single<T>.h(
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = onNextStub,
): Disposable = realSubscribeBy(onError, onSuccess)

fun <T : Any> Single<T>.m(
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = onNextStub,
): Disposable = realSubscribeBy(onError, onSuccess)

fun <T : Any> Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit = onNextStub,
): Disposable = realSubscribeBy(onError, onComplete, onNext)

fun <T : Any> Single<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = onNextStub,
): Disposable = realSubscribeBy(onError, onSuccess)

object c_2 {
    fun d(completable: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        completable.realSubscribeBy(onError, onComplete)
}
