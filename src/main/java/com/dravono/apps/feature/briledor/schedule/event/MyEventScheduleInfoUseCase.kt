/*
 * Asks the meetings repository whether the event has meetings, then turns that flag into schedule
 * view info with the factory; it suspends during the repository call.
 */
package com.dravono.apps.feature.briledor.schedule.event

import com.dravono.apps.core.data.repository.MeetingsRepository
import state.MyEventScheduleViewsInfo

class MyEventScheduleInfoUseCase(
    private val converter: MyEventScheduleInfoFactory,
    private val meetingRepository: MeetingsRepository
) {
    suspend fun fetchEventScheduleInfo(eventId: String): MyEventScheduleViewsInfo {
        val hasMeetings = meetingRepository.hasMeetings(eventId)
        return converter.createViewsInfo(hasMeetings)
    }
}
