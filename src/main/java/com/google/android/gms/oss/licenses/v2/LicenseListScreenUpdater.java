/*
 * Keeps the arguments of one LicenseListScreenKt.licenseListScreen call, including the back and
 * select callbacks and the enabled flag. It replays that call with a supplied composer and returns
 * Unit.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class LicenseListScreenUpdater implements Function2 {
    private final a0_2 screen;
    private final String title;
    private final Function0 onBack;
    private final Function1 onSelect;
    private final boolean enabled;
    private final int changed;

    LicenseListScreenUpdater(
            a0_2 screen,
            String title, Function0 onBack, Function1 onSelect, boolean alt, int to, int tr
    ) {
        // The alt parameter is stored as enabled, and to is stored as changed.
        this.screen = screen;
        this.title = title;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.enabled = alt;
        this.changed = to;
    }

    @Override
    public final Object invoke(Object composer, Object int1) {
        ((Integer) int1).getClass();
        // The Integer cast above throws on a null or non-Integer second argument.
        a0_2 screen = this.screen;
        String title = this.title;
        Function0 onBack = this.onBack;
        Function1 onSelect = this.onSelect;
        boolean enabled = this.enabled;
        int changed = this.changed;
        // changed goes through g4_2.a with bit 0 set, so 2 becomes 3. The last argument is always
        // 0.
        LicenseListScreenKt.licenseListScreen(screen, title, onBack, onSelect, enabled, (Composer) composer, g4_2.a(changed | 1), 0);
        return Unit.INSTANCE;
    }
}
