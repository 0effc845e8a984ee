/*
 * Composable that gives onBack and the icon from LicenseListComposables.getNavigationIcon to
 * zc_2.k, tagged LicenseListNavigationIcon.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material3.zc_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class LicenseListNavIcon implements Function2 {
    private final Function0 onBack;

    LicenseListNavIcon(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        int i = intValue & 1;
        // z is false only when the low two bits equal 2. Bit 0 is passed separately as i.
        boolean z = (intValue & 3) != 2;
        Composer composer = (Composer) obj;
        if (composer.shouldExecute(z, i)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-453144380, intValue, -1, "com.google.android.gms.oss.licenses.v2.LicenseListScreen.<anonymous>.<anonymous> (LicenseListScreen.kt:62)");
            }
            // This test tag differs from the detail screen's LicenseDetailNavigationIcon, so the
            // two bars can be told apart by tag. The icon is the single object built in
            // LicenseListComposables.
            zc_2.k(this.onBack, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "LicenseListNavigationIcon"), false, null, null, null, LicenseListComposables.getNavigationIcon(), composer, 1572912, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
