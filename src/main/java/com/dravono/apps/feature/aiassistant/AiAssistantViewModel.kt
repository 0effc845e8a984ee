/*
 * Drives an assistant screen that hosts a web page, turning messages from the web view callback
 * into screen actions exposed through uiState, while state carries the page URL given at creation.
 * A close message sets CloseScreen. A support message asks the support handler to open a specific
 * conversation or general support for the current user id. Only a returned URL leads to an
 * OpenWebView action.
 */
package com.dravono.apps.feature.aiassistant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.UserIdStore
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.core.ui.base.SupportResult
import com.dravono.apps.feature.aiassistant.customcallback.AndroidWebViewCallback
import com.dravono.apps.feature.aiassistant.customcallback.WebViewMessageType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.optionals.getOrNull

/**
 * The init data comes per instance through the assisted factory; the other dependencies are
 * injected.
 */
internal class AiAssistantViewModel @AssistedInject constructor(
    @Assisted private val initData: AiAssistantInitData,
    androidWebViewCallback: AndroidWebViewCallback,
    private val selectedEventRepository: UserIdStore,
    private val supportHandler: SupportHandlerWithErrorConversion,
) : ViewModel() {
    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, so messages stop being handled once the
            // view model is cleared.
            androidWebViewCallback.webViewMessage.collect { handleMessageType(it) }
        }
    }

    private fun handleMessageType(messageType: WebViewMessageType) {
        when (messageType) {
            WebViewMessageType.Close -> mutableUiState.value = AssistantAction.CloseScreen
            is WebViewMessageType.OpenAppSupport -> onOpenSupportClick(messageType.conversationId)
        }
    }

    private fun onOpenSupportClick(conversationId: String?) {
        viewModelScope.launch {
            // Takes the current user id snapshot without waiting; an empty Optional becomes null,
            // and that null is passed on to the support handler.
            val userId: String? = selectedEventRepository.observeUserId().value.getOrNull()
            val result = if (conversationId != null) {
                supportHandler.openConversation(userId, conversationId)
            } else {
                supportHandler.openSupport(userId)
            }

            // Error and Success leave the current action unchanged; only OpenAppSupportUrl
            // replaces it.
            when (result) {
                is SupportResult.ProcessedSupportResult.Error -> Unit
                is SupportResult.OpenAppSupportUrl -> mutableUiState.value =
                    AssistantAction.OpenWebView(result.url)
                is SupportResult.ProcessedSupportResult.Success -> Unit
            }
        }
    }

    private val mutableState: MutableStateFlow<AiAssistantState> =
        MutableStateFlow(AiAssistantState(initData.pageUrl))
    val state: StateFlow<AiAssistantState> = mutableState

    /**
     * StateFlow ignores a value equal to the current one, so putting it back to NoAction via
     * open() lets a later identical action, such as a second CloseScreen, be emitted again.
     */
    private val mutableUiState: MutableStateFlow<AssistantAction> =
        MutableStateFlow(AssistantAction.NoAction)
    val uiState: StateFlow<AssistantAction> = mutableUiState


    fun close() {
        mutableUiState.value = AssistantAction.CloseScreen
    }

    fun open() {
        mutableUiState.value = AssistantAction.NoAction
    }

    @AssistedFactory
    interface AiAssistantViewModelFactory {
        fun create(
            @Assisted initData: AiAssistantInitData
        ): AiAssistantViewModel
    }
}
