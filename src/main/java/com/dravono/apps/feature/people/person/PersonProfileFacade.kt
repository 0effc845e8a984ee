package com.dravono.apps.feature.people.person

import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.people.person.meeting.UserMeetingDataProvider
import connections.Connection2
import app.connection2.ConnectionContactData
import app.connection2.ConnectionInfoWithQualificationEvents
import app.connection2.ConnectionUserData
import app.event.BasicEventData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.model.PersonProfile as PersonEntity
import sections.ConnectionContactSectionsGenerator
import sections.ConnectionUserSectionsGenerator
import com.dravono.apps.feature.people.person.MeetingCardWrapper as AvailableSlotCard
import com.dravono.apps.feature.people.person.BookedMeetingListCardWrapper as BookedMeetingCard

/**
 * Facade that fetches, combines and converts the data needed to build the
 * [PersonProfile] of a person entity, either an event person or a contact.
 */
internal class PersonProfileFacade(
    private val userRepository: BadgeScanRepository,
    private val guestPersonDetector: QualificationAccessPolicy,
    private val meetingCardsProvider: com.dravono.apps.feature.people.person.meeting.UserMeetingDataProvider,
    private val personRepository: EventPersonProfileRepository,
    private val personDomainDataToViewDataConverter: PersonDomainDataToViewDataConverter,
    private val connectionContactSectionsGenerator: ConnectionContactSectionsGenerator,
    private val connectionUserSectionsGenerator: ConnectionUserSectionsGenerator,
    private val meetingListSectionGenerator: MeetingListSectionGenerator,
) {
    /**
     * Shared, immutable starting value; every change goes through copy, so it is never altered.
     */
    private val initialProfile = PersonProfile(
        cards = emptyList(),
        connectionInfoWithId = null,
        userId = null,
        editableProfile = null,
    )

    private companion object {
        // Passed as the last argument of prepareMeetingCards for every event person.
        private const val DEFAULT_SIZE = 2
    }

    // ------------- Generic Functions -------------
    /**
     * Adds the meeting card matching [userMeetingData] to [personProfile] and
     * stores [userMeetingData] on the result.
     *
     * Behaviour per state:
     * - [PersonMeetingState.AvailableSlots]: adds an [AvailableSlotCard].
     * - [PersonMeetingState.FutureMeetingsState]: builds a meeting list section via the
     *   generator and adds it as a [BookedMeetingCard].
     * - [PersonMeetingState.IdleState]: adds no card.
     */
    private suspend fun combineProfileWithMeetingCards(
        eventPersonId: String,
        personProfile: PersonProfile,
        userMeetingData: PersonMeetingState,
    ): PersonProfile = when (userMeetingData) {
        is PersonMeetingState.AvailableSlots ->
            personProfile
                .addCard(AvailableSlotCard(userMeetingData.meetingCard))
                .copy(userMeetingData = userMeetingData)
        is PersonMeetingState.FutureMeetings -> {
            // The generator runs again on every combined emission, since this function is called
            // from the map that follows combine.
            val section = meetingListSectionGenerator.generate(eventPersonId, userMeetingData)
            personProfile
                .addCard(BookedMeetingCard(section))
                .copy(userMeetingData = userMeetingData)
        }

        // No card is added, but the idle state is still stored so that the profile never keeps
        // meeting data from an earlier emission.
        PersonMeetingState.IdleState ->
            personProfile.copy(userMeetingData = userMeetingData)
    }

    /**
     * Extracts the event ID from the [personContext], or `null` for a
     * community context.
     */
    private fun eventIdFromContext(personContext: com.dravono.apps.data.model.PersonContext): String? =
        when (personContext) {
            is com.dravono.apps.data.model.PersonContext.Event -> personContext.eventId
            is com.dravono.apps.data.model.PersonContext.Community -> null
        }
    // ---------------------------------------------

    // ------------- Contact Utils -------------
    /**
     * Builds a [ConnectionInfoWithId] from the [connectionId], the connection
     * info and the state of its qualification events.
     */
    private fun createConnectionInfo(
        connectionId: String,
        connectionInfo: ConnectionInfoWithQualificationEvents
    ): ConnectionInfoWithId =
        ConnectionInfoWithId(
            connectionId = connectionId,
            connectionInfo = connectionInfo.info,
            eventsForQualificationState = connectionEventsState(connectionInfo.eventsForQualification)
        )

    /**
     * Converts a connection event list into a typed [EventsUiState.KnownEvents]:
     * - Empty list → [EventsUiState.KnownEvents.NoEvents].
     * - Non-empty list → [EventsUiState.KnownEvents.WithEvents] with the events.
     */
    private fun connectionEventsState(events: List<BasicEventData>): EventsUiState.KnownEvents =
        if (events.isEmpty()) {
            // An empty list becomes NoEvents rather than WithEvents with no events, so callers can
            // tell the two cases apart by type.
            EventsUiState.KnownEvents.NoEvents
        } else {
            EventsUiState.KnownEvents.WithEvents(events = events)
        }

    private fun profileFromContact(contact: ConnectionContactData): PersonProfile {
        val sections = connectionContactSectionsGenerator.generate(contact)
        // A plain contact has no user ID, so the connection info is keyed by the contact's own ID.
        return buildProfileFromCards(sections, userId = null, createConnectionInfo(contact.id, contact.connection))
    }

    private fun profileFromConnectionUser(connectionUser: ConnectionUserData): PersonProfile {
        val sections = connectionUserSectionsGenerator.generate(connectionUser)
        // For a connected user the same public user ID serves as both the profile's user ID and
        // the connection key.
        return buildProfileFromCards(
            cards = sections,
            userId = connectionUser.publicUserData.id,
            connectionInfoWithId = createConnectionInfo(connectionUser.publicUserData.id, connectionUser.connection)
        )
    }

    /**
     * Watches the connection for [contactId] and maps it to a [PersonProfile];
     * without a connection the initial, empty profile is emitted.
     */
    private fun fetchContact(contactId: String): Flow<PersonProfile> =
        userRepository.observeConnectionStatus(contactId)
        .map { connection ->
            when (connection) {
                is Connection2.Contact -> profileFromContact(contact = connection.value)
                is Connection2.ConnectionUser -> profileFromConnectionUser(connectionUser = connection.value)
                // A missing connection yields the empty initial profile, with no cards, no scanned
                // info and no user ID, instead of ending the flow.
                null -> initialProfile
            }
        }
    // ---------------------------------------------

    // ------------- Events Utils -------------
    /**
     * Fetches the event person [eventPersonId] in the given [personContext]
     * from the repository and converts it to a [PersonProfile].
     */
    private fun fetchEventPersonData(
        eventPersonId: String,
        personContext: PersonContext
    ): Flow<PersonProfile> =
        personRepository.observePersonSummary(eventPersonId, eventIdFromContext(personContext))
            .map { userData ->
                personDomainDataToViewDataConverter.convert(userData)
            }

    /**
     * Fetches an event person's data and combines it with meeting card data
     * in a single reactive pipeline:
     *
     * 1. [fetchEventPersonData] → converted event-person profile
     * 2. [UserMeetingDataProvider.prepareMeetingCards] → meeting data
     * 3. Both streams are merged via [combine], then the meeting button state is
     *    applied and the meeting cards are added.
     */
    private fun fetchEventPerson(
        eventPersonId: String,
        userId: String?,
        personContext: PersonContext
    ): Flow<PersonProfile> {
        val eventInfo = fetchEventPersonData(eventPersonId, personContext)
        // In a community context the event ID is null here, as it is for the person data.
        val meetingsCardsInfo =
            meetingCardsProvider.prepareMeetingCards(
                userId,
                eventIdFromContext(personContext),
                eventPersonId,
                DEFAULT_SIZE,
            )
        // combine emits nothing until both the person data and the meeting data have emitted once,
        // then emits again whenever either updates, so each profile pairs with the latest meeting
        // state.
        return combine(
            eventInfo,
            meetingsCardsInfo,
        ) { personProfile, userMeetingData ->
            ProfileAndMeetingData(
                profile = personProfile,
                userMeetingData = userMeetingData,
            )
        }.map { data ->
            // Step 1: apply the meeting button state to the general card.
            val guestedProfile = applyMeetingStatusToCards(
                data.profile,
                eventIdFromContext(personContext),
                data.userMeetingData,
            )
            // Step 2: add meeting cards and attach meeting data to the profile.
            combineProfileWithMeetingCards(
                eventPersonId,
                guestedProfile,
                data.userMeetingData,
            )
        }
    }

    /**
     * Routes to the appropriate fetch pipeline based on the [personEntity]
     * variant: event persons ([PersonEntity.PersonViewData]) are fetched with
     * their meeting data, contacts ([PersonEntity.ContactPerson]) through their
     * connection.
     */
    private fun fetchPersonSource(personEntity: PersonEntity) =
        when (personEntity) {
            is PersonEntity.PersonViewData ->
                fetchEventPerson(
                    personEntity.eventPersonId,
                    personEntity.userId,
                    personEntity.personContext
                )

            is PersonEntity.Contact ->
                fetchContact(contactId = personEntity.id)
        }

    /**
     * Overrides the [GeneralSection]'s meeting-button state based on guest mode
     * and the availability of meeting slots.
     *
     * When the event is restricted the button is [QualificationVisibility.Visible.GuestMode].
     * Otherwise it is [QualificationVisibility.Visible.WithSlots] when slots are
     * available, else [QualificationVisibility.Hidden].
     * Without a general section or an event the profile is returned unchanged.
     */
    private fun applyMeetingStatusToCards(
        personProfile: PersonProfile,
        eventId: String?,
        userMeetingData: PersonMeetingState
    ): PersonProfile {
        // Only the first general section is read; every general section in the list is later
        // replaced by the updated copy of this one.
        val generalSection = personProfile.cards
            .filterIsInstance<GeneralSection>()
            .firstOrNull()

        // A community context has no event ID, so the button state stays as the converter produced
        // it, as it does when no general section exists.
        if (generalSection == null || eventId == null) {
            return personProfile
        }

        // Evaluated again on every emission rather than cached, so each profile uses the current
        // answer.
        val isGuestMode = guestPersonDetector.isEventRestricted(eventId)

        val meetingButtonState = when {
            // Guest mode is checked first, so a restricted event shows the guest button even when
            // slots are available.
            isGuestMode -> QualificationVisibility.Visible.GuestMode
            // Only an available-slots state shows the slots button; idle and future-meetings
            // states hide it.
            userMeetingData is PersonMeetingState.AvailableSlots ->
                QualificationVisibility.Visible.WithSlots
            else ->
                QualificationVisibility.Hidden
        }

        // Only the button state changes; the other fields of the section are kept.
        val updatedSection = generalSection.copy(
            meetingButtonState = meetingButtonState,
        )

        // The card order is kept; only general sections are swapped.
        return personProfile.copy(
            cards = personProfile.cards.map { card ->
                when (card) {
                    is GeneralSection -> updatedSection
                    else -> card
                }
            }
        )
    }

    /**
     * Observes the profile of [personEntity]; the general section also becomes
     * connectable when the entity's event is restricted.
     */
    fun getPersonProfile(
        personEntity: PersonEntity,
    ): Flow<PersonProfile> {
        // The connect flag is ORed: a restricted event forces it on, but never turns off a flag
        // that is already true. This runs for both event persons and contacts, after the meeting
        // button state is applied.
        return fetchPersonSource(personEntity)
            .map { personProfile ->

                personProfile.copy(
                    cards = personProfile.cards.map { card ->
                        when (card) {
                            is GeneralSection ->
                                card.copy(
                                    connectVisible =
                                        guestPersonDetector.isEventRestricted(personEntity.eventId) ||
                                                card.connectVisible,
                                )

                            else -> card
                        }
                    }
                )
            }
    }
    // ----------------------------------------

    /** Builds a contact profile whose cards are sorted by their view type. */
    private fun buildProfileFromCards(
        cards: List<PersonCard>,
        userId: String?,
        connectionInfoWithId: ConnectionInfoWithId
    ): PersonProfile = PersonProfile(
        cards = cards.sortedBy { it.viewType },
        connectionInfoWithId = connectionInfoWithId,
        userId = userId,
        editableProfile = null,
    )

}
