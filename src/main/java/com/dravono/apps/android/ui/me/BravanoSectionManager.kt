package com.dravono.apps.android.ui.me

import com.dravono.apps.android.ui.me.BravanoSection.BravanoForCurrentEvent
import com.dravono.apps.android.ui.me.BravanoSection.BravanoExistsButNotForCurrentEvent as BravanoNotInCurrentEvent
import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.data.repository.UserSessionStore
import exhibitor.ExhibitorWithPermissions
import app.exhibitor.ManagementPermissions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import person.PlayerInterface

/**
 * Handler class that manages exhibitor-related business logic for the Me view model.
 *
 * This class is responsible for:
 * - Determining which exhibitor (if any) the user has access to in the current event
 * - Managing the current/selected exhibitor ID state
 * - Coordinating the fetching of detailed exhibitor data (permissions and meeting counts)
 * - Generating the uiState Section that shows exhibitor information or selectors
 * - Delegating to focused helper classes for specific responsibilities
 *
 * The class handles several scenarios:
 * - User has access to one exhibitor in current event
 * - User has access to multiple bravano in current event
 * - User has access to bravano in other events (cross-event feature)
 * - User has no exhibitor access
 */
class BravanoSectionManager(
    private val accessRepository: UserSessionStore,
    private val meetingRepository: MeetingsRepository,
    private val exhibitorViewsAvailabilityEvaluator: ViewsAvailabilityFactory
) {
    // Cached bravano where user is a member state for reuse during exhibitor selection
    private var bravanoWhereMemberState: BravanoWhereUserIsMemberWithUserId? = null

    // Current exhibitor ID tracked by this handler
    private var currentExhibitorId: String? = null

    /**
     * Null until a membership lookup resolves an exhibitor, and reset to null when the lookup
     * finds none; selectExhibitor sets it even before initialize has run.
     */
    fun getCurrentExhibitorId(): String? = currentExhibitorId

    // Cached exhibitor details for avoiding redundant API calls
    private var cachedDetails: CachedExhibitorPermissionsData? = null

    // The section of the view model state related to the exhibitor
    private val uiStateFlow = MutableStateFlow<BravanoSection?>(null)
    /**
     * A null value means no exhibitor section is shown.
     */
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Builds the views availability from the exhibitor permissions and the cached exhibitor details
     * (member permissions and meeting count).
     */
    private fun buildViewsAvailability(
        exhibitorPermissions: ManagementPermissions,
        cachedExhibitorPermissionsData: CachedExhibitorPermissionsData
    ): MeUiState {
        return exhibitorViewsAvailabilityEvaluator.createViewsAvailability(
            exhibitorMemberPermissionCodes = cachedExhibitorPermissionsData.exhibitorMemberPermissions,
            exhibitorPermissions = exhibitorPermissions,
            exhibitorMeetingsCount = cachedExhibitorPermissionsData.meetingsCount
        )
    }

    /**
     * Spread the most important properties of this Exhibitor into the exhibitor
     * section
     */
    private fun createExhibitorUiState(
        currentExhibitor: ExhibitorWithPermissions,
        memberOfMultipleBravano: Boolean
    ): BravanoForCurrentEvent {
        val exhibitorWithEvent = currentExhibitor.exhibitorWithEvent
        // Only one exhibitor's details are cached, so after switching to another exhibitor this is
        // null until that exhibitor's fetch completes.
        val cachedDetails = getCachedExhibitorDetails(exhibitorWithEvent.basic.id)

        // The create functions need the exhibitor's views capabilities and meeting count to figure out if and which section to render.
        // We can only compute render the views when the exhibitor details have been fetched from the backend
        val viewsAvailability = if (cachedDetails == null) {
            // Shown until the fetch for this exhibitor succeeds; if the fetch fails, the section
            // stays in this state.
            MeUiState.Loading
        } else {
            buildViewsAvailability(
                exhibitorPermissions = currentExhibitor.permissions,
                cachedExhibitorPermissionsData = cachedDetails
            )
        }

        return BravanoForCurrentEvent(
            selectedExhibitor = exhibitorWithEvent,
            moreThanOneExhibitorAvailable = memberOfMultipleBravano,
            viewsAvailability = viewsAvailability
        )
    }

    private suspend fun fetchAndCacheExhibitorDetails(
        exhibitorId: String,
        eventId: String,
        userId: String
    ): CachedExhibitorPermissionsData {
        // A failure here propagates and makes the whole fetch fail, so nothing is cached and the
        // earlier state is kept.
        val exhibitorMembers = accessRepository.getExhibitorMembers(
            myUserId = userId,
            eventId = eventId,
            exhibitorId = exhibitorId
        )
        // A failed meeting-count read falls back to 0 instead of failing the fetch, so the
        // permissions can still be shown.
        val meetingCount = runCatching {
            meetingRepository.observeExhibitorMeetingCount(exhibitorId, eventId).first()
        }.getOrDefault(0)
        val details = CachedExhibitorPermissionsData(
            exhibitorId = exhibitorId,
            meetingsCount = meetingCount,
            exhibitorMemberPermissions = exhibitorMembers,
        )
        // Replaces the single cached entry, dropping details of any previously selected exhibitor.
        this.cachedDetails = details
        return details
    }

    private fun getCachedExhibitorDetails(exhibitorId: String): CachedExhibitorPermissionsData? {
        // Null both when nothing is cached and when the cached entry belongs to another exhibitor.
        return if (cachedDetails?.exhibitorId == exhibitorId) {
            cachedDetails
        } else {
            null
        }
    }

    /**
     * Updates the view model ui state to what is most appropriate for the bravano
     * the user has access to
     */
    private suspend fun updateUiStateForBravano(
        bravanoWhereUserIsMember: BravanoWhereUserIsMemberWithUserId
    ) {
        when (val playerExhibitor = bravanoWhereUserIsMember.bravanoWhereUserIsMember) {
            is PlayerInterface.Member -> {
                updateUiStateForBravanoFromSpecificEvent(
                    exhibitorMember = playerExhibitor,
                    userId = bravanoWhereUserIsMember.userId
                )
            }

            // The user is not member of the specific current event's exhibitor.
            is PlayerInterface.NotMember -> {
                // Check if user belongs to bravano from other events (cross-event feature)
                // When count > 0, show the section for bravano from other events.
                uiStateFlow.value = if (playerExhibitor.count > 0) {
                    // The current exhibitor id is left untouched here; a count of 0 or below hides
                    // the section.
                    BravanoNotInCurrentEvent
                } else {
                    null
                }
            }
        }
    }

    /**
     * Sets the UI state related to the bravano the user has access to in the current event
     */
    private suspend fun updateUiStateForBravanoFromSpecificEvent(
        exhibitorMember: PlayerInterface.Member,
        userId: String
    ) {
        // On the first call this receives null, because no exhibitor has been selected yet.
        val currentExhibitorMember = exhibitorMember.getExhibitorWithPermissions(currentExhibitorId)

        // Clears the id as well, so a later selection starts from a clean state.
        if (currentExhibitorMember == null) {
            // No exhibitor found: clear the selection and the section
            currentExhibitorId = null
            uiStateFlow.value = null
            return
        }

        val exhibitorId = currentExhibitorMember.exhibitorWithEvent.basic.id
        val eventId = currentExhibitorMember.exhibitorWithEvent.entry.eventId
        // Stored from the resolved exhibitor rather than from the requested id.
        currentExhibitorId = exhibitorId // Update tracked current exhibitor ID

        // Create initial state with loading meeting count immediately to ensure exhibitor selector updates
        uiStateFlow.value = createExhibitorUiState(
            currentExhibitor = currentExhibitorMember,
            memberOfMultipleBravano = exhibitorMember.bravano.size > 1
        )

        // Fetch the exhibitor details, then update state again; on failure the initial state is kept
        runCatching {
            // Emits a second state built from the fresh details; for example, with 2 bravano
            // memberOfMultipleBravano stays true in both emissions.
            fetchAndCacheExhibitorDetails(
                exhibitorId = exhibitorId,
                eventId = eventId,
                userId = userId
            )
        }.onSuccess { details ->
            uiStateFlow.value = BravanoForCurrentEvent(
                selectedExhibitor = currentExhibitorMember.exhibitorWithEvent,
                moreThanOneExhibitorAvailable = exhibitorMember.bravano.size > 1,
                viewsAvailability = exhibitorViewsAvailabilityEvaluator.createViewsAvailability(
                    exhibitorMemberPermissionCodes = details.exhibitorMemberPermissions,
                    exhibitorPermissions = currentExhibitorMember.permissions,
                    exhibitorMeetingsCount = details.meetingsCount,
                )
            )
        }
    }

    /**
     * Initializes the bravano section with the given player data.
     * This method should be called during the initial state setup to determine the correct state.
     */
    suspend fun initialize(
        bravanoWhereUserIsMember: PlayerInterface,
        userId: String
    ) {
        // The membership state is cached only after the update finishes, so a selectExhibitor call
        // during that suspension only records the id.
        val bravanoWhereUserIsMemberState = BravanoWhereUserIsMemberWithUserId(
            bravanoWhereUserIsMember = bravanoWhereUserIsMember,
            userId = userId
        )
        // Update internal state for exhibitor selection and update the exhibitor section
        updateUiStateForBravano(bravanoWhereUserIsMemberState)
        // Cache bravano where user is member state for future reuse
        this.bravanoWhereMemberState = bravanoWhereUserIsMemberState
    }

    /**
     * Sets the currently selected exhibitor.
     */
    suspend fun selectExhibitor(exhibitorId: String) {
        // Recorded before the null check, so a selection made before initialize is applied when
        // initialize runs its update.
        currentExhibitorId = exhibitorId
        // Before initialize has cached a membership state, only the id is kept.
        val bravanoWhereUserIsMember = bravanoWhereMemberState ?: return
        updateUiStateForBravano(bravanoWhereUserIsMember = bravanoWhereUserIsMember)
    }
}
