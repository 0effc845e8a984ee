package q50

// R8 names of RxJava 3's Observable members as the app calls them: `Q()` is `ignoreElements()`.

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

fun <T : Any> Observable<T>.Q(): Completable = ignoreElements()
