package com.dravono.apps.core.ui

import android.content.Context
import android.content.Intent
import app.intents.EventIntents
import app.listing.Program
import app.model.FetchPolicy
import app.model.PersonProfile
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.data.model.PersonContext

/**
 * Navigation contract to navigate forward to desired screens in the app
 */
interface Navigator : EventIntents {

    /**
     * Create the intent for the web view
     * @param context
     * @param url
     * @param titleMode
     * @param showOpenInExternalBrowserAction
     * @param enablePullToRefresh
     * @param webViewLoadingCacheMode
     * @param webViewContext
     */
    fun createWebIntent(
        context: Context,
        url: String,
        titleMode: WebViewTitleSource,
        showOpenInExternalBrowserAction: Boolean,
        enablePullToRefresh: Boolean,
        webViewLoadingCacheMode: FetchPolicy?,
        webViewContext: WebViewContext?
    ): Intent

    /**
     * Get the intent of the welcome screen, opened after a logout (its callers)
     * @param context
     */
    fun createNotificationsIntent(context: Context): Intent

    /**
     * Get the intent of the session-expired screen, opened when the session is revoked (its callers)
     * @param context
     */
    fun createAgendaIntent(context: Context): Intent

    /**
     * Get the intent of the contacts screen (no caller; IntentNavigator's contacts intent stands under this name)
     * @param context
     */
    fun createMyEventsIntent(context: Context): Intent

    /**
     * Create an intent for the meeting screen
     * @param context
     * @param meetingId
     */
    fun createMeetingIntent(context: Context, meetingId: String, manageMeetingUrl: String?): Intent

    /**
     * Create an intent to open the program screen
     * @param context
     */
    fun createProgramIntent(context: Context, program: List<Program>, position: Int): Intent

    /**
     * Create an intent to open the users screen
     * @param context
     */
    fun createUsersIntent(context: Context, users: List<PersonProfile>, position: Int): Intent

    /**
     * Create the intent for the person profile screen
     * @param context
     * @param userId
     * @param userName
     * @param personContext
     * @param person
     */
    fun createPersonProfileIntent(
        context: Context,
        userId: String,
        userName: String,
        personContext: PersonContext,
        person: Person?
    ): Intent

    /**
     * Create the intent for the video call screen
     * @param context
     * @param userId
     * @param eventId
     * @param userName
     * @param initVideo
     */
    fun createVideoCallIntent(
        context: Context,
        userId: String,
        eventId: String?,
        userName: String?,
        initVideo: Boolean
    ): Intent

    /**
     * Create the intent from a universal link
     * @param context
     * @param universalLink
     */
    fun createUniversalLinkIntent(context: Context, universalLink: String): Intent

    /**
     * Create the intent for the base screen
     * @param context
     */
    fun createHomeIntent(context: Context): Intent

    /**
     * Create the intent of the screen telling the user they have no access to the event
     * @param context
     */
    fun createAccessDeniedIntent(context: Context): Intent
}
