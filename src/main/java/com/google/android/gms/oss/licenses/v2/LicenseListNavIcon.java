package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material3.zc_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Navigation icon of the list top bar. Its onBack comes from LicenseListBody.
 */
final class LicenseListNavIcon implements a70.p {
    private final a70.a_2 onBack;

    LicenseListNavIcon(a70.a_2 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        int i = intValue & 1;
        boolean z = (intValue & 3) != 2;
        Composer composer = (Composer) obj;
        if (composer.shouldExecute(z, i)) {
            if (ComposerKt.isTraceInProgress()) {
                // Key -453144380 must match the key of LicenseListBody's wrapper.
                ComposerKt.traceEventStart(-453144380, intValue, -1, "com.google.android.gms.oss.licenses.v2.LicenseListScreen.<anonymous>.<anonymous> (LicenseListScreen.kt:62)");
            }
            // The tag "LicenseListNavigationIcon" is distinct from the detail icon's tag. The icon
            // content is the static instance from LicenseListComposables.
            zc_2.k(this.onBack, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "LicenseListNavigationIcon"), false, null, null, null, LicenseListComposables.getNavigationIcon(), composer, 1572912, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return m60.o0_2.a;
    }
}
