/*
 * Defines a closed set of immutable value types, one per outcome, each holding only the arguments
 * that outcome needs. The classes carry no behaviour, so how each case is handled is up to
 * whatever code consumes them. Because they are data classes, two instances with equal fields
 * compare equal.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.core.ui.adapter.person.PersonListMode
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.briledor.meet.Slot
import com.dravono.apps.feature.people.edit.EditableProfile

/**
 * Being sealed, a `when` over this type can be exhaustive, so adding a subclass makes every
 * exhaustive `when` fail to compile until it handles the new case.
 */
sealed class PersonDestination {
    data class OpenWebView(
        val url: String,
    ) : PersonDestination()

    /**
     * eventId may be null here, while OpenMeetingDetails and OpenUpcomingMeetingsScreen require
     * it.
     */
    data class OpenChatRoom(
        val userId: String,
        val eventId: String?,
    ) : PersonDestination()

    data class OpenMeetingDetails(
        val meetingId: String,
        val eventId: String,
    ) : PersonDestination()

    data class OpenUpcomingMeetingsScreen(
        val eventId: String,
        val eventPersonId: String,
        val userId: String,
    ) : PersonDestination()

    /**
     * person is nullable, but personContext must always be supplied.
     */
    data class OpenRequestConnection(
        val name: String,
        val userId: String,
        val personContext: PersonContext,
        val person: Person?,
    ) : PersonDestination()

    data class OpenQualificationForm(
        val mode: PersonListMode,
        val connectionId: String,
    ) : PersonDestination()

    /**
     * selectedSlot may be null, while firstAvailableSlot is always present.
     */
    data class OpenSlotPicker(
        val name: String,
        val selectedSlot: Slot?,
        val firstAvailableSlot: Slot,
        val eventId: String,
        val person: Person,
    ) : PersonDestination()

    /**
     * There are two variants for editing a profile section: this one takes a section id, and the
     * next takes an Int page. This class checks no range for either.
     */
    data class OpenEditProfileSectionWithSectionId(
        val eventPersonId: String,
        val profile: EditableProfile,
        val sectionId: String,
    ) : PersonDestination()

    data class OpenEditProfileSectionWithPage(
        val eventPersonId: String,
        val profile: EditableProfile,
        val page: Int,
    ) : PersonDestination()

    data class OpenShareIntent(
        val uri: String,
    ) : PersonDestination()

    /**
     * Errors are modelled as a subclass too, so they travel through the same channel as
     * navigation.
     */
    data class ShowError(
        val message: String,
    ) : PersonDestination()

    data class OpenConflictBottomSheet(
        val showActionButton: Boolean,
        val meetingId: String,
        val eventId: String,
    ) : PersonDestination()

    data class OpenSessionConflictBottomSheet(
        val eventId: String,
        val sessionId: String,
    ) : PersonDestination()
}
