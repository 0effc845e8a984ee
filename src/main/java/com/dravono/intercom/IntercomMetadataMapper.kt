/*
 * Builds a flat string map of Intercom custom attributes from an optional event context and an
 * optional support case. Each source contributes its own fixed keys. A null source contributes
 * nothing, so when both are null the result is empty.
 */
package com.dravono.intercom

import java.time.format.DateTimeFormatter
import s10.SupportCaseData
import s10.SupportEventContext

class IntercomMetadataMapper {
    private companion object {
        // Keys
        private const val COMMUNITY_ID_KEY = "community_id"
        private const val EVENT_ID_KEY = "event_id"
        private const val EVENT_SLUG_KEY = "event_slug"
        private const val EVENT_TITLE_KEY = "event_title"
        private const val EVENT_BEGINS_AT_DATE_KEY = "event_begins_at"
        private const val IS_ATTENDEE_KEY = "is_attendee"
        private const val BRAVANO_ID_KEY = "bravano_id"
        private const val ORGANIZER_EMAIL_KEY = "organizer_email_support"
        private const val SUPPORT_AVAILABLE_KEY = "online_support_available"
        private const val SPECIFIC_CASE_ID_KEY = "specific_support_case_id"
        private const val SPECIFIC_CASE_INFO_KEY = "specific_support_case_info"
    }

    private fun buildSupportCaseAttributes(supportCase: SupportCaseData): Map<String, String> = buildMap {
        put(SPECIFIC_CASE_ID_KEY, supportCase.id)
        put(SPECIFIC_CASE_INFO_KEY, supportCase.info)
    }

    private fun buildEventAttributes(context: SupportEventContext): Map<String, String> = buildMap {
        put(COMMUNITY_ID_KEY, context.communityId)
        put(EVENT_ID_KEY, context.eventId)
        put(EVENT_SLUG_KEY, context.eventSlug)
        put(EVENT_TITLE_KEY, context.eventTitle)
        // ISO_ZONED_DATE_TIME writes the date, time and offset, and adds the region id in brackets
        // when the zone has one.
        put(
            EVENT_BEGINS_AT_DATE_KEY,
            DateTimeFormatter.ISO_ZONED_DATE_TIME.format(context.eventBeginsAt)
        )
        put(IS_ATTENDEE_KEY, context.isAttendee.toString())
        // The ids are joined with the default ", " separator, so ["a", "b"] becomes "a, b" and an
        // empty list becomes an empty string.
        put(
            BRAVANO_ID_KEY,
            context.exhibitorIds.joinToString { it }
        )
        put(SUPPORT_AVAILABLE_KEY, context.onlineSupportAvailable.toString())
        // When the email is null its key is left out of the map rather than stored as an empty
        // value.
        context.organizerEmail?.let { put(ORGANIZER_EMAIL_KEY, it) }
    }

    fun buildAttributes(
        context: SupportEventContext?,
        supportCase: SupportCaseData?,
    ): Map<String, String> = buildMap {
        // Event keys are added first and case keys after. The two key sets don't overlap, so
        // neither overwrites the other.
        context?.let { putAll(buildEventAttributes(it)) }
        supportCase?.let { putAll(buildSupportCaseAttributes(it)) }
    }
}
