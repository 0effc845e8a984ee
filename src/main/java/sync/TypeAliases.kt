package sync

// Each name below stands for the library class named on its right.

/** `androidx.media3.common.util.ConditionVariable` (callers' `blockFor` is its `block(long)`). */
typealias OperationLock = androidx.media3.common.util.ConditionVariable

/**
 * `androidx.media3.common.util.ConditionVariable` (callers' `await(long)` is its `block(long)`,
 * `cancel()` its `block()`, `signal()` its `open()`, `reset()` its `close()`).
 */
typealias ResponseOperation = androidx.media3.common.util.ConditionVariable
