/*
 * Composable content that calls PeopleSortType.licensesScreen with a null first argument, the
 * stored title and enabled flag, changed set to 0 and a last argument of 1. OssScreenComposable
 * creates it inside OssLicensesTheme.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OssContentComposable implements Function2 {
    private final String title;
    private final boolean enabled;

    OssContentComposable(String str, boolean z) {
        this.title = str;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // $stable is set in a static block, so reading it forces OssLicensesMenuActivity to be
        // initialized first.
        int stable = OssLicensesMenuActivity.$stable;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key matches the key OssScreenComposable passes to b2.m_2.e when it
                // wraps this content.
                ComposerKt.traceEventStart(-1968053328, intValue, -1, "com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity.onCreate.<anonymous>.<anonymous> (OssLicensesMenuActivity.kt:37)");
            }
            PeopleSortType.licensesScreen(null, this.title, this.enabled, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
