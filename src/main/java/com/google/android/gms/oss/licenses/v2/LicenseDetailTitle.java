/*
 * Composable that shows one license's title text by passing it to yn_2.l. The text is license.c(),
 * or the empty string when the license or that value is null, so a missing license renders an
 * empty title rather than failing.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material3.yn_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.google.android.gms.internal.oss_licenses.e4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class LicenseDetailTitle implements Function2 {
    private final e4_2 license;

    LicenseDetailTitle(e4_2 license) {
        this.license = license;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        int i = intValue & 1;
        boolean z = (intValue & 3) != 2;
        Composer composer = (Composer) obj;
        // The body runs only when composer.shouldExecute returns true. Low bits equal to 2 make z false.
        if (composer.shouldExecute(z, i)) {
            if (ComposerKt.isTraceInProgress()) {
                // This key matches the one LicenseDetailBody passes to b2.m_2.e when it wraps this
                // title.
                ComposerKt.traceEventStart(2104559859, intValue, -1, "com.google.android.gms.oss.licenses.v2.LicenseDetailScreen.<anonymous>.<anonymous> (LicenseDetailScreen.kt:61)");
            }
            e4_2 license = this.license;
            String title;
            // The assignment inside the condition runs only for a non-null license. A null c()
            // result also falls into the empty-string branch.
            if (license == null || (title = license.c()) == null) {
                title = "";
            }
            yn_2.l(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
