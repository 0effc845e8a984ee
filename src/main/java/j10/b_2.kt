package j10

import kotlinx.coroutines.flow.Flow

/**
 * Stands for the websocket service library's stream adapter for coroutines: a receiving method's
 * `Flow` is handed out as it is.
 */
class b_2 {
    fun <T> a(stream: Flow<T>): Flow<T> = stream
}
