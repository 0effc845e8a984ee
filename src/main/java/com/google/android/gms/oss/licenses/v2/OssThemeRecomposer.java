/*
 * Stores the arguments of one OssLicensesThemeKt.OssLicensesTheme call and repeats that call with
 * the composer it is given, returning Unit.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OssThemeRecomposer implements Function2 {
    private final boolean darkTheme;
    private final boolean dynamicColor;
    private final Function2 content;
    private final int changed;

    OssThemeRecomposer(boolean dark, boolean dynamic, Function2 content, int family, int bit) {
        this.darkTheme = dark;
        this.dynamicColor = dynamic;
        this.content = content;
        this.changed = family;
    }

    @Override
    public final Object invoke(Object composer, Object int1) {
        ((Integer) int1).getClass();
        // The Integer cast above throws on a null or non-Integer second argument.
        boolean darkTheme = this.darkTheme;
        boolean dynamicColor = this.dynamicColor;
        Function2 content = this.content;
        int changed = this.changed;
        // changed is sent through g4_2.a with bit 0 set, so 384 becomes 385. The last argument is
        // always 3.
        OssLicensesThemeKt.OssLicensesTheme(darkTheme, dynamicColor, content, (Composer) composer, g4_2.a(changed | 1), 3);
        return Unit.INSTANCE;
    }
}
