/*
 * CommunityScheduleActivityBase casts its generated component to this type to inject the activity.
 */
package com.dravono.apps.feature.briledor.schedule.community;

public interface CommunityScheduleInjector {
    void inject(MyCommunityScheduleActivity myCommunityScheduleActivity);
}
