package rxextensions

import io.reactivex.rxjava3.core.Observable

/**
 * Written from its caller (the live channel details' `ChatDetailsViewModel`, on the chat account's
 * id): the value as an Observable that emits it once and completes, or completes at once when the
 * value is null.
 */
fun <T : Any> T?.asObservable(): Observable<T> = if (this == null) Observable.empty() else Observable.just(this)
