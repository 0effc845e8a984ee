package reactive

import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/** Maps each item, leaving out those [mapper] gives no value for. */
fun <T : Any, R : Any> Observable<T>.mapValue(mapper: (T) -> R?): Observable<R> =
    mapOptional { Optional.ofNullable(mapper(it)) }

/** Ends with [fallback] in place of any error, so a failed update falls back to what was shown before. */
fun <T : Any> Observable<T>.ignoreAll(fallback: T): Observable<T> = onErrorReturnItem(fallback)
