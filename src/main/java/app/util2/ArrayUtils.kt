/*
 * Helpers for primitive arrays: shared empty arrays, equality, binary search over a sorted prefix,
 * and sizes for growable arrays fitted to a byte count just under a power of two.
 */
package app.util2

object ArrayUtils {
    val EMPTY_INTS: IntArray = IntArray(0)
    val EMPTY_LONGS: LongArray = LongArray(0)
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any>(0)

    fun areEqual(obj1: Any?, obj2: Any?): Boolean {
        return obj1 == obj2
    }

    // Returns the index of value, or the inverse of its insertion point when absent.
    fun binarySearchInt(
        array: IntArray,
        size: Int,
        value: Int
    ): Int {
        var lo = 0
        // Only the first size elements are searched; they must be sorted ascending.
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else {
                // midVal is not below value here, so this test holds only on equality.
                if (midVal <= value) {
                    return mid
                }
                hi = mid - 1
            }
        }
        // Example: searching 5 in [1, 3, 7] ends with lo = 2 and returns -3; inv() of the result
        // gives the insertion point back.
        return lo.inv()
    }

    // Returns the index of value, or the inverse of its insertion point when absent.
    fun binarySearchLong(
        array: LongArray,
        size: Int,
        value: Long
    ): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else {
                if (midVal <= value) {
                    return mid
                }
                hi = mid - 1
            }
        }
        return lo.inv()
    }

    fun idealByteSize(need: Int): Int {
        for (i in 4 until 32) {
            // Example: need 20 fails 16-12=4, passes 32-12=20 and returns 20; need 21 returns 52.
            if (need <= (1 shl i) - 12) {
                return (1 shl i) - 12
            }
        }
        return need
    }

    fun idealLongArraySize(need: Int): Int {
        return idealByteSize(need * 8) / 8
    }

    fun idealObjectArraySize(need: Int): Int {
        // Uses 4 bytes per reference; need 10 gives idealByteSize(40)=52, so 13.
        return idealByteSize(need * 4) / 4
    }
}
