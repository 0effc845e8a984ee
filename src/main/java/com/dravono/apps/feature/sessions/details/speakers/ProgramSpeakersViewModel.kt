/*
 * ViewModel that loads the speakers of one session as a paged list, using either the community or
 * the event source depending on the session context. onStart sets the event id and starts a
 * refresh. Each page is fetched through createPageSource, which picks a repository call by context
 * and turns every person into a Person list item. mergeItems combines the pages into titled
 * sections. The load callbacks add placeholder Empty rows while a page loads, replace them with
 * the merged items on success, and strip them while keeping loaded people on error.
 */
package com.dravono.apps.feature.sessions.details.speakers

import app.attendee.list.AttendeeListItem
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.eventId
import com.dravono.apps.core.ui.utils.repeatItem
import people.converter.PersonConverter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import event.PagedResult
import app.event.person.BasicPersonInfo as BasicPersonInfo2

class ProgramSpeakersViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    private val stringResourceProvider: ResourceProvider,
    private val basicPersonInfoConverter: PersonConverter,
    private val sessionRepository: SessionRepository,
    @Assisted private val sessionContext: SessionContext,
    @Assisted private val sessionId: String,
) : PagedListViewModel<AttendeeListItem, SimplePagingViewState<AttendeeListItem>>(baseDependencies) {

    /**
     * Empty starting state, returned unchanged by createViewState.
     */
    private val initialState = SimplePagingViewState(
        emptyList<AttendeeListItem>()
    )

    @AssistedFactory
    interface Factory {
        fun create(
            sessionContext: SessionContext,
            sessionId: String,
        ): ProgramSpeakersViewModel
    }

    override fun createViewState(): SimplePagingViewState<AttendeeListItem> {
        return initialState
    }

    override fun mergeItems(
        current: List<AttendeeListItem>,
        new: List<AttendeeListItem>
    ): List<AttendeeListItem> {
        // Only Person items survive the merge, so Header and Empty rows from earlier merges are
        // dropped and headers are rebuilt. For example, current [A in "X"] plus new [A, B in "Y"]
        // becomes [Header X, A, Header Y, B]. A null section title falls back to the default title
        // string.
        val sections = (current + new).asSequence()
            // Filter duplicated item
            .filterIsInstance<AttendeeListItem.Person>()
            .distinctBy { it.id }
            .groupBy {
                it.getPerson().sectionTitle()
            }.map { (sectionTitle, group) ->
                listOf(AttendeeListItem.Header(sectionTitle ?: stringResourceProvider.getString(ResourceIds.defaultSectionTitle))) +
                    group
            }
            .flatten()

        // If every person is in "X", the result [Header X, A, B] has one header and becomes [A,
        // B].
        return when {
            // Drop the header when the whole list is a single section
            sections.count { it is AttendeeListItem.Header } == 1 -> sections.filter {
                it !is AttendeeListItem.Header
            }
            else -> sections
        }
    }

    override fun onStart() {
        super.onStart()
        // The event id is set before refresh starts the first load.
        setEventId(sessionContext.eventId)
        refresh(fromPullToRefresh = false)
    }

    override fun createPageSource(): Observable<PageResponse<AttendeeListItem>> {
        // The cursor from the paging base class is passed straight to the repository call chosen
        // for the context.
        val nextPage = getSpeakers(sessionId, getNextCursor(), sessionContext)

        // The converted items are paired with the page info from the same result, then the Flow is
        // exposed as an Observable for the base class.
        return nextPage.map { result ->
            PagedResult(convertToItems(result.items, sessionContext), result.pageInfo).toModel()
        }.asObservable()
    }

    override fun onLoadStarting() {
        super.onLoadStarting()
        val currentItems = state.items.let {
            // Placeholders are added only when the list does not already start with an Empty row.
            // For example, 10 loaded people become 11 rows for a next page, or 17 rows when a
            // reset is pending.
            if (it.firstOrNull() !is AttendeeListItem.Empty) {
                val count = if (isResetPending()) 7 else 1
                it + repeatItem(AttendeeListItem.Empty, count)
            } else {
                it
            }
        }

        postState(
            SimplePagingViewState(
                items = currentItems,
                isRefreshing = isResetPending()
            )
        )
    }

    override fun onItemsLoaded(items: List<AttendeeListItem>) {
        // The state is replaced with only the loaded items, so the Empty placeholders disappear.
        postState(SimplePagingViewState(items))
    }

    override fun onPageError(throwable: Throwable) {
        val errorMessage = uiResources.getErrorMessage(throwable)
        // Placeholders are removed but people already shown are kept alongside the error message.
        val currentItems = state.items.filter { it !is AttendeeListItem.Empty }
        postState(
            SimplePagingViewState(
                items = currentItems,
                errorMessage = ErrorMessage(
                    message = errorMessage
                )
            )
        )
    }

    private fun convertToItems(
        results: List<BasicPersonInfo2>,
        sessionContext: SessionContext
    ): List<AttendeeListItem> {
        // Community people are converted without an event id, while Event people are tied to the
        // context's eventId.
        return when (sessionContext) {
            is SessionContext.Community -> results.map {
                AttendeeListItem.Person(
                    basicPersonInfoConverter.toPersonInOwnCommunity(
                        it
                    )
                )
            }

            is SessionContext.Event -> results.map {
                AttendeeListItem.Person(
                    basicPersonInfoConverter.toEventPerson(
                        it,
                        sessionContext.eventId
                    )
                )
            }
        }
    }

    private fun getSpeakers(
        sessionId: String,
        nextCursor: String?,
        sessionContext: SessionContext
    ): Flow<PagedResult<BasicPersonInfo2>> {
        // Event sessions pass their eventId as an extra argument, and Community sessions use only
        // the session id and cursor.
        return when (sessionContext) {
            is SessionContext.Community -> sessionRepository.getSessionReviews(sessionId, nextCursor)

            is SessionContext.Event -> sessionRepository.getSessionReviewsForEvent(
                sessionId,
                nextCursor,
                sessionContext.eventId
            )
        }
    }

    private companion object
}
