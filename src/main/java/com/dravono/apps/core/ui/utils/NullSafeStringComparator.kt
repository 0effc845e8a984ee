/*
 * Orders nullable strings, placing null first by default or last when nullIsLess is false; two
 * nulls compare equal, and other strings use natural order.
 */
package com.dravono.apps.core.ui.utils

class NullSafeStringComparator(private val nullIsLess: Boolean = true) : Comparator<String?> {

    override fun compare(str1: String?, str2: String?): Int {
        return when {
            str1 === str2 -> 0
            str1 == null -> if (nullIsLess) -1 else 1
            str2 == null -> if (nullIsLess) 1 else -1
            else -> str1.compareTo(str2)
        }
    }

}
