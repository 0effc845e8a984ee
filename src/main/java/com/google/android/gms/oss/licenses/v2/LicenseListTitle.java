package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material3.yn_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.google.android.gms.oss.licenses.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title text of the list screen's top bar. A null title falls back to R.string.oss_licenses_title.
 */
final class LicenseListTitle implements Function2 {
    private final String title;

    LicenseListTitle(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text;
        int intValue = (Integer) obj2;
        int i = intValue & 1;
        boolean z = (intValue & 3) != 2;
        Composer composer = (Composer) obj;
        if (composer.shouldExecute(z, i)) {
            if (ComposerKt.isTraceInProgress()) {
                // Key 1620876422 must match the key of LicenseListBody's wrapper.
                ComposerKt.traceEventStart(1620876422, intValue, -1, "com.google.android.gms.oss.licenses.v2.LicenseListScreen.<anonymous>.<anonymous> (LicenseListScreen.kt:60)");
            }
            String str = this.title;
            if (str == null) {
                // Each branch passes its own key to composer.startReplaceGroup, and both branches then reach
                // composer.endReplaceGroup(). A new branch needs a distinct key and must reach the same end call.
                composer.startReplaceGroup(-1410886352);
                text = w2.h_2.b(R.string.oss_licenses_title, composer, 0);
            } else {
                composer.startReplaceGroup(-1410886631);
                text = str;
            }
            composer.endReplaceGroup();
            yn_2.l(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
