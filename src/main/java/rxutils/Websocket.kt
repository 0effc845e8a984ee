package rxutils

import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Keeps a stream that rides on a web socket (a GraphQL subscription) alive: when the connection
 * fails, [errorMessage] is logged and the stream is subscribed again after [retryDelayMillis].
 */
fun <T : Any> Flowable<T>.setupWebsocket(retryDelayMillis: Long, errorMessage: String): Flowable<T> =
    retryWhen { errors ->
        errors.flatMap { error ->
            Timber.e(error, errorMessage)
            Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
        }
    }
