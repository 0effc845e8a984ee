/*
 * Turns a scanned-connection activity into a notification item. The scanned person is converted
 * into an event person or a community person. The scan kind picks a text format, which is filled
 * with that person's full name. An activity without a kind gives null and so produces no
 * notification.
 */
package com.dravono.apps.android.ui.notification.mapper

import app.activity2.ConnectionActivity as ScannedConnectionActivity
import com.dravono.apps.android.ui.notification.request.model.EventPerson
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import java.time.ZonedDateTime
import people.converter.PersonConverter
import app.activity.ScanKind
import app.activity.ScannedConnectionActivity as ScannedConnectionActivity2

class ActivityNotificationMapper(
    private val resourceProvider: ResourceProvider,
    private val basicPersonInfoConverter: PersonConverter,
) {

    /**
     * Returns null only when the activity has no kind. The id, sentAt and seen values are passed
     * through unchanged, and sent and received scans share the same title.
     */
    fun toNotification(
        id: String,
        sentAt: ZonedDateTime,
        seen: Boolean,
        activity: ScannedConnectionActivity2
    ): ScannedConnectionActivity? {
        // The person is built before the kind is checked, so the converter runs even for an
        // activity that then maps to null.
        val requestModel = buildRequestModel(activity)
        val resource = mapKindToResource(activity.kind) ?: return null
        return ScannedConnectionActivity(
            id = id,
            sentAt = sentAt,
            seen = seen,
            title = resourceProvider.getString2(ResourceIds.scanNotificationTitle),
            details = resourceProvider.getStringWithArgs(resource, requestModel.basicPersonInfo.data.fullName),
            eventPerson = requestModel
        )
    }

    // Without an event id the person is resolved within the community.
    private fun buildRequestModel(activity: ScannedConnectionActivity2): EventPerson {
        // Copying eventId to a local lets the null check smart-cast it for toEventPerson.
        val eventId = activity.eventId
        return if (eventId == null)
            EventPerson(basicPersonInfoConverter.toCommunityPerson(activity.scan.basicPersonInfo, activity.communityId))
        else
            EventPerson(basicPersonInfoConverter.toEventPerson(activity.scan.basicPersonInfo, eventId))
    }

    /**
     * SCAN_SENT and SCAN_RECEIVED each select their own format resource. A null kind returns null,
     * which makes toNotification drop the activity.
     */
    private fun mapKindToResource(kind: ScanKind?): Int? {
        return when (kind) {
            ScanKind.SCAN_SENT -> ResourceIds.scanSentFormat
            ScanKind.SCAN_RECEIVED -> ResourceIds.scanReceivedFormat
            null -> null
        }
    }
}
