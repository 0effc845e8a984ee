/*
 * Drives the pending-connections screen for one event. On creation it starts a refresh of the
 * event's contacts and a collector that maps, groups and publishes the contact summaries as the
 * people list. The loading flag is raised only while the list is empty, and it is cleared when the
 * refresh ends, whether it succeeds or fails. A failed refresh also emits a message event.
 * Clicking a person emits an event that carries every connection item converted to a person, plus
 * the index of the clicked one.
 */
package com.dravono.apps.feature.contacts.pendingconnections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravono.apps.core.data.repository.ContactListRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds

import app.contacts.grouping.PendingConnectionsGrouper

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import app.model.PersonMapper

internal class PendingConnectionsViewModel(
    baseDependencies: BaseDependencies,
    private val currentEventId: String,
    private val pendingConnectionsConverter: PendingConnectionUiMapper,
    private val contactsRepository: ContactListRepository,
) : ViewModel() {
    private val initialState =
        PendingConnectionsViewState(
            isLoading = false,
            people = persistentListOf(),
        )

    /**
     * Every change goes through updateState, which reads the current value and replaces the whole
     * state.
     */
    private var _state = MutableStateFlow(initialState)
    val state: StateFlow<PendingConnectionsViewState> = _state

    /**
     * This flow has no replay, so an event emitted while nothing is collecting is lost rather than
     * delivered later.
     */
    private val _events = MutableSharedFlow<PendingConnectionEvent>()
    val events: SharedFlow<PendingConnectionEvent> = _events

    /**
     * The refresh starts first, so the loading flag is already set by the time the observer can
     * fill the list.
     */
    init {
        refreshData()
        observePendingConnections()
    }

    private fun updateState(update: PendingConnectionsViewState.() -> PendingConnectionsViewState) {
        _state.value = update(_state.value)
    }

    /**
     * Loading shows only when nothing is on screen yet; for example, refreshing over three items
     * keeps isLoading false.
     */
    private fun PendingConnectionsViewState.withLoadingState(): PendingConnectionsViewState =
        copy(isLoading = people.isEmpty())

    private fun PendingConnectionsViewState.withPeople(people: List<PendingConnectionItem>): PendingConnectionsViewState =
        copy(
            people = people.toImmutableList(),
        )

    private fun PendingConnectionsViewState.withLoadingFinished(): PendingConnectionsViewState =
        copy(isLoading = false)

    private fun observePendingConnections() {
        viewModelScope.launch {
            // distinctUntilChanged skips identical emissions, and collectLatest abandons an
            // unfinished mapping when newer summaries arrive.
            contactsRepository.observeEventContactSummaries(currentEventId)
                .distinctUntilChanged()
                .collectLatest { eventContacts ->
                    val pendingConnections = pendingConnectionsConverter.map(eventContacts)
                    // The grouped result can hold item kinds other than Connection, which is why
                    // onPersonClicked filters for them.
                    val responseItems = PendingConnectionsGrouper().groupPendingConnections(
                        pendingConnections = pendingConnections
                    )
                    // This leaves isLoading untouched; only the end of refreshData clears it.
                    updateState {
                        withPeople(responseItems)
                    }
                }
        }
    }

    fun onPersonClicked(id: String) {
        viewModelScope.launch {
            val connections = state.value.people
                .filterIsInstance<PendingConnectionItem.Connection>()
                .map { PersonMapper.map(it.person) }

            // The index is within the filtered connections, not within people, and is -1 when no
            // connection has this id.
            val initialPosition = connections.indexOfFirst { it.id == id }
            _events.emit(
                PendingConnectionEvent.OpenPersonDetails(
                    index = initialPosition,
                    items = connections,
                ),
            )
        }
    }

    /**
     * This is public so the screen can trigger it again; both outcomes end the loading state.
     */
    fun refreshData() {
        updateState { withLoadingState() }
        viewModelScope.launch {
            // Any exception thrown by the refresh ends up in the failure branch instead of
            // escaping the coroutine.
            val result = runCatching { contactsRepository.refreshEventContacts(currentEventId) }
            result
                .onSuccess {
                    updateState { withLoadingFinished() }
                }
            result
                .onFailure {
                    updateState { withLoadingFinished() }
                    _events.emit(
                        PendingConnectionEvent.ShowMessage(
                            message = ResourceIds.refreshError,
                        ),
                    )
                }
        }
    }

    /**
     * Each instance is bound to one event id for its whole lifetime.
     */
    interface Factory {
        fun create(currentEventId: String): PendingConnectionsViewModel
    }
}
