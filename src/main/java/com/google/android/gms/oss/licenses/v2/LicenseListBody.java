/*
 * Composable body for the license list's top bar. It wraps LicenseListTitle(title) and
 * LicenseListNavIcon(onBack) through b2.m_2.e and passes both to j0_2.q. When
 * composer.shouldExecute returns false, nothing is built and the group is skipped.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class LicenseListBody implements Function2 {
    private final String title;
    private final Function0 onBack;

    LicenseListBody(String title, Function0 onBack) {
        this.title = title;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        int i = intValue & 1;
        // Low two bits equal to 2, such as 2 or 6, make z false. Values such as 1 or 3 keep it
        // true.
        boolean z = (intValue & 3) != 2;
        Composer composer = (Composer) obj;
        if (composer.shouldExecute(z, i)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(911352778, intValue, -1, "com.google.android.gms.oss.licenses.v2.LicenseListScreen.<anonymous> (LicenseListScreen.kt:59)");
            }
            String str = this.title;
            Function0 clickAction = this.onBack;
            // The keys 1620876422 and -453144380 match the trace keys used inside LicenseListTitle
            // and LicenseListNavIcon.
            androidx.compose.material3.j0_2.q((kotlin.jvm.functions.Function2) b2.m_2.e(1620876422, true, new LicenseListTitle(str), composer, 54), null, (kotlin.jvm.functions.Function2) b2.m_2.e(-453144380, true, new LicenseListNavIcon(clickAction), composer, 54), null, 0.0f, null, null, null, null, composer, 390, 506);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
