/*
 * Static setters that store the given values into fields of a MyScheduleFragment, with no null
 * check and overwriting any earlier value.
 */
package com.dravono.apps.feature.briledor.schedule;

import app.intents.AppNavigationIntents;

public final class ScheduleFieldInjector {
    public static void injectPresenter(MyScheduleFragment instance, MyScheduleViewModel.ViewModelFactory p1) {
        instance.myScheduleViewModelFactory = p1;
    }

    public static void injectAdapter(MyScheduleFragment instance, AppNavigationIntents p1) {
        instance.navigator = p1;
    }
}
