package com.valsafen.android.internal.util

/**
 * A test on a value, used to filter stored entries.
 */
internal fun interface Condition<E> {
    fun check(value: E): Boolean
}
