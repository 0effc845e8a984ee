package r50

/** Stands for `io.reactivex.rxjava3.disposables.CompositeDisposable`. */
typealias a_2 = io.reactivex.rxjava3.disposables.CompositeDisposable

/** Stands for `io.reactivex.rxjava3.disposables.Disposable`. */
typealias b_2 = io.reactivex.rxjava3.disposables.Disposable

/** Stands for `CompositeDisposable.add`. */
fun a_2.a(disposable: b_2): Boolean = add(disposable)

/** Stands for `CompositeDisposable.clear`. */
fun a_2.d() = clear()
