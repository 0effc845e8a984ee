/*
 * Composable singleton that draws the auto-mirrored back arrow through dd_2.e, together with
 * R.string.oss_licenses_back passed through w2.h_2.b. LicenseListComposables wraps INSTANCE once
 * for the list screen's navigation icon.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.dd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.google.android.gms.oss.licenses.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class LicenseListIconComposable implements Function2 {
    static final LicenseListIconComposable INSTANCE = new LicenseListIconComposable();

    private LicenseListIconComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // $stable is set in a static block rather than being a constant, so reading it forces
        // LicenseListComposables to be initialized first.
        int stable = LicenseListComposables.$stable;
        // Low two bits equal to 2, for example 6, lead to the skip branch. Values such as 3 or 0
        // let shouldExecute decide to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1786896358, intValue, -1, "com.google.android.gms.oss.licenses.v2.ComposableSingletons$LicenseListScreenKt.lambda$1786896358.<anonymous> (LicenseListScreen.kt:66)");
            }
            dd_2.e(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), w2.h_2.b(R.string.oss_licenses_back, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
