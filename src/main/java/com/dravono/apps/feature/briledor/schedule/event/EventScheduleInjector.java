/*
 * EventScheduleActivityBase casts its generated component to this interface before calling inject.
 */
package com.dravono.apps.feature.briledor.schedule.event;

public interface EventScheduleInjector {
    void inject(MyEventScheduleActivity myEventScheduleActivity);
}
