/*
 * Holds the lead-qualification section state for one connection and publishes it through a
 * StateFlow that starts as null. loadQualifiers clears the qualifier cache and stores the
 * connection as init data, and updateEventId and updateExhibitorId change the focus and rerun the
 * fetch with that stored data. Until loadQualifiers gets a non-null connection, those two only
 * record the new focus. Each fetch picks a single-event or multi-event scope, publishes a loading
 * state, then loads answers through the cached repository and publishes the event panel, the
 * exhibitor panel and the responses. Any failure other than cancellation sets the state to null.
 */
package com.dravono.apps.feature.people.person

import app.event.BasicEventData
import app.eventinfo.EventInfoMapper
import app.exhibitor.form.ExhibitorPanelState
import app.exhibitor.form.PanelState
import form.QualificationFormFieldToUiReplyConverter
import app.exhibitor.form.QualificationState
import app.exhibitor.form.QualificationReply
import com.dravono.apps.core.data.repository.BadgeScanRepository
import qualifiers.ExhibitorQualifiers
import qualifiers.QualifierFormsWithOwnAnswers
import qualifiers.QualifierSection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class QualificationSectionManager(
    private val qualificationFormFieldToUiReplyConverter: QualificationFormFieldToUiReplyConverter,
    private val userRepository: BadgeScanRepository,
    private val eventDataToSimpleEventItemUiConverter: EventInfoMapper,
    private val qualificationResponsesStateGenerator: ConnectionDetailsBuilder,
    private val qualificationCachedRepository: QualificationCachedRepository,
) {
    /**
     * Null means no section: the initial value, and the value after a failed fetch.
     */
    private val mutableState = MutableStateFlow<LeadQualificationSectionState?>(null)
    val state: StateFlow<LeadQualificationSectionState?> = mutableState.asStateFlow()

    /**
     * Set only by loadQualifiers, so later event or exhibitor changes can refetch without the
     * caller passing the connection again.
     */
    private var lastInitData: QualificationInitData? = null
    /**
     * Used as the focus in multi-event mode; loadQualifiers does not reset it, so a new load keeps
     * the previously chosen event.
     */
    private var currentEventId: String? = null
    /**
     * Null makes findFocusedExhibitor pick the last exhibitor of the event.
     */
    private var focusedExhibitorId: String? = null

    suspend fun loadQualifiers(
        connectionInfoWithId: ConnectionInfoWithId?,
        singleQualifiersEventId: String?,
    ) {
        // The cache is cleared before the null check, so a null connection still drops cached
        // qualifiers but leaves lastInitData and the published state unchanged.
        qualificationCachedRepository.clearCache()

        if (connectionInfoWithId == null) return

        lastInitData = QualificationInitData(
            connectionInfoWithId = connectionInfoWithId,
            singleQualifiersEventId = singleQualifiersEventId,
        )

        startQualificationFetch(lastInitData ?: return)
    }

    fun getExhibitorQualifiers(): List<ExhibitorQualifiers<*>>? {
        // Only reads the repository's cache and triggers no fetch.
        return qualificationCachedRepository.getCachedQualifiers()
    }

    suspend fun updateEventId(eventId: String) {
        currentEventId = eventId
        // A new event resets the exhibitor focus.
        focusedExhibitorId = null

        // Re-fetch the qualifiers for the newly selected event
        val data = lastInitData ?: return
        // Affects only multi-event mode, because a stored singleQualifiersEventId takes precedence
        // over currentEventId in resolveQualificationMode.
        startQualificationFetch(data)
    }

    suspend fun updateExhibitorId(exhibitorId: String) {
        focusedExhibitorId = exhibitorId

        // Re-fetch the qualifiers with the newly selected exhibitor
        val data = lastInitData ?: return
        // Keeps the current event. If no exhibitor in that event has this id, the replies are null
        // and the exhibitor name shown is empty.
        startQualificationFetch(data)
    }

    private suspend fun fetchQualifiers(
        connectionInfo: ConnectionInfoWithId,
        qualificationMode: QualificationEventScope,
    ) {
        when (qualificationMode) {
            is QualificationEventScope.SpecificEventOnly -> {
                // A single fixed event never shows the event selector panel.
                val result = fetchQualifiersAnswersAndCreateSection(
                    connectionInfoWithId = connectionInfo,
                    eventIdWithQualifiers = qualificationMode.eventId,
                    eventSection = PanelState.Hide,
                )
                updateState(result)
            }

            is QualificationEventScope.MultiEvent -> {
                val availableEvents = qualificationMode.availableEventIdsForQualification
                // Use the focused event if one is set; otherwise fall back to the first
                // available event.
                val selectedEventData = if (qualificationMode.focusedEventId != null) {
                    // A focused id missing from the list gives null here, with no fallback to the
                    // first event. For example, focus "e9" with events [e1, e2] leads to the
                    // branch that hides both panels.
                    availableEvents.find { it.eventId == qualificationMode.focusedEventId }
                } else {
                    availableEvents.firstOrNull()
                }

                if (selectedEventData != null) {
                    val eventSection = resolveEventSection(availableEvents, selectedEventData)
                    val result = fetchQualifiersAnswersAndCreateSection(
                        connectionInfoWithId = connectionInfo,
                        eventIdWithQualifiers = selectedEventData.eventId,
                        eventSection = eventSection,
                    )
                    updateState(result)
                } else {
                    // No selected event: no event panel to show and no qualifiers to fetch.
                    val connectionInfoUi = userRepository.getConnectionInfo(connectionInfo.connectionId)
                    // Even without an event, responses are built from the connection info with
                    // null replies.
                    val qualificationState = qualificationResponsesStateGenerator.build(
                        connectionInfo = connectionInfo.connectionInfo,
                        replies = null,
                        connectionInfoUi = connectionInfoUi,
                    )
                    updateState(
                        LeadQualificationSectionState(
                            eventSection = PanelState.Hide,
                            exhibitorSection = ExhibitorPanelState.Hide,
                            responsesState = qualificationState,
                        )
                    )
                }
            }
        }
    }

    private fun resolveEventSection(
        availableEventIdsForQualification: List<BasicEventData>,
        selectedEvent: BasicEventData,
    ): PanelState {
        // Show the event panel only when there is more than one event to choose from.
        return if (availableEventIdsForQualification.size > 1) {
            PanelState.Show(
                event = eventDataToSimpleEventItemUiConverter.toUiModel(selectedEvent),
            )
        } else {
            PanelState.Hide
        }
    }

    private suspend fun fetchQualifiersAnswersAndCreateSection(
        connectionInfoWithId: ConnectionInfoWithId,
        eventIdWithQualifiers: String,
        eventSection: PanelState,
    ): LeadQualificationSectionState {
        // Results may come from the cache that loadQualifiers clears, so switching back to an
        // event within one load can reuse earlier answers.
        val qualificationData = qualificationCachedRepository.getFromCacheOrFetchQualifiersAnswers(
            eventId = eventIdWithQualifiers,
            connectionId = connectionInfoWithId.connectionId,
        )
        val connectionInfoUi = userRepository.getConnectionInfo(connectionInfoWithId.connectionId)

        // Resolve which exhibitor is focused; without a chosen exhibitor this falls back
        // to the last exhibitor in the event.
        val focusedExhibitor = findFocusedExhibitor(qualificationData, focusedExhibitorId)

        val qualificationState = qualificationResponsesStateGenerator.build(
            connectionInfo = connectionInfoWithId.connectionInfo,
            replies = mapReplies(focusedExhibitor),
            connectionInfoUi = connectionInfoUi,
        )

        // The exhibitor panel appears only when the event has more than one exhibitor entry.
        val exhibitorPanelState = if (qualificationData.qualifiers.bravano.size > 1) {
            ExhibitorPanelState.Show(
                exhibitorName = focusedExhibitor?.exhibitorWithEntry?.exhibitor?.name.orEmpty(),
            )
        } else {
            ExhibitorPanelState.Hide
        }
        return LeadQualificationSectionState(
            eventSection = eventSection,
            exhibitorSection = exhibitorPanelState,
            responsesState = qualificationState,
        )
    }

    private fun findFocusedExhibitor(
        qualificationData: QualifierFormsWithOwnAnswers,
        exhibitorIdToFocusOn: String?,
    ): ExhibitorQualifiers<QualifierSection>? {
        val bravano = qualificationData.qualifiers.bravano
        // The empty check must come first, since last() throws on an empty list. With exhibitors
        // [A, B, C], a null id gives C, "B" gives B, and "X" gives null.
        return when {
            bravano.isEmpty() -> null
            exhibitorIdToFocusOn == null -> bravano.last()
            else -> bravano.firstOrNull {
                it.exhibitorWithEntry.exhibitor.id == exhibitorIdToFocusOn
            }
        }
    }

    private fun resolveQualificationMode(
        connectionInfoWithId: ConnectionInfoWithId,
        singleQualifiersEventId: String?,
    ): QualificationEventScope {
        // A specific event id bypasses the multi-event selector.
        if (singleQualifiersEventId != null) {
            return QualificationEventScope.SpecificEventOnly(singleQualifiersEventId)
        }
        // Both NoEvents and UnknownEvents yield an empty list, which ends in the hidden-panels
        // branch of fetchQualifiers.
        val availableEventIdsForQualification = when (connectionInfoWithId.eventsForQualificationState) {
            is EventsUiState.KnownEvents.WithEvents -> connectionInfoWithId.eventsForQualificationState.events
            is EventsUiState.KnownEvents.NoEvents -> emptyList()
            is EventsUiState.UnknownEvents -> emptyList()
        }
        return QualificationEventScope.MultiEvent(
            availableEventIdsForQualification = availableEventIdsForQualification,
            focusedEventId = currentEventId,
        )
    }

    private fun mapReplies(exhibitor: ExhibitorQualifiers<QualifierSection>?): List<QualificationReply>? {
        // Only the first section of the exhibitor is mapped, and any other sections are ignored.
        val section = exhibitor?.sections?.firstOrNull() ?: return null
        // Answers that the converter maps to null are dropped rather than failing the whole list.
        return section.answers.mapNotNull {
            qualificationFormFieldToUiReplyConverter.convert(it)
        }
    }

    /**
     * The order matters: the mode is resolved first, then the loading state hides both panels, and
     * only then is data fetched.
     */
    private suspend fun startQualificationFetch(initData: QualificationInitData) {
        // Determine the mode for this fetch
        val qualificationMode = resolveQualificationMode(
            connectionInfoWithId = initData.connectionInfoWithId,
            singleQualifiersEventId = initData.singleQualifiersEventId
        )

        // Show the loading state immediately.
        updateState(
            LeadQualificationSectionState(
                eventSection = PanelState.Hide,
                exhibitorSection = ExhibitorPanelState.Hide,
                responsesState = QualificationState.Loading,
            )
        )
        // Fetch the qualifiers
        runCatching {
            fetchQualifiers(
                connectionInfo = initData.connectionInfoWithId,
                qualificationMode = qualificationMode,
            )
        }.onFailure {
            // Cancellation is rethrown so runCatching does not swallow coroutine cancellation and
            // replace it with a cleared section.
            if (it is CancellationException) throw it
            // Clear the section on failure
            updateState(null)
        }
    }

    private fun updateState(state: LeadQualificationSectionState?) {
        mutableState.value = state
    }
}
