/*
 * Loads a program's attendees page by page and keeps a paging view state that the base
 * PagedListViewModel drives through its hooks. createPageSource picks the repository call for the
 * session context, converts each BasicPersonInfo2 into an AttendeeListItem.Person row with the
 * converter that context needs, and hands the page to the base class as an Observable. While a
 * page loads, Empty placeholder rows sit at the end of the list. A successful load replaces the
 * list, and a failed one strips the placeholders and adds an error message. onStart sets the event
 * id and then starts the first refresh.
 */
package com.dravono.apps.feature.sessions.details.attendees

import app.attendee.list.AttendeeListItem
import app.event.person.BasicPersonInfo as BasicPersonInfo2
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.eventId
import com.dravono.apps.core.ui.utils.repeatItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import event.PagedResult
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import people.converter.PersonConverter

class ProgramAttendeesViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    private val sessionRepository: SessionRepository,
    private val basicPersonInfoConverter: PersonConverter,
    @Assisted private val programId: String,
    @Assisted private val sessionContext: SessionContext
) :
    PagedListViewModel<AttendeeListItem, SimplePagingViewState<AttendeeListItem>>(baseDependencies) {

    /**
     * Built once, so every call to createViewState returns this same empty-list instance.
     */
    private val initialState = SimplePagingViewState<AttendeeListItem>(emptyList())

    override fun createViewState() = initialState

    override fun createPageSource(): Observable<PageResponse<AttendeeListItem>> {
        // The cursor is read when the page source is created, so each call continues from wherever
        // the base class's paging has got to.
        return fetchAttendeePage(programId, getNextCursor(), sessionContext)
            .map { pagedResult: PagedResult<BasicPersonInfo2> ->
                PagedResult<AttendeeListItem>(
                    pagedResult.items.mapToItems(sessionContext),
                    pagedResult.pageInfo
                ).toModel()
            }
            .asObservable()
    }

    override fun onLoadStarting() {
        super.onLoadStarting()
        val existingItems = state.items.let {
            // If the list already starts with a placeholder, it is left as it is, so placeholders
            // never stack on a list that is still loading.
            if (it.firstOrNull() is AttendeeListItem.Empty) {
                it
            } else {
                // Placeholder rows shown while the page loads: more of them on a reset
                val placeholderCount = if (isResetPending()) 7 else 1
                // For example, a reset on an empty list gives 7 placeholders, while loading a
                // further page after 20 people gives 21 rows with one trailing Empty.
                it + repeatItem(AttendeeListItem.Empty, placeholderCount)
            }
        }
        // isRefreshing is true only when a reset is pending, so paging to the next page shows just
        // the trailing placeholder and no refresh indicator.
        postState(
            SimplePagingViewState(
                items = existingItems,
                isRefreshing = isResetPending()
            )
        )
    }

    override fun onItemsLoaded(items: List<AttendeeListItem>) {
        // Replaces the whole list with the given items and leaves the other state fields at the
        // constructor defaults, which clears any earlier error or refreshing flag.
        postState(
            SimplePagingViewState(
                items = items
            )
        )
    }

    override fun onPageError(throwable: Throwable) {
        val errorMessage = uiResources.getErrorMessage(throwable)
        // Keeps the people already loaded and removes only the placeholders, so a failed page does
        // not wipe earlier results.
        postState(
            SimplePagingViewState(
                items = state.items.filterNot { it is AttendeeListItem.Empty },
                isRefreshing = false,
                errorMessage = ErrorMessage(message = errorMessage)
            )
        )
    }

    override fun mergeItems(
        current: List<AttendeeListItem>,
        new: List<AttendeeListItem>
    ): List<AttendeeListItem> {
        // Placeholders are dropped from the current list before merging, and distinctBy keeps the
        // first occurrence. For example, current [a, Empty] and new [a, b] become [a, a, b] and
        // then [a, b], so an existing row wins over a duplicate from the new page.
        return (current.asSequence().filterIsInstance<AttendeeListItem.Person>() + new)
            .distinctBy { it.id }
            .toList()
    }

    override fun onStart() {
        super.onStart()
        // The event id is derived from the session context and set before the refresh is started.
        setEventId(sessionContext.eventId)
        refresh(fromPullToRefresh = false)
    }

    private fun List<BasicPersonInfo2>.mapToItems(
        sessionContext: SessionContext
    ): List<AttendeeListItem.Person> {
        // The when covers the two contexts: community rows use toPersonInOwnCommunity, and event
        // rows also carry the context's eventId.
        return when (sessionContext) {
            is SessionContext.Community -> {
                map { basicPersonInfo ->
                    AttendeeListItem.Person(
                        basicPersonInfoConverter.toPersonInOwnCommunity(
                            basicPersonInfo
                        )
                    )
                }
            }

            is SessionContext.Event -> {
                map { basicPersonInfo ->
                    AttendeeListItem.Person(
                        basicPersonInfoConverter.toEventPerson(
                            basicPersonInfo,
                            sessionContext.eventId
                        )
                    )
                }
            }
        }
    }

    private fun fetchAttendeePage(
        sessionId: String,
        nextCursor: String?,
        sessionContext: SessionContext
    ): Flow<PagedResult<BasicPersonInfo2>> {
        // programId arrives here as sessionId, and nextCursor is null on the first page.
        return when (sessionContext) {
            is SessionContext.Community -> {
                sessionRepository.getCommunitySessionReviews(
                    communityId = sessionContext.communityId,
                    sessionId = sessionId,
                    afterCursor = nextCursor
                )
            }

            is SessionContext.Event -> {
                sessionRepository.getEventSessionReviews(
                    eventId = sessionContext.eventId,
                    sessionId = sessionId,
                    afterCursor = nextCursor
                )
            }
        }
    }

    /**
     * Lets the caller supply programId and sessionContext at creation while the other constructor
     * parameters are injected.
     */
    @AssistedFactory
    interface Factory {

        fun create(
            programId: String,
            sessionContext: SessionContext,
        ): ProgramAttendeesViewModel
    }
}
