/*
 * Composable singleton that draws the auto-mirrored back arrow through dd_2.e, together with
 * R.string.oss_licenses_back passed through w2.h_2.b. LicenseDetailComposables wraps INSTANCE
 * once, and LicenseDetailNavIcon hands that wrapper to zc_2.k. The body runs only when
 * composer.shouldExecute allows it.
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

final class LicenseDetailIconComposable implements Function2 {
    static final LicenseDetailIconComposable INSTANCE = new LicenseDetailIconComposable();

    private LicenseDetailIconComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // $stable is a static final field set in a static block, so it is not a compile-time
        // constant. Reading it therefore forces LicenseDetailComposables to be initialized first.
        int stable = LicenseDetailComposables.$stable;
        // The first argument is false only when the low two bits equal 2: 6 gives false, 3 gives
        // true. When shouldExecute returns false, composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same key that LicenseDetailComposables passes to b2.m_2.c
                // when it wraps INSTANCE.
                ComposerKt.traceEventStart(-1776608877, intValue, -1, "com.google.android.gms.oss.licenses.v2.ComposableSingletons$LicenseDetailScreenKt.lambda$-1776608877.<anonymous> (LicenseDetailScreen.kt:67)");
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
