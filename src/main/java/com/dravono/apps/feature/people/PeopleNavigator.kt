/*
 * Declares the Intent builders that other modules call to open people-related screens, on top of
 * those inherited from ExhibitorIntents. Each method takes a Context plus ids or data and returns
 * an Intent, and the implementation decides which screen it opens. The nullable parameters, such
 * as eventId, title, manageMeetingUrl and person, may be passed as null.
 */
package com.dravono.apps.feature.people

import android.content.Context
import android.content.Intent
import app.intents.ExhibitorIntents
import app.listing.Program
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.core.ui.adapter.person.PersonListMode

/**
 *  External interface describing the entry points of the people feature module.
 */
interface PeopleNavigator : ExhibitorIntents {
    fun createEventPersonIntent(context: Context, eventId: String, eventPersonId: String, userId: String): Intent

    fun createVideoIntent(context: Context, userId: String, eventId: String?, title: String?, initVideo: Boolean): Intent

    fun createMeetingIntent(context: Context, meetingId: String, manageMeetingUrl: String?): Intent

    fun createProgramIntent(context: Context, program: List<Program>, position: Int): Intent

    fun createPersonProfileIntent(context: Context, userId: String, userName: String, personContext: PersonContext, person: Person?): Intent

    fun createConnectionIntent(context: Context, mode: PersonListMode, connectionId: String): Intent

}
