/*
 * Callback that finishes the held activity each time it is invoked and returns Unit. If the
 * activity is null, it does nothing and still returns Unit.
 */
package com.google.android.gms.oss.licenses.v2;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ActivityFinishAction implements Function0 {
    private final Activity activity;

    ActivityFinishAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
