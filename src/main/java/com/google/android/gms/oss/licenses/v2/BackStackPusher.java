/*
 * Callback that takes an index and appends a new LicenseDetailKey for it to the held back stack,
 * then returns Unit.
 */
package com.google.android.gms.oss.licenses.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class BackStackPusher implements Function1 {
    private final androidx.compose.runtime.snapshots.f0_2 backStack;

    BackStackPusher(androidx.compose.runtime.snapshots.f0_2 backStack) {
        this.backStack = backStack;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails when unboxed and a non-Integer argument fails the cast, so callers
        // must pass a boxed int.
        int intValue = (Integer) obj;
        LicenseDetailKey licenseDetailKey = new LicenseDetailKey(intValue);
        backStack.add(licenseDetailKey);
        return Unit.INSTANCE;
    }
}
