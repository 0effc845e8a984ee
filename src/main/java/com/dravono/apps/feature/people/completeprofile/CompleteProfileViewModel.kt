/*
 * Backs the profile-completion screen. It holds a URL state for the web view and a navigation
 * state for the UI to observe. At construction it subscribes to bridge messages, so a close from
 * the page sets Dismiss. The UI must call resetNavigation after acting, because a StateFlow does
 * not re-emit an equal value.
 */
package com.dravono.apps.feature.people.completeprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class CompleteProfileViewModel(
    private val eventSlug: String,
    androidWebViewCallback: CompleteProfileWebViewCallback,
    completeProfileUrlBuilder: CompleteProfileUrlBuilder,
) : ViewModel() {
    /**
     * The slug is supplied at creation time, while the other dependencies come from elsewhere.
     */
    fun interface CompleteProfileViewModelFactory {
        fun create(eventSlug: String): CompleteProfileViewModel
    }

    init {
        // Collection lives in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            androidWebViewCallback.webViewMessage.collect(::handleMessageType)
        }
    }

    /**
     * The lazy value is first read while uiState below is initialised, so the URL is built once
     * per ViewModel.
     */
    private val url by lazy { completeProfileUrlBuilder.buildUrl(eventSlug = eventSlug) }

    private val uiState =
        MutableStateFlow(
            value =
                RecommendationItem(
                    url = url,
                ),
        )
    val uiStateFlow = uiState.asStateFlow()

    private val navigationState =
        MutableStateFlow<CompleteProfileNavigation>(CompleteProfileNavigation.None)
    val navigationFlow = navigationState.asStateFlow()

    private fun handleMessageType(messageType: CompleteProfileWebViewMessageType) {
        when (messageType) {
            // The when is exhaustive over a sealed type, so a new message type must get a branch
            // here.
            CompleteProfileWebViewMessageType.CloseButtonPress -> emitDismiss()
        }
    }

    fun emitDismiss() {
        navigationState.value = CompleteProfileNavigation.Dismiss
    }

    fun resetNavigation() {
        navigationState.value = CompleteProfileNavigation.None
    }
}
