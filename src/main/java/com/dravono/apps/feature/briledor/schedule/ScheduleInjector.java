/*
 * HiltScheduleFragment casts its generated component to this type, then injects through it.
 */
package com.dravono.apps.feature.briledor.schedule;

public interface ScheduleInjector {
    void inject(MyScheduleFragment myScheduleFragment);
}
