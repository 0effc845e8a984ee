package reactive

// Each stream name below stands for the io.reactivex.rxjava3.core type it is used as.

/** A stream of values: `io.reactivex.rxjava3.core.Observable`. */
typealias Stream<T> = io.reactivex.rxjava3.core.Observable<T>

/** The logged-out signal stream: `io.reactivex.rxjava3.core.Observable`. */
typealias ValueStream<T> = io.reactivex.rxjava3.core.Observable<T>

/** The user stream: `io.reactivex.rxjava3.core.Observable`. */
typealias UserStream<T> = io.reactivex.rxjava3.core.Observable<T>

/** A single answer about the session: `io.reactivex.rxjava3.core.Single`. */
typealias SessionStateStream<T> = io.reactivex.rxjava3.core.Single<T>

/** Success or failure only: `io.reactivex.rxjava3.core.Completable`. */
typealias Completion = io.reactivex.rxjava3.core.Completable
