/*
 * Stores a MyEventScheduleViewModel.ViewModelFactory into the activity's viewModelFactory field,
 * replacing any earlier value.
 */
package com.dravono.apps.feature.briledor.schedule.event;

public final class EventScheduleFieldInjector {
    public static void injectFirstField(MyEventScheduleActivity instance, MyEventScheduleViewModel.ViewModelFactory p1) {
        instance.viewModelFactory = p1;
    }
}
