/*
 * Turns views info into an ordered tab list with the schedule tab before meetings; if both flags
 * are false the list is empty.
 */
package com.dravono.apps.feature.briledor.schedule.event

import briledor.VisitsTab
import state.MyEventScheduleViewsInfo

class MyEventScheduleTabsConverter {

    fun convert(myEventScheduleViewsInfo: MyEventScheduleViewsInfo): List<VisitsTab> {
        return buildList {
            if (myEventScheduleViewsInfo.hasMyScheduleView) add(VisitsTab.MySchedule)
            if (myEventScheduleViewsInfo.hasMyMeetingView) add(VisitsTab.MyMeeting)
        }
    }
}
