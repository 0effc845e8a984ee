/*
 * Exposes whether the AI assistant button is visible and which assistant screen to show. At
 * construction it starts collecting the use case's event stream, keeps the latest event, and
 * derives visibility from its availability flag. openAiAssistant turns the kept event's slug into
 * a URL inside an open-screen state. dismissAiAssistant resets the state to None.
 */
package com.dravono.apps.feature.aiassistant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.AiAssistantEventData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class AiAssistantButtonViewModel(
    private val observeAiAssistantButton: ObserveAiAssistantButtonUseCase,
    private val aiAssistantUrlGenerator: AiAssistantLinks,
) : ViewModel() {

    /**
     * Null until the first emission, and again whenever the use case emits null.
     */
    private var selectedEventData: AiAssistantEventData? = null
    private val buttonVisibleState = MutableStateFlow(false)
    val buttonVisible: StateFlow<Boolean> = buttonVisibleState.asStateFlow()
    private val screenState = MutableStateFlow<AiAssistantScreenState>(AiAssistantScreenState.None)
    val screen: StateFlow<AiAssistantScreenState> = screenState

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        observeAiAssistantData()
    }

    private fun observeAiAssistantData() {
        viewModelScope.launch {
            observeAiAssistantButton.observe()
                .collectLatest { eventData ->
                    selectedEventData = eventData
                    // A null event counts as unavailable, so the button hides.
                    buttonVisibleState.value = eventData?.aiAssistantAvailable ?: false
                }
        }
    }

    fun openAiAssistant() {
        // With no event yet, the call returns and leaves the screen state unchanged.
        val currentEventData = selectedEventData ?: return
        screenState.value = AiAssistantScreenState.OpenAiAssistantScreen(
            url = aiAssistantUrlGenerator.buildAiAgentUrl(currentEventData.eventSlug),
        )
    }

    fun dismissAiAssistant() {
        screenState.value = AiAssistantScreenState.None
    }
}
