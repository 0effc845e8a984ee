package com.valsafen.android.internal.util

/**
 * Index at which element goes in this list, kept sorted by comparator: after every element that
 * compares equal, so equal elements stay in insertion order.
 */
internal fun <T> List<T>.binarySearchInsertIndex(element: T, comparator: Comparator<in T>): Int {
    var low = 0
    var high = size
    while (low < high) {
        val mid = (low + high) ushr 1
        if (comparator.compare(get(mid), element) <= 0) low = mid + 1 else high = mid
    }
    return low
}

@JvmName("binarySearchInsertIndexIn")
internal fun <T> binarySearchInsertIndex(list: List<T>, element: T, comparator: Comparator<in T>): Int =
    list.binarySearchInsertIndex(element, comparator)

/**
 * Binary search in [fromIndex, toIndex) of a list sorted by comparator. When found, returns the
 * first (floor = true) or last index of the run of elements comparing equal to element; otherwise
 * -(insertion point + 1).
 */
internal fun <T> List<T>.binarySearchFloor(element: T, comparator: Comparator<in T>, fromIndex: Int, toIndex: Int, floor: Boolean): Int {
    var low = fromIndex
    var high = toIndex - 1
    var found = -1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val cmp = comparator.compare(get(mid), element)
        when {
            cmp < 0 -> low = mid + 1
            cmp > 0 -> high = mid - 1
            else -> {
                found = mid
                if (floor) high = mid - 1 else low = mid + 1
            }
        }
    }
    return if (found >= 0) found else -(low + 1)
}

/**
 * Whether this holds the very same instance (identity, not equality).
 */
internal fun <T> Iterable<T>.containsExact(element: T): Boolean = any { it === element }

/**
 * Base64 to the URL-safe alphabet without padding.
 */
internal fun String.base64ToBase64Url(): String = replace('+', '-').replace('/', '_').trimEnd('=')
