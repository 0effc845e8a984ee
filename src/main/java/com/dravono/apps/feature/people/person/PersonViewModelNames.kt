package com.dravono.apps.feature.people.person

import app.listing.Program
import app.listing.ProgramWithConflictStatus
import app.meeting.MeetingData
import app.meeting.MeetingStatus
import app.model.PersonStatusInfo
import bookmarks.BookmarkResources
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import com.dravono.apps.core.graphql.GraphQlServerException
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeetingUseCase
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.briledor.meet.Slot
import com.dravono.apps.feature.briledor.meet.SlotMapper
import com.dravono.apps.feature.people.person.block.ProfileBlockRepository
import customfield.BasicCustomFieldSection
import customfield.FieldsSection
import exhibitor.ui.ExhibitorModel
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import app.meeting.MeetingDataWithAgendaConflictStatus
import schedule.SlotData
import session.BookmarkTarget
import session.SessionBookmarkState

/*
 * The profile view model's names for what the tree holds under other names (its first-commit lines
 * call these): each hands on to the member that does the work.
 */

/** The signed-in user's id (the repository's `getCurrentLanguage` answers the session's own id). */
internal val BadgeScanRepository.currentUserId: String? get() = getCurrentLanguage()

internal suspend fun ProfileBlockRepository.blockProfile(currentUserId: String?, profileId: String) = block(currentUserId, profileId)

internal suspend fun ProfileBlockRepository.unblockProfile(currentUserId: String?, profileId: String) = unblock(currentUserId, profileId)

internal fun SessionBookmarkStore.bookmarkChanges(): Observable<SessionBookmarkState> = observeSessionBookmarks()

internal fun BookmarkProgramUseCase.bookmark(program: Program): Observable<ProgramWithConflictStatus> =
    toggleBookmarkProgramWithConflictStatus(program)

internal fun BookmarkExhibitorUseCase.toggleBookmark(exhibitor: ExhibitorModel): Flow<ExhibitorModel> =
    toggleExhibitorBookmarkFlow(exhibitor)

internal fun ParticipantBookedMeetingUseCase.accept(participantId: String, meeting: ParticipantBookedMeeting) =
    acceptMeeting(participantId, meeting)

internal fun ParticipantBookedMeetingUseCase.decline(participantId: String, meeting: ParticipantBookedMeeting) =
    declineMeeting(participantId, meeting)

/** Removes the viewer's connection with the person. */
internal suspend fun EventPersonProfileRepository.deleteContact(userId: String) = deleteProfile(userId)

internal val GraphQlServerException.code: String? get() = getFirstErrorCode()

internal fun SlotMapper.toSlot(eventId: String, slotData: SlotData?): Slot = createSlot(eventId, requireNotNull(slotData))

internal fun SessionContextEditor.update(isBookmarked: Boolean, sessionContext: SessionContext): SessionContext =
    applyBookmark(isBookmarked, sessionContext)

internal val SessionBookmarkState.contentContext: BookmarkTarget get() = sessionFilter

internal val BasicCustomFieldSection.field: FieldsSection get() = section

/** The connection's key: the user's id for a user, the contact's own id for a contact. */
internal val ConnectionInfoWithId.personId: String get() = connectionId

/** The event an event person is seen at (the profile's event for qualification and lists). */
internal val app.model.PersonProfile.eventSlug: String?
    get() = (this as? app.model.PersonProfile.EventPerson)?.eventId

/** The header card of the profile's first state, from what the opening screen already knows. */
internal fun app.model.PersonProfile.toScreenState(): ScreenState {
    val status = connectionStatus?.takeUnless { it == PersonStatusInfo.NOT_CONNECTED || it == PersonStatusInfo.SELF }
    return ScreenState.Loaded(
        cards = listOf(
            GeneralSection(
                basicData.firstName, basicData.lastName, basicData.jobTitle, null, basicData.organization,
                basicData.photoUrl, status?.icon, status?.desc,
                connectionStatus == PersonStatusInfo.CONNECTED, connectionStatus == PersonStatusInfo.NOT_CONNECTED,
            ),
        ),
    )
}

/** The connection label's icon for a status, as `ConnectionLabelGenerator` draws it. */
internal val PersonStatusInfo.icon: Int?
    get() = when (this) {
        PersonStatusInfo.CONNECTED, PersonStatusInfo.RECORD -> BookmarkResources.ic_connected
        PersonStatusInfo.PENDING -> BookmarkResources.ic_request_sent
        PersonStatusInfo.INVITED -> BookmarkResources.ic_request_received
        PersonStatusInfo.NOT_CONNECTED, PersonStatusInfo.SELF -> null
    }

/** The connection label's text for a status, as `ConnectionLabelGenerator` writes it. */
internal val PersonStatusInfo.desc: Int?
    get() = when (this) {
        PersonStatusInfo.CONNECTED, PersonStatusInfo.RECORD -> CommonStrings.connection_label_connected
        PersonStatusInfo.PENDING -> ResourceIds.connection_label_request_sent
        PersonStatusInfo.INVITED -> ResourceIds.connection_label_request_received
        PersonStatusInfo.NOT_CONNECTED, PersonStatusInfo.SELF -> null
    }

internal val GeneralSection.jobTitle: String? get() = job
internal val GeneralSection.organization: String? get() = company
internal val GeneralSection.photoUrl: String? get() = image

internal val PersonMeetingState.AvailableSlots.slots: List<SlotData> get() = availableSlots
internal val PersonMeetingState.FutureMeetings.slots: List<SlotData> get() = availableSlots
internal val PersonMeetingState.FutureMeetings.meetings: List<MeetingDataWithAgendaConflictStatus> get() = futureMeetings

internal val MeetingDataWithAgendaConflictStatus.meeting: MeetingData get() = meetingData

/** The meeting is confirmed (nothing left to accept). */
internal val MeetingDataWithAgendaConflictStatus.isConfirmed: Boolean get() = meetingData.meetingStatus == MeetingStatus.CONFIRMED

internal val MeetingData.currentUserParticipant get() = userParticipant

/** The event a person is seen at; a contact is seen at none. */
internal val app.model.PersonProfile.eventId: String?
    get() = (this as? app.model.PersonProfile.EventPerson)?.eventId
