package reactive

import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/** On an error, logs it with [message] and subscribes again after [delayMillis]. */
fun <T : Any> Observable<T>.retryAfterDelay(delayMillis: Long, message: String): Observable<T> =
    retryWhen { errors ->
        errors.flatMap { error ->
            Timber.e(error, message)
            Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
        }
    }
