package com.google.android.gms.oss.licenses.v2;

import android.app.Activity;

/**
 * Back action that closes the activity.
 */
final class ActivityFinishAction implements a70.a_2 {
    private final Activity activity;

    ActivityFinishAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // A null activity makes this a no-op instead of throwing.
        if (activity != null) {
            activity.finish();
        }
        return m60.o0_2.a;
    }
}
