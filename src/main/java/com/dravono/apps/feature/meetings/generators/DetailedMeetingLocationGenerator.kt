/*
 * Turns a meeting's place into a MeetingLocation whose text comes from PlaceTextGenerator; virtual
 * places become VirtualLocation, and physical places become PhysicalLocation flagged for
 * redirection only when map view data is present.
 */
package com.dravono.apps.feature.meetings.generators

import com.dravono.apps.core.ui.model.meetings.MeetingLocation
import app.eventview.MapEventViewDomainData
import place.PlaceTextGenerator
import schedule.PlaceData

internal class DetailedMeetingLocationGenerator(
    private val placeTextGenerator: PlaceTextGenerator
) {
    fun generate(meetingPlace: PlaceData, mapEventView: MapEventViewDomainData?): MeetingLocation = with(meetingPlace) {
        val meetingPlaceText = placeTextGenerator.generate(meetingPlace)
        if (isVirtual) MeetingLocation.VirtualLocation(meetingPlaceText)
        else MeetingLocation.PhysicalLocation(meetingPlaceText, mapEventView != null)
    }
}
