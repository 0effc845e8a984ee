/*
 * Converts its Number argument to an int, reads that position from the held list and returns null.
 * The read can throw when the index is outside the list.
 */
package com.google.android.gms.oss.licenses.v2;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    final List items;

    public ListItemGetter(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.items.get(intValue);
        return null;
    }
}
