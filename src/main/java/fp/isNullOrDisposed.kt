package fp

import io.reactivex.rxjava3.disposables.Disposable

/** An RxJava 3 helper: true when there is no `Disposable` or it is already disposed. */
fun Disposable?.isNullOrDisposed(): Boolean = this == null || isDisposed
