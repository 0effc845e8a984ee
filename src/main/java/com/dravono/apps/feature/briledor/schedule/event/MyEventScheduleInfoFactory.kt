/*
 * Builds event schedule views info: the schedule view is always shown, and the meeting view only
 * when the event has meeting rules.
 */
package com.dravono.apps.feature.briledor.schedule.event

import state.MyEventScheduleViewsInfo

class MyEventScheduleInfoFactory {

    fun createViewsInfo(eventHasMeetingRules: Boolean): MyEventScheduleViewsInfo {
        return MyEventScheduleViewsInfo(
            hasMyScheduleView = true,
            hasMyMeetingView = eventHasMeetingRules
        )
    }
}
