/*
 * Static setters that write an AppNavigationIntents and a Navigator straight into
 * TimeConflictBottomSheet's presenter and navigator fields, with no checks.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet;

import app.intents.AppNavigationIntents;
import com.dravono.apps.core.ui.Navigator;

public final class TimeConflictBottomSheetSetters {
    public static void setPresenter(TimeConflictBottomSheet instance, AppNavigationIntents presenter) {
        instance.presenter = presenter;
    }

    public static void setNavigator(TimeConflictBottomSheet instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
