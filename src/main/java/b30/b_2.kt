package b30

/**
 * Stands for the websocket service library's exponential backoff: the wait before retry
 * [retryCount] (from 0) doubles from [baseMillis] up to [maxMillis].
 */
class b_2(private val baseMillis: Long, private val maxMillis: Long) {
    fun a(retryCount: Int): Long = (baseMillis shl retryCount.coerceAtMost(20)).coerceAtMost(maxMillis)
}
