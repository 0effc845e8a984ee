/*
 * Builds a meeting's card texts from its data: the participant description, the start-to-end time
 * text for its event, and its place as MeetingLocationGenerator shows it.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meeting.MeetingData
import com.dravono.apps.core.data.time.DateTimeRange
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class BaseMeetingUiStateGenerator(
    private val descriptionGenerator: MeetingDescriptionGenerator,
    private val timeTextGenerator: StartEndDateTimeTextWithZoneGenerator,
    private val meetingLocationGenerator: MeetingLocationGenerator,
) {
    /**
     * meetingDate uses only startDate, formatted in the default locale's medium style, so a
     * meeting that runs past midnight shows only its first day.
     */
    suspend fun generate(meetingData: MeetingData): MeetingUiState = MeetingUiState(
        participantsText = descriptionGenerator.buildDescription(meetingData),
        meetingDateAndTime = timeTextGenerator.generate(
            eventId = meetingData.eventId,
            dateTime = DateTimeRange(meetingData.startDate, meetingData.endDate)
        ),
        location = meetingLocationGenerator.generate(meetingData.meetingPlace),
        meetingDate = meetingData.startDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
    )
}
