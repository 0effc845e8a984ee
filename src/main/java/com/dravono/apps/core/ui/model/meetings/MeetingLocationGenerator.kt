package com.dravono.apps.core.ui.model.meetings

import place.PlaceTextGenerator
import schedule.PlaceData

/**
 * A meeting's place as the lists show it: virtual, or physical without a map link (the meeting
 * screen's [com.dravono.apps.feature.meetings.generators.DetailedMeetingLocationGenerator] adds it).
 */
class MeetingLocationGenerator(private val placeTextGenerator: PlaceTextGenerator) {
    fun generate(meetingPlace: PlaceData): MeetingLocation {
        val text = placeTextGenerator.generate(meetingPlace)
        return if (meetingPlace.isVirtual) MeetingLocation.VirtualLocation(text)
        else MeetingLocation.PhysicalLocation(text, withRedirection = false)
    }
}
