package q50

// Each name below stands for the io.reactivex.rxjava3.core type named on its right.

/** `io.reactivex.rxjava3.core.Completable`. */
typealias b_2 = io.reactivex.rxjava3.core.Completable

/** `io.reactivex.rxjava3.core.Flowable`. */
typealias h_2<T> = io.reactivex.rxjava3.core.Flowable<T>

/** `io.reactivex.rxjava3.core.Maybe`. */
typealias j_2<T> = io.reactivex.rxjava3.core.Maybe<T>

/** `io.reactivex.rxjava3.core.Observable`. */
typealias o_2<T> = io.reactivex.rxjava3.core.Observable<T>

/** `io.reactivex.rxjava3.core.ObservableSource`. */
typealias r_2<T> = io.reactivex.rxjava3.core.ObservableSource<T>

/** `io.reactivex.rxjava3.core.Observer`. */
typealias s_2<T> = io.reactivex.rxjava3.core.Observer<T>

/** `io.reactivex.rxjava3.core.Single`. */
typealias u_2<T> = io.reactivex.rxjava3.core.Single<T>

/** `io.reactivex.rxjava3.core.SingleEmitter`. */
typealias v_2<T> = io.reactivex.rxjava3.core.SingleEmitter<T>

/** `io.reactivex.rxjava3.core.Observable` under its readable name. */
typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>

/** `io.reactivex.rxjava3.core.Single` under its readable name. */
typealias Single<T> = io.reactivex.rxjava3.core.Single<T>
