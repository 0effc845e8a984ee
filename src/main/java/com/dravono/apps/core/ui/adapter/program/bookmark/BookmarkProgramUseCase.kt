/*
 * Toggles a program's bookmark and reports it as a stream of program copies. The stream starts
 * with an optimistic copy that has the bookmark flipped and the seat count moved by one, then
 * emits the server's answer, or the untouched program if anything fails. Before calling the
 * repository it checks login, network and, for event sessions, attendance, and throws the reason
 * so the error fallback applies. Each successful toggle is written to the bookmark store before
 * the result is emitted. The Observable methods wrap the Flow ones, the conflict-status variant
 * also decides whether to show an agenda-conflict dialog, and two Single methods toggle by id
 * alone.
 */
package com.dravono.apps.core.ui.adapter.program.bookmark

import com.dravono.apps.core.common.onErrorEmit
import com.dravono.apps.core.common.startWithValue
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.BookmarkStateMapper
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.core.ui.utils.ActionAvailability
import com.dravono.apps.core.ui.utils.ActionAvailable
import com.dravono.apps.core.ui.utils.ActionUnavailable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle
import session.SessionFormat
import session.ToggleBookmarkResult
import app.listing.Program
import app.listing.ProgramWithConflictStatus
import app.listing.SeatAvailabilityResolver
import app.listing.SessionAvailability
import java.net.UnknownHostException
import appstate.StateManager
import exceptions.NotEventParticipantException
import exceptions.ReasonedException
import app.exhibitor2.BookmarkToggleHelper

class BookmarkProgramUseCase(
    private val appStateManager: StateManager,
    private val sessionManager: AuthSession,
    private val sessionRepository: SessionRepository,
    private val eventsRepository: EventRepository2,
    private val seatsInfoGenerator: SeatAvailabilityResolver,
    private val sessionBookmarkCommunicator: SessionBookmarkStore
) {

    /**
     * The checks run in a fixed order, so a user who is logged out and offline gets
     * ReasonedException, not UnknownHostException. An event session is blocked only when its
     * snapshot exists and the user is not attending; a null snapshot counts as available.
     */
    private fun checkAvailability(sessionContext: SessionContext): ActionAvailability {
        if (!sessionManager.isLoggedIn()) {
            return ActionUnavailable(ReasonedException())
        }
        if (!appStateManager.isNetworkAvailable()) {
            return ActionUnavailable(UnknownHostException())
        }
        if (sessionContext is SessionContext.Community) {
            return ActionAvailable
        }
        if (sessionContext is SessionContext.Event) {
            val event = eventsRepository.getEventSnapshot(sessionContext.eventId)
            return if (event != null && !event.isAttending) {
                ActionUnavailable(NotEventParticipantException(eventId = event.id, event = event))
            } else {
                ActionAvailable
            }
        }
        return ActionAvailable
    }

    /**
     * The when is needed because copy is generated on each data class subtype, so the result keeps
     * the subtype it was given.
     */
    private fun copyWithBookmarkState(sessionContext: SessionContext, bookmark: BookmarkState.Available): SessionContext {
        return when (sessionContext) {
            is SessionContext.Community -> sessionContext.copy(bookmark = bookmark)
            is SessionContext.Event -> sessionContext.copy(bookmark = bookmark)
        }
    }

    /**
     * The delta depends on the state before the toggle: removing a bookmark frees a seat (+1) and
     * adding one takes a seat (-1). For example, WithLimit with seatsLeft 5 becomes 6 if it was
     * bookmarked and 4 if it was not.
     */
    private fun updateSeatsInfo(bookmarkStateBeforeAction: Boolean, seatsInfoBeforeAction: SessionAvailability): SessionAvailability {
        val validityPeriod = if (bookmarkStateBeforeAction) 1 else -1
        return when (seatsInfoBeforeAction) {
            is SessionAvailability.WithLimit -> {
                seatsInfoBeforeAction.copy(
                    seatsLeft = seatsInfoBeforeAction.seatsLeft + validityPeriod
                )
            }
            SessionAvailability.Unlimited -> {
                // unlimited seats -> do not change seat availability
                seatsInfoBeforeAction
            }
        }
    }

    // Throws when the session cannot be bookmarked right now (logged out, offline or not attending the event).
    private fun ensureBookmarkable(program: Program) {
        val availabilityOfBookmarking = this.checkAvailability(program.sessionContext)
        when (availabilityOfBookmarking) {
            is ActionAvailable -> {}
            is ActionUnavailable -> {
                // Thrown inside the flow body, so onErrorEmit turns it into an emission of the
                // unchanged program instead of an error.
                throw availabilityOfBookmarking.exception
            }
        }
    }

    /**
     * Same emissions as the Flow version; failures arrive as the fallback item, not as an Rx
     * error.
     */
    fun toggleBookmarkProgram(program: Program): Observable<Program> {
        return toggleBookmarkProgramFlow(program).asObservable()
    }

    fun toggleBookmarkProgramFlow(program: Program): Flow<Program> {
        // The optimistic copy is built once, when the method is called, from the program's state
        // at that moment, not when the flow is collected.
        val bookmarkBeforeAction = BookmarkToggleHelper.requireAvailable(program.sessionContext.bookmark)
        val updatedBookmarkState = program.copy(
            sessionContext = this.copyWithBookmarkState(
                sessionContext = program.sessionContext,
                BookmarkToggleHelper.toggle(bookmarkBeforeAction)
            ),
            seatsInfo = updateSeatsInfo(
                BookmarkStateMapper.isBookmarked(bookmarkBeforeAction), program.seatsInfo
            )
        )
        // The body runs again on each collection, and so does the repository call. The chain emits
        // the optimistic copy first and replaces any failure with the original program.
        // distinctUntilChanged drops the server result when it equals the optimistic copy, so the
        // UI does not redraw the same state.
        return flow {
            ensureBookmarkable(program)
            // Community sessions are toggled by program id alone, and event sessions also pass the
            // event id.
            val toggleBookmarkResult = when(program.sessionContext){
                is SessionContext.Community -> sessionRepository.toggleSessionAtCommunityLevel(program.id)
                is SessionContext.Event -> sessionRepository.toggleSessionAtEventLevel(program.id, (program.sessionContext as SessionContext.Event).eventId)
            }
            // Stored before emitting, so other observers of the store see the server's state no
            // later than this caller.
            sessionBookmarkCommunicator.setSessionBookmarkState(sessionBookmarkState = toggleBookmarkResult.bookmark)
            // The server's bookmark flag and the seats resolved from max and remaining replace the
            // optimistic guesses, which corrects any drift in the ±1 estimate.
            val bookmarkState = program.copy(
                sessionContext = this@BookmarkProgramUseCase.copyWithBookmarkState(
                    sessionContext = program.sessionContext,
                    BookmarkState.Available.Bookmarked(toggleBookmarkResult.bookmark.isBookmarked)
                ),
                seatsInfo = seatsInfoGenerator.resolveSeats(
                    toggleBookmarkResult.session.maxSeats,
                    toggleBookmarkResult.session.remainingSeats
                )
            )
            emit(bookmarkState)
        }
            .startWithValue(updatedBookmarkState)
            .onErrorEmit(program)
            .distinctUntilChanged()
    }

    /**
     * Observable wrapper over the conflict-status flow, with the same fallback behaviour.
     */
    fun toggleBookmarkProgramWithConflictStatus(program: Program): Observable<ProgramWithConflictStatus> {
        return toggleBookmarkProgramWithConflictStatusFlow(program).asObservable()
    }

    /**
     * Follows the same optimistic-then-server pattern as toggleBookmarkProgramFlow, but pairs each
     * program with a conflict flag.
     */
    fun toggleBookmarkProgramWithConflictStatusFlow(program: Program): Flow<ProgramWithConflictStatus> {
        val bookmarkBeforeAction = BookmarkToggleHelper.requireAvailable(program.sessionContext.bookmark)
        val updatedBookmarkState = updateSeatsInfo(BookmarkStateMapper.isBookmarked(bookmarkBeforeAction), program.seatsInfo)
        val newProgram = program.copy(
            sessionContext = this.copyWithBookmarkState(
                sessionContext = program.sessionContext,
                BookmarkToggleHelper.toggle(bookmarkBeforeAction)
            ),
            seatsInfo = updatedBookmarkState
        )
        // The start value carries the toggled program and the error fallback the untouched one, both with conflicts off.
        val initialData = ProgramWithConflictStatus(newProgram, false)
        // Also serves as the base that the success result is copied from.
        val returnedData: ProgramWithConflictStatus = ProgramWithConflictStatus(program, false)
        return flow {
            ensureBookmarkable(program)
            val toggleBookmarkResult = when(program.sessionContext){
                is SessionContext.Community -> sessionRepository.toggleSessionBookmarkAtCommunityWithConflictStatus(program.id)
                is SessionContext.Event -> sessionRepository.toggleSessionBookmarkAtEventWithConflictStatus(program.id,(program.sessionContext as SessionContext.Event).eventId)
            }
            // Both result variants carry the same bookmark result, so the stored state and the
            // seats do not depend on conflicts.
            val bookmarkResult = toggleBookmarkResult.bookmarkResult
            val finalBookmarkState = bookmarkResult.bookmark.isBookmarked
            sessionBookmarkCommunicator.setSessionBookmarkState(sessionBookmarkState = bookmarkResult.bookmark)


            val bookmarkState = program.copy(
                sessionContext = this@BookmarkProgramUseCase.copyWithBookmarkState(
                    sessionContext = program.sessionContext,
                    BookmarkState.Available.Bookmarked(toggleBookmarkResult.bookmarkResult.bookmark.isBookmarked)
                ),
                seatsInfo = seatsInfoGenerator.resolveSeats(
                    bookmarkResult.session.maxSeats,
                    bookmarkResult.session.remainingSeats
                )
            )
            // NoConflicts always means false, and Conflicts takes its own flag.
            val hasConflicts: Boolean = when (toggleBookmarkResult) {
                is ToggleBookmarkResult.NoConflicts -> false
                is ToggleBookmarkResult.Conflicts -> {
                    (toggleBookmarkResult as ToggleBookmarkResult.Conflicts).hasConflicts
                }
            }


            // The dialog needs all three conditions. For example, with conflicts reported but the
            // session now unbookmarked, the flag stays false, and an ON_DEMAND session never shows
            // it.
            val shouldShowConflictDialog = hasConflicts && finalBookmarkState &&
                    bookmarkResult.session.format != SessionFormat.ON_DEMAND

            // Both fields are replaced, so the only thing taken from returnedData is its type.
            val result = returnedData.copy(
                program = bookmarkState,
                showUserAgendaConflicts = shouldShowConflictDialog
            )

            emit(result)
        }
            .startWithValue(initialData)
            .onErrorEmit(returnedData)
            .distinctUntilChanged()
    }

    /**
     * Skips the availability checks and the optimistic state. The bookmark store is still updated,
     * and any repository failure reaches the Single as an error.
     */
    fun toggleSessionAtCommunityLevel(programId: String): Single<Unit> {
        return rxSingle {
            val details = sessionRepository.toggleSessionAtCommunityLevel(programId)
            sessionBookmarkCommunicator.setSessionBookmarkState(details.bookmark)
        }
    }

    /**
     * Same as the community version, with the event id passed to the repository.
     */
    fun toggleSessionAtEventLevel(programId: String, eventId: String): Single<Unit> {
        return rxSingle {
            val details = sessionRepository.toggleSessionAtEventLevel(programId, eventId)
            sessionBookmarkCommunicator.setSessionBookmarkState(details.bookmark)
        }
    }

}
