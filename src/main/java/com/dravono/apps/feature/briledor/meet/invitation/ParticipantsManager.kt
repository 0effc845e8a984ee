/*
 * Runs the participant picker for a meeting invitation: it holds the selected participants, pages
 * two searchable lists of invitable people, and checks whether the current selection still has a
 * free meeting slot. Each search query goes through flatMapLatest, which builds fresh pagers and
 * combines their two state flows. That output is combined with the selection into a
 * ParticipantsSnapshot kept in one state flow. Every selection change also starts a slot lookup
 * that fills slotsAvailability and slotData. The collectors start only when
 * observeFlowsAndEmitStateBaseOnChanges is called; before that the state keeps its initial value.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.DataState2 as DataState
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import com.dravono.apps.core.data.repository.ParticipantAvailabilityRepository
import invitation.InvitablePerson as InvitableItem
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import schedule.SlotData
import schedule.SlotQueryParticipantIds
import java.util.concurrent.ConcurrentHashMap

class ParticipantsManager(
    private val scope: CoroutineScope,
    private val eventId: String,
    private val meetingRequestParticipants: ManagerParams,
    private val factory: MeetingInvitablePagers,
    private val converter: ParticipantSectionMapper,
    private val slotsRepository: ParticipantAvailabilityRepository,
    private val selectedPeopleSectionCreator: SelectedPersonsMapper
) {
    /**
     * Pagers for the most recent query; null until the first query's flow is collected, so
     * loadNextPage does nothing before then.
     */
    private var pagers: CommonConnectionsSection? = null
    /**
     * Result of the last successful slot lookup; set to null when no slot is found or the lookup
     * fails.
     */
    var slotData: SlotData? = null
        private set

    private val query = MutableStateFlow("")
    /**
     * LinkedHashSet keeps insertion order, starting with the request's participants, so the
     * selected list shows them first.
     */
    private val selectedParticipants = MutableStateFlow<Set<ManagedParticipant>>(
        LinkedHashSet<ManagedParticipant>().apply { addAll(meetingRequestParticipants.participants) }
    )
    /**
     * People seen in any loaded page, keyed by person id; entries are only added, so people found
     * under an earlier query can still be toggled.
     */
    private val invitableById = ConcurrentHashMap<String, InvitableItem>()

    /**
     * Built during construction and reads selectedParticipants and meetingRequestParticipants, so
     * those properties must stay declared above this one or they would not yet be initialized.
     */
    private val _state = MutableStateFlow(
        MeetingParticipantsMangerState(
            participants = ParticipantsSnapshot(
                remainingParticipants = remainingSlots(),
                searchQuery = query.value,
                selectedPeople = selectedParticipantsState(),
                people = ParticipantsState.Participants(persistentListOf())
            ),
            slotsAvailability = SlotsAvailability.Loading
        )
    )

    /**
     * Cold flow: each new query cancels the previous inner flow and creates new pagers, which
     * start again from their first page.
     */
    private val cachedAnswers = query.flatMapLatest { createLoadersAndFlowBasedOnQuery(it) }

    private suspend fun observePartialParticipantsState() {
        combine(
            selectedParticipants,
            cachedAnswers
        ) { selected, cached ->
            storeInvitables(cached)
            val selectedIds = selected.map { it.personId }.toSet()
            val contacts = converter.buildSections(
                sectionType = SectionType.Contacts,
                paginationResult = cached.contacts,
                selectedPersonIds = selectedIds,
                initParticipants = meetingRequestParticipants.participants
            )
            val rest = converter.buildSections(
                sectionType = SectionType.Rest,
                paginationResult = cached.rest,
                selectedPersonIds = selectedIds,
                initParticipants = meetingRequestParticipants.participants
            )
            val items = contacts + rest
            ParticipantsSnapshot(
                remainingParticipants = remainingSlots(),
                searchQuery = query.value,
                selectedPeople = selectedParticipantsState(),
                people = if (items.isEmpty()) {
                    ParticipantsState.NoResults
                } else {
                    ParticipantsState.Participants(items.toImmutableList())
                }
            )
        }
            .collect { participantsState ->
                updateState { it.copy(participants = participantsState) }
            }
    }

    private fun updateState(transform: (MeetingParticipantsMangerState) -> MeetingParticipantsMangerState) {
        _state.value = transform(_state.value)
    }

    private fun updateSlotsAvailability(slots: SlotsAvailability) {
        updateState { it.copy(slotsAvailability = slots) }
    }

    private fun storeInvitables(invitableLists: CachedAnswers) {
        // Rest is stored before contacts, so when the same id appears in both lists the contacts
        // entry is the one kept.
        invitablesOf(invitableLists.rest.data)?.forEach { invitableById[it.person.id] = it }
        invitablesOf(invitableLists.contacts.data)?.forEach { invitableById[it.person.id] = it }
    }

    private fun invitablesOf(data: DataState<SimpleDataWithList<InvitableItem>>): List<InvitableItem>? = when (data) {
        is DataState.Loaded -> data.data.elements
        // Nothing is cached while a list has not loaded.
        DataState.NotLoaded -> null
    }

    fun selectedPersonsList(): List<SelectedPerson> =
        selectedPeopleSectionCreator.mapSelectedPersons(
            selectedParticipants = selectedParticipants.value,
            personIdToFetchedPersonMap = invitableById,
            initPersonParticipants = meetingRequestParticipants.participants
        )

    fun currentState(): MeetingParticipantsMangerState = _state.value

    private fun selectedParticipantsState() =
        if (selectedParticipants.value.isEmpty()) {
            SelectedParticipantsState.Hidden
        } else {
            SelectedParticipantsState.SelectedPeople(selectedPersonsList().toImmutableList())
        }

    /**
     * Example: with 3 people selected and an exhibitor present, 24 - 3 - 1 = 20 seats remain.
     */
    private fun remainingSlots(): Int = MAX_MEETING_INVITEES - selectedParticipants.value.size - ownerSlotCount()

    // The exhibitor, when present, takes one of the seats.
    private fun ownerSlotCount(): Int = if (meetingRequestParticipants.exhibitorId != null) 1 else 0

    private fun hasFreeSlots(): Boolean = remainingSlots() > 0

    private fun hasUncheckedParticipants():Boolean {
        // True when at least one selected person is not mandatory; this becomes the flag passed to
        // SlotsAvailability.Available.
        return selectedParticipants.value.any { !it.mandatoryParticipant }
    }

    private fun toManagedParticipant(participantId: String): ManagedParticipant? {
        // Null when the id never appeared in a loaded page, so toggleParticipant cannot add that
        // person.
        val person = invitableById[participantId]?.person
        return person?.let {
            ManagedParticipant(
                personId = it.id,
                firstName = it.firstName,
                lastName = it.lastName,
                imageUrl = it.imageUrl,
                mandatoryParticipant = false
            )
        }
    }

    private fun createLoadersAndFlowBasedOnQuery(searchQuery: String): Flow<CachedAnswers> {
        val pagers = factory.createPagers(eventId, searchQuery, scope)
        // The first page of both lists is requested right away, so the combined flow has data to
        // emit without any scroll.
        pagers.contacts.fetchNextPage()
        pagers.rest.fetchNextPage()
        this.pagers = pagers
        return combine(
            pagers.contacts.getStateFlow(),
            pagers.rest.getStateFlow()
        ) { contacts, rest -> CachedAnswers(contacts, rest) }.debounce(400L)
    }

    fun observeFlowsAndEmitStateBaseOnChanges(): StateFlow<MeetingParticipantsMangerState> {
        scope.launch { observePartialParticipantsState() }
        scope.launch {
            // collectLatest cancels a slot lookup that is still running when the selection changes
            // again, so only the newest selection's result lands in state.
            selectedParticipants.collectLatest { participants ->
                checkIfThereAreAvailableSlots(participants)
            }
        }

        return _state
    }


    /**
     * Removes the person if selected; otherwise adds them only if a seat is free and the person is
     * in the cache. In every other case nothing changes.
     */
    fun toggleParticipant(personId: String) {
        val current = selectedParticipants.value
        val existing = current.firstOrNull { it.personId == personId }
        if (existing != null) {
            selectedParticipants.value = current - existing
        } else if (hasFreeSlots()) {
            toManagedParticipant(personId)?.let { selectedParticipants.value = current + it }
        }
    }

    fun deselectParticipant(participantId: String) {
        selectedParticipants.value = selectedParticipants.value.filterNot { it.personId == participantId }.toSet()
    }

    /** Unselects everyone the user may unselect: the mandatory participants stay (written from UpdateMeetingParticipantsViewModel's call). */
    fun clearSelection() {
        // The filtered set is always a new instance, so the state flow emits it even when no one
        // was removed.
        selectedParticipants.value = selectedParticipants.value.filter { it.mandatoryParticipant }.toSet()
    }

    private suspend fun checkIfThereAreAvailableSlots(participants: Set<ManagedParticipant>) {
        // Loading is shown before each lookup, so the UI cannot show an older selection's result
        // while the new one runs.
        updateSlotsAvailability(SlotsAvailability.Loading)
        runCatching {
            slotsRepository.getFirstAvailableSlot(
                eventId = eventId,
                participantIds = SlotQueryParticipantIds(
                    exhibitorIds = listOfNotNull(meetingRequestParticipants.exhibitorId),
                    peopleIds = participants.map(ManagedParticipant::personId)
                )
            )
        }.onSuccess {
            slotData = it
            // A null slot means the repository found no common free slot for this selection.
            if (it == null) {
                updateSlotsAvailability(SlotsAvailability.NoSlots)
            } else {
                updateSlotsAvailability(SlotsAvailability.Available(hasUncheckedParticipants()))
            }
        }.onFailure {
            slotData = null
            updateSlotsAvailability(SlotsAvailability.Error)
        }
    }

    fun onRetrySlotsCheckPressed() {
        scope.launch {
            // Runs in its own coroutine outside collectLatest, so a later selection change does
            // not cancel this retry.
            checkIfThereAreAvailableSlots(selectedParticipants.value)
        }
    }

    fun search(searchQuery: String) {
        // The typed text goes into state at once, before the new query builds pagers and waits
        // through their debounce.
        updateState {
            it.copy(participants = it.participants.copy(searchQuery = searchQuery))
        }
        query.value = searchQuery
    }

    fun loadNextPage(type: SectionType) {
        // Does nothing until a query's pagers exist.
        val pagers = pagers ?: return
        when (type) {
            SectionType.Contacts -> pagers.contacts
            SectionType.Rest -> pagers.rest
        }.fetchNextPage()
    }

    interface ParticipantsManagerFactory {
        fun create(
            scope: CoroutineScope,
            eventId: String,
            meetingRequestParticipants: ManagerParams
        ): ParticipantsManager
    }

    private companion object {
        /**
         * This limit includes the exhibitor's seat, which ownerSlotCount subtracts.
         */
        const val MAX_MEETING_INVITEES = 24
    }
}
