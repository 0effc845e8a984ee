package sync

// Each name below stands for the library class named on its right.

/** `androidx.media3.common.util.ConditionVariable` (callers' `blockFor` is its `block(long)`). */
typealias OperationLock = androidx.media3.common.util.ConditionVariable

/**
 * `androidx.media3.common.util.ConditionVariable` under the names its callers use: `await(ms)` is its
 * `block(long)`, `cancel()` its `block()`, `signal()` its `open()`, `reset()` its `close()`.
 */
class ResponseOperation {
    private val condition = androidx.media3.common.util.ConditionVariable()

    fun await(timeoutMs: Int): Boolean = condition.block(timeoutMs.toLong())

    fun cancel() = condition.block()

    fun signal(): Boolean = condition.open()

    fun reset(): Boolean = condition.close()
}
