/*
 * Holds the arguments of one PeopleSortType.licensesScreen call and replays that call with the
 * composer it is given, returning Unit.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class LicenseContentRecomposer implements Function2 {
    private final a0_2 screen;
    private final String title;
    private final boolean enabled;
    private final int changed;

    LicenseContentRecomposer(a0_2 screen, String actionTitle, boolean actionEnabled, int family, int bit) {
        this.screen = screen;
        this.title = actionTitle;
        this.enabled = actionEnabled;
        this.changed = family;
    }

    @Override
    public final Object invoke(Object composer, Object int1) {
        ((Integer) int1).getClass();
        // The Integer cast above throws on a null or non-Integer second argument.
        a0_2 screen = this.screen;
        String title = this.title;
        boolean enabled = this.enabled;
        int changed = this.changed;
        // The stored changed value is passed through g4_2.a with its lowest bit set, so 0 becomes
        // 1 and 6 becomes 7. The last argument is always 1.
        PeopleSortType.licensesScreen(screen, title, enabled, (Composer) composer, g4_2.a(changed | 1), 1);
        return Unit.INSTANCE;
    }
}
