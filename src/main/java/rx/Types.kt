package rx

// Each name below stands for the io.reactivex.rxjava3.core type of the same name.

/** `io.reactivex.rxjava3.core.Completable`. */
typealias Completable = io.reactivex.rxjava3.core.Completable

/** `io.reactivex.rxjava3.core.Observable`. */
typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>

/** `io.reactivex.rxjava3.core.Single`. */
typealias Single<T> = io.reactivex.rxjava3.core.Single<T>
