/*
 * Stores the arguments of one LicenseDetailScreenKt.licenseDetailScreen call and repeats that call
 * with the composer it is given, returning Unit.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class LicenseDetailScreenContent implements Function2 {
    private final int screenIndex;
    private final a0_2 screen;
    private final Function0 onBack;
    private final int changed;

    LicenseDetailScreenContent(int altIndex, a0_2 screen, Function0 backAction, int familyChange, int unused) {
        this.screenIndex = altIndex;
        this.screen = screen;
        this.onBack = backAction;
        this.changed = familyChange;
    }

    @Override
    public final Object invoke(Object composer, Object int1) {
        ((Integer) int1).getClass();
        // The Integer cast above throws on a null or non-Integer second argument.
        int screenIndex = this.screenIndex;
        a0_2 screen = this.screen;
        Function0 onBack = this.onBack;
        int changed = this.changed;
        // changed is passed through g4_2.a with bit 0 set, so 4 becomes 5. The last argument is
        // always 0.
        LicenseDetailScreenKt.licenseDetailScreen(screenIndex, screen, onBack, (Composer) composer, g4_2.a(changed | 1), 0);
        return Unit.INSTANCE;
    }
}
