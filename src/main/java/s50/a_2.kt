package s50

/** Stands for `io.reactivex.rxjava3.exceptions.CompositeException`. */
typealias a_2 = io.reactivex.rxjava3.exceptions.CompositeException
