/*
 * Declares the Intent factories for the meetings feature. Each one takes a Context plus the ids or
 * data that identify its target.
 */
package com.dravono.apps.feature.meetings

import android.content.Context
import android.content.Intent
import app.config.CommonMapParameters
import app.maps2.MapViewData
import app.model.PersonProfile
import app.model.SimpleUser
import app.videocall.VonageVideoConfig
import com.dravono.apps.core.data.model.ContentContext

interface MeetingNavigator {
    /**
     * Needs the video configuration and the current user along with the event id.
     */
    fun createEventIntent(context: Context, config: VonageVideoConfig, eventId: String, currentUser: SimpleUser): Intent
    fun createUserProfileIntent(context: Context, user: PersonProfile): Intent
    fun createChatRoomIntent(context: Context, chatRoomId: String): Intent
    fun createMapIntent(context: Context, mapData: MapViewData, commonParameters: CommonMapParameters): Intent
    /**
     * manageMeetingUrl is nullable, matching the values that MeetingFragmentArgs carries.
     */
    fun createMeetingIntent(context: Context, meetingId: String, manageMeetingUrl: String?): Intent
    fun createExhibitorIntent(context: Context, exhibitorId: String, contentContext: ContentContext): Intent
    /**
     * Only the chat participant id is required; eventId and title may be null.
     */
    fun createChatIntent(context: Context, chatParticipantId: String, eventId: String?, title: String?): Intent
}
