/*
 * Holds whether the home menu exists and whether its drawer is open: an id in the user id store
 * makes it available, and the public methods change only the open flag.
 */
package com.dravono.apps.core.ui.base.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.UserIdStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeMenuViewModel(
    private val selectedEventRepository: UserIdStore,
) : ViewModel() {
    private val uiStateFlow = MutableStateFlow<HomeMenuState>(HomeMenuState.NotAvailable)
    val uiState: StateFlow<HomeMenuState> = uiStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emitted value is written: a present id resets the menu to a closed drawer, and
            // an empty one hides the menu.
            selectedEventRepository.observeUserId().collectLatest { maybeSelectedId ->
                uiStateFlow.value = if (maybeSelectedId.isPresent) HomeMenuState.Available(open = false) else HomeMenuState.NotAvailable
            }
        }
    }

    private fun updateOpenState(newOpenState: Boolean) {
        // Data class equality lets the write happen only when the menu is Available and in the
        // opposite state; e.g. openDrawer on Available(open = false) gives Available(open = true),
        // while NotAvailable or an already open drawer stays unchanged.
        if (uiStateFlow.value == HomeMenuState.Available(open = !newOpenState)) {
            uiStateFlow.value = HomeMenuState.Available(open = newOpenState)
        }
    }

    fun closeDrawer() {
        updateOpenState(newOpenState = false)
    }

    fun openDrawer() {
        updateOpenState(newOpenState = true)
    }

    fun toggleDrawer() {
        when (val currentState = uiStateFlow.value) {
            is HomeMenuState.Available -> uiStateFlow.value = HomeMenuState.Available(open = !currentState.open)
            HomeMenuState.NotAvailable -> {
                // do nothing
            }
        }
    }
}
