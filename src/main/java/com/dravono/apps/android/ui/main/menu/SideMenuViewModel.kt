/*
 * Drives the side menu for the event whose id comes from the user id store. Each emitted id
 * becomes a live event-menu stream, which is mapped into a loading, empty, error or loaded menu
 * state and exposed as uiState. The last loaded event is cached so that selectMenuItem can turn a
 * chosen view id into a navigation action on menuState, which the caller clears with
 * resetMenuState after handling it. retryFetch re-runs the whole chain through the shared
 * RetryableFlowTrigger.
 */
package com.dravono.apps.android.ui.main.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.EventWithCommunityData
import app.eventview.EventViewDomainData
import com.dravono.apps.core.common.convert
import com.dravono.apps.core.data.repository.EventDataRepository
import com.dravono.apps.core.data.repository.UserIdStore
import com.dravono.apps.feature.community.event.details.EventActionMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SideMenuViewModel(
    selectedEventRepository: UserIdStore,
    eventRepository: EventDataRepository,
    private val actionConverter: EventActionMapper,
    private val menuItemsGenerator: SideMenuMapper,
    private val sideMenuHeaderGenerator: EventHeaderDataMapper
) : ViewModel() {

    /**
     * Rewritten on every mapped value, so it is null while no event is selected; selectMenuItem
     * relies on it.
     */
    private var currentEvent: EventWithCommunityData? = null
    private val mutableUiState = MutableStateFlow<MenuState>(MenuState.LoadingState)
    val uiState: StateFlow<MenuState> = mutableUiState.asStateFlow()

    private val mutableMenuState = MutableStateFlow<SideMenuNavigationState>(SideMenuNavigationState.NavigationNone)
    val menuState: StateFlow<SideMenuNavigationState> = mutableMenuState.asStateFlow()

    private val fetcher = RetryableFlowTrigger()

    init {
        viewModelScope.launch {
            // flatMapLatest cancels the previous event stream when a new id arrives, and an absent
            // id yields null, which becomes EmptyState. A failing event stream sets ErrorState and
            // ends without emitting, so that state holds until the next id or retry.
            fetcher.retryableFlow { selectedEventRepository.observeUserId() }
                // Force a loading state again when fetching go through a retry
                .onEach { mutableUiState.value = MenuState.LoadingState }
                .flatMapLatest { optUserId ->
                    optUserId.orElse(null)?.let { eventId ->
                        eventRepository.observeEventMenu(eventId).convert()
                            .catch { mutableUiState.value = MenuState.ErrorState }
                    } ?: flowOf(null)
                }
                .map {
                    currentEvent = it
                    it?.let { buildUiState(it) } ?: MenuState.EmptyState
                }
                .collectLatest { mutableUiState.value = it }
        }
    }

    private fun buildUiState(eventWithCommunityData: EventWithCommunityData): MenuState.LoadedState {
        return MenuState.LoadedState(
            menuItems = menuItemsGenerator.toMenuItems(eventWithCommunityData.eventViews),
            headerData = sideMenuHeaderGenerator.toHeaderData(eventWithCommunityData)
        )
    }

    /**
     * Throws if no event is loaded, and first throws if no domain view matches viewId. A null slug
     * makes the call do nothing. Only views of type EventViewDomainData are searched and passed on
     * as allViews.
     */
    fun selectMenuItem(viewId: String) {
        // The event object should have been fetched previously,
        // so we should throw an error if it is not here anymore
        requireNotNull(currentEvent).let { eventWithData ->
            eventWithData.eventData.slug?.let { eventSlug ->
                val allViews = eventWithData.eventViews.filterIsInstance<EventViewDomainData>()
                val selectedEvent = allViews.first { childView ->
                    childView.baseData.id == viewId
                }
                mutableMenuState.value = SideMenuNavigationState.ViewEventAction(
                    actionConverter.convertView(
                        eventId = eventWithData.eventData.id,
                        eventName = eventWithData.eventData.title,
                        eventSlug = eventSlug,
                        selectedView = selectedEvent,
                        allViews = allViews
                    )
                )
            }
        }
    }

    /**
     * StateFlow skips values equal to the current one, so resetting after navigating lets an equal
     * action be emitted again.
     */
    fun resetMenuState() {
        mutableMenuState.value = SideMenuNavigationState.NavigationNone
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so a pending trigger is cancelled
     * with the view model.
     */
    fun retryFetch() {
        viewModelScope.launch{
            fetcher.trigger()
        }
    }
}
