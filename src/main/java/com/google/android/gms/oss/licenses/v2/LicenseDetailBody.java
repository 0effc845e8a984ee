/*
 * Composable body for one license. It builds a title slot from LicenseDetailTitle and a
 * navigation-icon slot from LicenseDetailNavIcon, and passes both to j0_2.q. The low bits of the
 * second argument decide, through composer.shouldExecute, whether this body runs or the group is
 * skipped.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.google.android.gms.internal.oss_licenses.e4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class LicenseDetailBody implements Function2 {
    private final e4_2 license;
    private final Function0 onBack;

    LicenseDetailBody(e4_2 license, Function0 onBack) {
        this.license = license;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        int i = intValue & 1;
        // z is false only when the low two bits are exactly 2: 6 gives false, while 3 or 0 give
        // true. Bit 0 goes separately as i.
        boolean z = (intValue & 3) != 2;
        Composer composer = (Composer) obj;
        if (composer.shouldExecute(z, i)) {
            // The start and end trace calls are each guarded by the same isTraceInProgress check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2027192017, intValue, -1, "com.google.android.gms.oss.licenses.v2.LicenseDetailScreen.<anonymous> (LicenseDetailScreen.kt:60)");
            }
            e4_2 license = this.license;
            Function0 clickAction = this.onBack;
            // The keys 2104559859 and 23976181 given to b2.m_2.e match the keys that
            // LicenseDetailTitle and LicenseDetailNavIcon pass to traceEventStart.
            androidx.compose.material3.j0_2.q((kotlin.jvm.functions.Function2) b2.m_2.e(2104559859, true, new LicenseDetailTitle(license), composer, 54), null, (kotlin.jvm.functions.Function2) b2.m_2.e(23976181, true, new LicenseDetailNavIcon(clickAction), composer, 54), null, 0.0f, null, null, null, null, composer, 390, 506);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
