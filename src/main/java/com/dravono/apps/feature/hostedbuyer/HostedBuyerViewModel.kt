/*
 * Drives the hosted buyer web screen from the event data supplied through the assisted Factory.
 * While it is being built, it records an event view, builds the event's meetings-selection URL
 * once and puts it in the initial state. It also starts listening to web view messages. A
 * back-button message from the page and a direct onBackPressed call both emit FinishActivity on
 * the events flow for the screen to act on.
 */
package com.dravono.apps.feature.hostedbuyer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.EventUrlBuilder
import com.dravono.apps.feature.hostedbuyer.customcallback.AndroidWebViewCallback
import com.dravono.apps.feature.hostedbuyer.customcallback.WebViewMessageType
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * initData comes from Factory.create and the other dependencies come from injection.
 */
class HostedBuyerViewModel @AssistedInject constructor(
    @Assisted private val initData: ContactInfoSynchronizationEnqueuer,
    androidWebViewCallback: AndroidWebViewCallback,
    universalLinkGenerator: EventUrlBuilder,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(initData: ContactInfoSynchronizationEnqueuer): HostedBuyerViewModel
    }

    init {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled when the view model is cleared.
            androidWebViewCallback.webViewMessage.collect(::handleMessageType)
        }

        eventViewAnalyticsUseCase.trackEventView(
            eventId = initData.eventId,
            viewId = initData.viewId,
        )
    }

    // Lazily built URL of the event's meetings selection page
    private val urlLazy: String by lazy {
        // This runs once, on first access, which happens while stateFlow is initialised, so the
        // URL stays fixed for the view model's life.
        universalLinkGenerator.buildEventUrl(
            eventSlug = initData.eventSlug,
            viewId = initData.viewId,
            featureSegment = "meetings-selection",
        )
    }

    // Current UI state
    private val stateFlow = MutableStateFlow(
        HostedBuyerState(
            url = getUrl(),
        ),
    )

    /**
     * Nothing writes to stateFlow after construction, so the state keeps its initial URL.
     */
    val state: StateFlow<HostedBuyerState> = stateFlow

    /**
     * With no replay or buffer, emit waits for the current collectors, and an event emitted while
     * nobody collects is dropped.
     */
    private val eventsChannel = MutableSharedFlow<HostedBuyerUiEvent>()

    val events: SharedFlow<HostedBuyerUiEvent> = eventsChannel

    // Retrieve the URL
    private fun getUrl(): String {
        return urlLazy
    }

    private fun handleMessageType(messageType: WebViewMessageType) {
        when (messageType) {
            WebViewMessageType.BackButtonPress -> {
                onBackPressed()
            }
        }
    }

    /**
     * The emit runs in a coroutine because emit can suspend on this shared flow.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            eventsChannel.emit(HostedBuyerUiEvent.FinishActivity)
        }
    }

    private companion object
}
