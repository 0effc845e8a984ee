/*
 * Turns each kind of incoming ActivityData into a notification ActivityItem, or into null when the
 * item cannot be built. convert branches on the activity's subtype. Connection, scan, meeting,
 * attendance-feedback and exhibitor-meeting kinds go to injected converters. Session and custom
 * activities are built here from the base fields id, sentAt and seen plus the optional event.
 * Event details come from the events cache first and are only rebuilt from the basic event data on
 * a cache miss. Unknown session kinds are logged, reported and dropped as null.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.android.coreapi.fragment.CustomActivity
import com.dravono.apps.android.coreapi.fragment.SessionActivity
import com.dravono.apps.android.coreapi.type.Core_PlanningActivityKind
import com.dravono.apps.android.ui.notification.mapper.ActivityNotificationMapper
import com.dravono.apps.android.ui.notification.mapper.ConnectionNotificationMapper
import com.dravono.apps.android.ui.notification.mapper.MeetingActivityConverter
import com.dravono.apps.android.ui.notification.mapper.MeetingActivityHeaderConverter
import com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned.ExhibitorMeetingAssignedActivityConverter
import com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned.ExhibitorMeetingUnassignedActivityConverter
import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.EventsCache
import com.dravono.apps.core.ui.base.R
import app.event.BasicEventData
import app.event.BasicEventDataConverter
import app.event2.EventFields
import app.event2.EventInfoMapper
import app.activity2.ActivityItem
import app.activity2.EventActivity
import app.activity2.ExhibitorActivity
import app.activity2.ExhibitorInfo
import app.activity2.SessionActivity2
import app.activity2.SessionCustomActivity
import app.activity2.SessionInfo
import app.activity2.SessionRateActivity
import app.activity2.SessionReminderActivity
import app.activity2.SimpleCustomActivity
import app.activity2.UrlActivity
import app.activity3.ActivityData
import app.activity3.ConnectionActivityData
import app.activity3.CustomActivityData
import app.activity3.ExhibitorMeetingAssignedActivityData
import app.activity3.ExhibitorMeetingUnassignedActivityData
import app.activity3.MeetingActivityData
import app.activity3.MeetingAttendanceFeedbackActivityData
import app.activity3.ScanActivityData
import app.activity3.SessionActivityData
import logging.Logger
import java.time.ZonedDateTime

class NotificationActivityMapper(
    private val eventsMemoryCache: EventsCache,
    private val meetingActivityConverter: MeetingActivityConverter,
    private val meetingAttendanceFeedbackActivityConverter: MeetingActivityHeaderConverter,
    private val exhibitorMeetingUnassignedConverter: ExhibitorMeetingUnassignedActivityConverter,
    private val exhibitorMeetingAssignedConverter: ExhibitorMeetingAssignedActivityConverter,
    private val connectionActivityConverter: ConnectionNotificationMapper,
    private val scannedConnectionActivityConverter: ActivityNotificationMapper,
    private val resourceProvider: ResourceProvider,
    private val eventBasicInfoToEventConverter: EventInfoMapper,
    private val basicEventDataConverter: BasicEventDataConverter,
){
    /*
    Gets the event from the cache. If it's not there, it creates a new one
    from the basic event info.
     */
    private fun convertEvent(event: BasicEventData): EventFields {
        // A cached event takes priority over the basic info passed in; the converter runs only
        // when the cache has no entry for this id.
        return eventsMemoryCache.getEvent(event.id)
            ?: eventBasicInfoToEventConverter.toEvent(event)
    }

    /**
     * Sends the message both to the local log and to the error reporter, so an ignored activity
     * leaves a trace in each.
     */
    private fun logError(error: String) {
        Logger.error(error)
        ErrorReporter.report(error)
    }

    /**
     * Checks the resource variants in a fixed order: event, planning, exhibitor, then redirect
     * URL. The first non-null one decides the result, because each return inside a let returns
     * from this function. When none matches, a plain item with only the title and message is
     * returned.
     */
    private fun convertCustomActivity(
        id: String,
        sentAt: ZonedDateTime,
        seen: Boolean,
        activity: CustomActivity,
        event: BasicEventData?
    ): ActivityItem? {
        val title = activity.content.title
        val message = activity.content.message
        // This branch takes its event from the resource itself rather than the event parameter, so
        // it still works when that parameter is null.
        activity.resource.onCore_Event?.let {
            return EventActivity(
                id, sentAt, seen, title, message,
                convertEvent(basicEventDataConverter.convert(it.eventBasicInfo))
            )
        }
        // A planning resource becomes a session item and needs the surrounding event to build
        // SessionInfo.
        activity.resource.onCore_Planning?.let {
            if (event == null) {
                /*
                We cannot use this Activity without the event info
                 */
                return null
            }
            return SessionCustomActivity(
                id, sentAt, seen, title, message,
                SessionInfo(
                    it.id,
                    it.title,
                    it.beginsAt,
                    convertEvent(event)
                )
            )
        }
        activity.resource.onCore_Exhibitor?.let {
            // The exhibitor item is kept only when both the event and its id are present;
            // otherwise it is dropped as null.
            val eventId = event?.id
            if (event != null && eventId != null) {
                return ExhibitorActivity(
                    id, sentAt, seen, title, message,
                    ExhibitorInfo(it.id, eventId, it.name, it.description, it.logoUrl)
                )
            }
            /*
            We cannot use this Activity without the event id
             */
            return null
        }
        // A redirect URL item needs no event, so it is built even when event is null.
        activity.resource.onCore_ActivityRedirectUrl?.let {
            return UrlActivity(id, sentAt, seen, title, message, it.url)
        }
        return SimpleCustomActivity(id, sentAt, seen, title, message)
    }

    /**
     * Returns null when the event is missing. Otherwise it builds one SessionInfo and shares it
     * between the reminder and rating variants. The titles and messages come from string
     * resources, not from the activity payload.
     */
    private fun convertSessionActivity(
        id: String,
        sentAt: ZonedDateTime,
        seen: Boolean,
        activity: SessionActivity,
        event: BasicEventData?,
    ): SessionActivity2? {
        if (event == null) {
            /*
            We cannot use this Activity without the event info
             */
            return null
        }
        val session = activity.session.session
        val sessionInfo = SessionInfo(
            session.id,
            session.title,
            session.beginsAt,
            convertEvent(event)
        )
        // evaluation may be absent, in which case the rating item gets a null grade and a null
        // comment. A present grade is widened to Float, so a grade of 4 becomes 4.0f.
        val evaluation = session.evaluation
        return when (activity.sessionKind) {
            Core_PlanningActivityKind.PLANNING_REMINDER_BEFORE -> {
                SessionReminderActivity(
                    id,
                    sentAt,
                    seen,
                    resourceProvider.getString(R.string.session_reminder_title),
                    resourceProvider.getString(R.string.this_session_is_starting_soon),
                    sessionInfo
                )
            }
            // The rating message is formatted with the session name as its argument, taken from
            // the SessionInfo built above.
            Core_PlanningActivityKind.PLANNING_REMINDER_RATING -> {
                SessionRateActivity(
                    id,
                    sentAt,
                    seen,
                    resourceProvider.getString(R.string.please_rate_session_title),
                    resourceProvider.getStringWithArgs(
                        R.string.please_rate_session_message_with_arg,
                        sessionInfo.name
                    ),
                    sessionInfo,
                    evaluation?.grade?.toFloat(),
                    evaluation?.comment
                )
            }
            // The when lists each enum constant and has no else, so a new kind would need its own
            // branch here. The placeholder kind is reported and produces no item.
            Core_PlanningActivityKind.UNKNOWN__ -> {
                logError("Unknown kind of Session Activity, ignoring. Activity: $activity")
                null
            }
        }
    }

    /**
     * Must be called from a coroutine. The when has no else, so every subtype handled here needs a
     * branch. Connection, scan, session and custom kinds are unpacked into base fields first. The
     * remaining kinds hand the whole activity to their converter. A null result means the activity
     * yields no item.
     */
    suspend fun convert(activity: ActivityData): ActivityItem? {
        return when (activity) {
            is ConnectionActivityData -> connectionActivityConverter.toNotification(
                activity.baseFields.id,
                activity.baseFields.sentAt,
                activity.baseFields.seen,
                activity.connectionActivity,
            )
            is ScanActivityData -> scannedConnectionActivityConverter.toNotification(
                activity.baseFields.id,
                activity.baseFields.sentAt,
                activity.baseFields.seen,
                activity.scanConnectionActivity,
            )
            is SessionActivityData -> convertSessionActivity(
                activity.baseFields.id,
                activity.baseFields.sentAt,
                activity.baseFields.seen,
                activity.sessionActivity,
                activity.baseFields.event
            )
            is CustomActivityData -> convertCustomActivity(
                activity.baseFields.id,
                activity.baseFields.sentAt,
                activity.baseFields.seen,
                activity.customActivity,
                activity.baseFields.event
            )
            is MeetingActivityData -> {
                // Meeting-type activities are passed whole, leaving the choice of fields to the
                // converter.
                meetingActivityConverter.toLocalModel(activity)
            }
            is MeetingAttendanceFeedbackActivityData -> {
                meetingAttendanceFeedbackActivityConverter.toMeetingHeader(activity)
            }
            is ExhibitorMeetingAssignedActivityData -> exhibitorMeetingAssignedConverter.toLocalModel(activity)
            is ExhibitorMeetingUnassignedActivityData -> exhibitorMeetingUnassignedConverter.toLocalModel(
                activity
            )
        }
    }
}
