/*
 * Root composable for the activity. It wraps OssContentComposable(title, enabled) through b2.m_2.e
 * and renders it inside OssLicensesTheme with both boolean arguments false. When
 * composer.shouldExecute returns false, the group is skipped.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OssScreenComposable implements Function2 {
    private final String title;
    private final boolean enabled;

    OssScreenComposable(String str, boolean z) {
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
                ComposerKt.traceEventStart(546016281, intValue, -1, "com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity.onCreate.<anonymous> (OssLicensesMenuActivity.kt:37)");
            }
            // The content key -1968053328 matches the trace key inside OssContentComposable.
            OssLicensesThemeKt.OssLicensesTheme(false, false, (kotlin.jvm.functions.Function2) b2.m_2.e(-1968053328, true, new OssContentComposable(this.title, this.enabled), composer, 54), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
