package u50

// Each name below stands for the io.reactivex.rxjava3.functions interface named on its right.

/** `io.reactivex.rxjava3.functions.BiFunction`. */
typealias b_2<T1, T2, R> = io.reactivex.rxjava3.functions.BiFunction<T1, T2, R>

/** `io.reactivex.rxjava3.functions.Consumer`. */
typealias e_2<T> = io.reactivex.rxjava3.functions.Consumer<T>

/** `io.reactivex.rxjava3.functions.Function`. */
typealias f_2<T, R> = io.reactivex.rxjava3.functions.Function<T, R>

/** `io.reactivex.rxjava3.functions.Function` under its readable name. */
typealias Function<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
