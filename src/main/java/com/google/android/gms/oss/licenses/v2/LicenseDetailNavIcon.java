/*
 * Composable that passes onBack and the shared icon from
 * LicenseDetailComposables.getNavigationIcon to zc_2.k, under the test tag
 * LicenseDetailNavigationIcon.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material3.zc_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class LicenseDetailNavIcon implements Function2 {
    private final Function0 onBack;

    LicenseDetailNavIcon(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        int i = intValue & 1;
        // z is false only when the low two bits equal 2, for example 2 or 6. When shouldExecute
        // returns false, the group is skipped instead.
        boolean z = (intValue & 3) != 2;
        Composer composer = (Composer) obj;
        if (composer.shouldExecute(z, i)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(23976181, intValue, -1, "com.google.android.gms.oss.licenses.v2.LicenseDetailScreen.<anonymous>.<anonymous> (LicenseDetailScreen.kt:63)");
            }
            // Tests that find this node by the LicenseDetailNavigationIcon tag depend on that
            // exact string. The icon argument is the one object built in LicenseDetailComposables,
            // not a new one per call.
            zc_2.k(this.onBack, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "LicenseDetailNavigationIcon"), false, null, null, null, LicenseDetailComposables.getNavigationIcon(), composer, 1572912, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
