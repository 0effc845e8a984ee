/*
 * Formats title and details strings for meeting notifications from string resources.
 * getUserDetails inserts a participant's name into the details text and returns null without a
 * participant. generateUserDetailsWithExpirationDate inserts a formatted expiry date instead and
 * always returns a pair, whose details may be null.
 */
package com.dravono.apps.android.ui.notification.mapper

import androidx.annotation.StringRes
import app.meeting.MeetingParticipant2
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.model.meetings.ZonedDateTimeConverter
import notificationtext.TitleDetailsPair
import java.time.ZonedDateTime

class MeetingActivityUserDetailsGenerator(
    private val resourceProvider: ResourceProvider,
    private val zonedDateTimeConverter: ZonedDateTimeConverter
) {

    fun getUserDetails(
        participant: MeetingParticipant2?,
        @StringRes textRes: Int,
        @StringRes titleRes: Int
    ): TitleDetailsPair? {
        // A null participant becomes a null pair, which upstream drops the whole activity.
        if (participant == null) {
            return null
        }
        return buildDetails(
            participant = participant,
            textRes = textRes,
            titleRes = titleRes
        )
    }

    private fun buildDetails(
        participant: MeetingParticipant2,
        @StringRes textRes: Int,
        @StringRes titleRes: Int,
    ): TitleDetailsPair {
        // The details resource must take one argument, the participant's name, while the title
        // resource takes none.
        val details = resourceProvider.getString(textRes, participant.name)
        val title = resourceProvider.getString(titleRes)
        return TitleDetailsPair(
            title = title,
            details = details
        )
    }

    suspend fun generateUserDetailsWithExpirationDate(
        eventId: String,
        invitationExpiresAt: ZonedDateTime?
    ): TitleDetailsPair {
        val description = generateDescription(
            eventId = eventId,
            invitationExpiresAt = invitationExpiresAt
        )
        // The title is resolved even when the description is null, so a reminder without an expiry
        // date still has a title.
        val title = resourceProvider.getString(ResourceIds.meeting_invitation_expiring_title)
        return TitleDetailsPair(
            title = title,
            details = description
        )
    }

    private suspend fun generateDescription(
        eventId: String,
        invitationExpiresAt: ZonedDateTime?
    ): String? {
        // Returns from inside let when a date is present, and the elvis only runs when the date is
        // null.
        invitationExpiresAt?.let {
            val expirationDate = zonedDateTimeConverter.convert(eventId, invitationExpiresAt)
            // A null converted date is still formatted, with an empty argument, so a present
            // expiry time always yields text.
            return resourceProvider.getString(ResourceIds.meeting_invitation_expiring_text, expirationDate.orEmpty())
        } ?: return null
    }
}
