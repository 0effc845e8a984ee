/*
 * Orders integrations by the priority of their types, lower values first.
 */
package com.valsafen.android.internal.integration

import com.valsafen.android.api.Integration

internal class PriorityComparator : Comparator<Integration> {
    override fun compare(o1: Integration, o2: Integration): Int {
        return compareValues(
            o1.type.priority,
            o2.type.priority,
        )
    }
}
