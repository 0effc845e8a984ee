/*
 * Holds the main screen's state (notification count, unread chat count, whether to show the lead
 * scan button) and sends one-off actions through mainEvents. onScreenCreated starts the collectors
 * once per view model; each collector copies one field into the current state, and later calls
 * only repeat the terms check. onScreenStarted asks for a fresh notification count. A scan click
 * builds scan params from the selected event and community. checkTermsAndConditions redirects a
 * logged-in user whose last-synced date is null. All work runs in viewModelScope and stops when
 * the view model is cleared.
 */
package com.dravono.apps.android.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.community.selection.SelectionManager
import app.livedata.ConfigurableLiveData
import com.dravono.apps.core.data.repository.NotificationRepository
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.EventPerson
import com.dravono.apps.core.data.repository.TrackingRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.feature.scan.base.CardScanParams
import com.dravono.apps.feature.scan.base.QrCodeParams
import com.dravono.apps.feature.scan.base.ScanParams
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import session2.LoginState2 as SessionMode
import timber.log.Timber

/**
 * State of the main shell: the badge counts of the notification and chat tabs, and the lead scan
 * button, shown while the selected event allows badge scanning.
 */
class MainViewModel(
    baseDependencies: BaseDependencies,
    private val notificationRepository: NotificationRepository,
    private val unreadChats: EventPerson,
    private val userRepository: BadgeScanRepository,
    private val trackingRepository: TrackingRepository,
    private val selectionManager: SelectionManager,
) : BaseViewModel<MainViewState>(baseDependencies) {

    private val mutableMainEvents = ConfigurableLiveData<MainAction>()
    val mainEvents: LiveData<MainAction> = mutableMainEvents

    /**
     * Collectors can emit before any state was set; falling back to a default MainViewState lets
     * copy start from defaults instead of reading state that is not initialized.
     */
    private fun currentOrInitialState(): MainViewState = if (isStateInitialized()) state else MainViewState()

    /**
     * Guards against subscribing again when the screen is recreated on the same view model, which
     * would double each collector.
     */
    private var observersStarted = false

    fun onScreenCreated() {
        // Republishes the current state, or the default one, so a recreated screen renders at
        // once.
        updateState(currentOrInitialState())
        if (observersStarted) {
            checkTermsAndConditions()
            return
        }
        observersStarted = true
        viewModelScope.launch {
            notificationRepository.observeCounter().asFlow().collect { count ->
                updateState(currentOrInitialState().copy(notificationCount = count))
            }
        }
        viewModelScope.launch {
            // Errors of the unread-chats stream are logged and end that collection; the chat count
            // then keeps its last value.
            runCatching {
                unreadChats.observeUnreadCount().asFlow().collect { count ->
                    updateState(currentOrInitialState().copy(unreadChatsCount = count))
                }
            }.onFailure { Timber.e(it, "Error observing unread chats") }
        }
        observeSelectedEvent()
        checkTermsAndConditions()
    }

    fun onScreenStarted() {
        // Runs on each start, so the notification badge is fetched again after the screen comes
        // back into view.
        notificationRepository.refreshCounter()
    }

    fun onScreenStopped() {
        // The counter is refreshed again on the next start; nothing runs while the screen is
        // hidden.
    }

    /** Leaving a conversation drops the event selection; the community stays selected. */
    fun onLeaveConversation() {
        // Passing null clears only the event; the selected community is left as it is.
        selectionManager.selectEvent(null)
    }

    /** Leaving event details goes back to the community level. */
    fun onLeaveEventDetails() {
        selectionManager.selectEvent(null)
        // The event is cleared first, then the community details are shown.
        selectionManager.showCommunityDetails()
    }

    /** Reports the click of the e-mail or push link that opened the app, if it carried one. */
    fun handleTrack(track: String?) {
        // Null, empty and whitespace-only values send nothing.
        if (track.isNullOrBlank()) return
        viewModelScope.launch {
            // A failed send is logged together with the track value and does not reach the UI.
            runCatching { trackingRepository.sendTracking(track) }
                .onFailure { Timber.e(it, "Error sending tracking $track") }
        }
    }

    fun onScanButtonClicked() {
        // Both the selected event and the community id must be known; if either is null the click
        // does nothing.
        val event = event ?: return
        val communityId = selectionManager.getSelectedCommunityId() ?: return
        // The same event title and id go into both the QR and the card params, the card params
        // also carry the community, and the scanner opens in QR mode.
        val scanParams = ScanParams(
            scanMode = ScanMode.QR_CODE,
            qrCodeParams = QrCodeParams(event.title, event.id),
            cardScanParams = CardScanParams(event.title, event.id, communityId),
        )
        mutableMainEvents.value = MainAction.OpenScanActivity(scanParams)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeSelectedEvent() {
        viewModelScope.launch {
            selectionManager.getSelectedEventIdFlow()
                .flatMapLatest { selected ->
                    val selectedEventId = selected.orElse(null)
                    // The id is assigned only when it differs, so repeated emissions of the same
                    // selection leave it alone.
                    if (selectedEventId != eventId) eventId = selectedEventId
                    if (selectedEventId == null) {
                        // With no event selected, the button is hidden.
                        flowOf(false)
                    } else {
                        // Each emission of the event's basic info updates the button from its
                        // canScanBadge flag.
                        eventRepository.getEventBasicInfo(selectedEventId).map { it.canScanBadge }
                    }
                }
                .collect { canScan -> updateState(currentOrInitialState().copy(showLeadScanningButton = canScan)) }
        }
    }

    /** A signed-in user who has not agreed to the terms yet is sent to the terms screen. */
    private fun checkTermsAndConditions() {
        // Only a logged-in session is checked; any other session mode skips the lookup.
        if (sessionMode != SessionMode.LOGGED_IN) return
        viewModelScope.launch {
            // A null result sends RedirectToTermsAndConditions; a non-null date keeps the user on
            // this screen, and a read error is only logged.
            runCatching { userRepository.getLastSyncedAt() }
                .onSuccess { agreedOn -> if (agreedOn == null) mutableMainEvents.value = MainAction.RedirectToTermsAndConditions }
                .onFailure { Timber.e(it, "Error reading the terms and conditions state") }
        }
    }
}
