package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g4_2;

/**
 * Re-invokes licenseListScreen with all the captured arguments.
 */
final class LicenseListScreenUpdater implements a70.p {
    private final a0_2 screen;
    private final String title;
    private final a70.a_2 onBack;
    private final a70.l_2 onSelect;
    private final boolean enabled;
    private final int changed;

    LicenseListScreenUpdater(
            a0_2 screen,
            String title, a70.a_2 onBack, a70.l_2 onSelect, boolean alt, int to, int tr
    ) {
        this.screen = screen;
        this.title = title;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.enabled = alt;
        this.changed = to;
    }

    /**
     * The Integer argument is only checked for null. Its value is not used.
     */
    @Override
    public final Object invoke(Object composer, Object int1) {
        ((Integer) int1).getClass();
        a0_2 screen = this.screen;
        String title = this.title;
        a70.a_2 onBack = this.onBack;
        a70.l_2 onSelect = this.onSelect;
        boolean enabled = this.enabled;
        int changed = this.changed;
        // changed | 1 turns on the lowest bit before g4_2.a, so 4 becomes 5.
        LicenseListScreenKt.licenseListScreen(screen, title, onBack, onSelect, enabled, (Composer) composer, g4_2.a(changed | 1), 0);
        return m60.o0_2.a;
    }
}
