/*
 * Navigation key singleton with no fields. It has no equals override, so instances compare by
 * identity and INSTANCE is the one key of this type.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.navigation3.runtime.NavKey;

public final class DefaultScreenKey implements NavKey {
    public static final DefaultScreenKey INSTANCE = new DefaultScreenKey();

    private DefaultScreenKey() {
    }
}
