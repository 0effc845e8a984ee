/*
 * Keeps the selected community id and event id in injected stores and publishes the community
 * screen to show as a StateFlow. Navigation calls selectCommunity, then a show method, then
 * selectEvent. The mode starts at CommunityList, and only the show methods change it. Clearing the
 * event also resets the guest-mode holder.
 */
package app.community.selection

import com.dravono.apps.core.data.repository.AuthTokenStore
import com.dravono.apps.core.data.repository.UserIdStore
import com.dravono.apps.feature.community.event.details.ValueHolder
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SelectionManager(
    private val selectedCommunityStorage: AuthTokenStore,
    private val selectedEventStorage: UserIdStore,
    private val guestModeStorage: ValueHolder,
) {

    var isLocked: Boolean = false

    private val mutableMode = MutableStateFlow(CommunityScreen.CommunityList)
    /**
     * This read-only view of mutableMode lets callers collect mode changes without being able to
     * set them.
     */
    val mode: StateFlow<CommunityScreen> = mutableMode

    fun getSelectedCommunityId(): String? = selectedCommunityStorage.getToken()

    fun getSelectedEventId(): String? = selectedEventStorage.getUserId()

    fun getSelectedEventIdFlow(): StateFlow<Optional<String>> = selectedEventStorage.observeUserId()

    fun selectCommunity(id: String?) {
        selectedCommunityStorage.saveToken(id)
    }

    fun selectEvent(eventId: String?) {
        selectedEventStorage.setUserId(eventId)
        // Clearing the event also clears the guest mode value
        if (eventId == null) {
            guestModeStorage.value = null
        }
    }

    fun showCommunityDetails() = setMode(CommunityScreen.CommunityDetails)

    fun showEventDetails() = setMode(CommunityScreen.EventDetails)

    private fun setMode(newMode: CommunityScreen) {
        mutableMode.value = newMode
    }
}
