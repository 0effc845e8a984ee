/*
 * Drives a paged list of online attendees for one view and one content context. Initializing posts
 * an empty state, sets the event id from the context and starts a full load. Each page comes from
 * the repository as a flow of basic person infos. NextPageObservable maps that flow to attendee
 * items and hands it to the base class as an Rx Observable. While a load runs, Empty placeholder
 * rows are shown, and they are removed again when items arrive or an error is shown.
 */
package com.dravono.apps.feature.people.list.list

import app.attendee.list.AttendeeListItem
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import people.converter.PersonConverter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import event.PagedResult
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx3.asObservable
import app.model.toEventIdOrNull
import app.model.toPersonContext
import app.event.person.BasicPersonInfo as BasicPersonInfo2
import timber.log.Timber

class OnlinePeopleViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val viewId: String,
    @Assisted val contentContext: ContentContext,
    private val basicPersonInfoConverter: PersonConverter,
    private val personRepository: EventPersonProfileRepository,
) : PagedListViewModel<AttendeeListItem, SimplePagingViewState<AttendeeListItem>>(
    baseDependencies = baseDependencies,
) {

    @AssistedFactory
    interface OnlinePeopleViewModelFactory {
        fun create(viewId: String, contentContext: ContentContext): OnlinePeopleViewModel
    }

    override fun onInitialize() {
        super.onInitialize()

        // Posting the empty state first means the first onLoadStarting finds no leading Empty row,
        // so it adds placeholders.
        postState(createViewState())
        setEventId(contentContext.toEventIdOrNull())
        refresh(fromPullToRefresh = false)
    }

    override fun createPageSource(): Observable<PageResponse<AttendeeListItem>> {
        // Requests 80 items per page, starting from the cursor the base class holds at the moment
        // the source is built.
        val pagedResults = personRepository.observeViewPage(viewId, getNextCursor(), 80)
        return NextPageObservable(pagedResults, this).asObservable()
    }

    override fun onLoadStarting() {
        super.onLoadStarting()

        val currentItems = state.items
        // Append loading placeholders unless the list already shows them
        val items = if (currentItems.firstOrNull() !is AttendeeListItem.Empty) {
            // Example: a reset of an empty list shows seven Empty rows, while loading the next
            // page after three people shows four rows, the last of them Empty.
            currentItems + repeatItem(AttendeeListItem.Empty, if (isResetPending()) 7 else 1)
        } else {
            currentItems
        }
        postState(SimplePagingViewState(items, isRefreshing = isResetPending()))
    }

    override fun onItemsLoaded(items: List<AttendeeListItem>) {
        // Replaces the shown list with the loaded items, minus any placeholders.
        val newItems = items.filter { it !is AttendeeListItem.Empty }
        postState(SimplePagingViewState(items = newItems, isRefreshing = false))
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching online people next page")
        val errorMessage = uiResources.getErrorMessage(throwable)
        // A failed page keeps the people already shown, drops the placeholders and adds the error
        // message.
        val currentItems = state.items.filter { it !is AttendeeListItem.Empty }
        postState(SimplePagingViewState(items = currentItems, isRefreshing = false, errorMessage = ErrorMessage(message = errorMessage)))
    }

    override fun createViewState(): SimplePagingViewState<AttendeeListItem> {
        return SimplePagingViewState(items = listOf())
    }

    class NextPageObservable(
        private val source: Flow<PagedResult<BasicPersonInfo2>>,
        private val viewModel: OnlinePeopleViewModel
    ) : Flow<PageResponse<AttendeeListItem>> {

        override suspend fun collect(collector: FlowCollector<PageResponse<AttendeeListItem>>) {
            // Each collection collects the repository flow anew through a mapping collector, so
            // nothing is cached between subscriptions.
            source.collect(NextPageMapCollector(collector, viewModel))
        }

        private class NextPageMapCollector(
            private val collector: FlowCollector<PageResponse<AttendeeListItem>>,
            private val viewModel: OnlinePeopleViewModel
        ) : FlowCollector<PagedResult<BasicPersonInfo2>> {

            override suspend fun emit(value: PagedResult<BasicPersonInfo2>) {
                // For each page, every basic person is converted using the person context derived
                // from the view model's content context.
                val personContext = viewModel.contentContext.toPersonContext()
                val attendees = value.items.map { basicPerson ->
                    val person = viewModel.basicPersonInfoConverter.toPersonWithContext(basicPerson, personContext)
                    AttendeeListItem.Person(person)
                }
                // The source's page info passes through unchanged, and toModel turns the result
                // into the PageResponse the base class consumes.
                val page = PagedResult<AttendeeListItem>(attendees, value.pageInfo).toModel()
                collector.emit(page)
            }
        }
    }
}
