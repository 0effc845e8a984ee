/*
 * Observes a public channel's base details for the injected channel id and turns them into screen
 * state. Each fetch first posts Loading, then posts Loaded with tabs built by the mapper from the
 * channel's features and settings on every emission, or posts Error when the repository flow
 * fails. onStart refreshes the account before starting the fetch, and a new fetch cancels the
 * previous collection.
 */
package com.dravono.apps.feature.chat.chatroom.live

import app.chat3.ChatAccountManager
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.chat.ChannelSimpleData
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.feature.chat.chatroom.ChatRoomTab
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LiveDiscussionViewModel @AssistedInject constructor(
    @Assisted
    private val channelId: String,
    private val chatsRepository: ChatsRepository,
    private val liveDiscussionTabsConverter: InteractionMapper,
    private val accountCommunicator: ChatAccountManager,
    baseDependencies: BaseDependencies,
) : BaseViewModel<LiveDiscussionState>(baseDependencies) {

    private var fetchJob: Job? = null

    override fun onStart() {
        super.onStart()
        accountCommunicator.refreshAccount()
        fetchChannelDetails()
    }

    @AssistedFactory
    interface Factory {
        /**
         * The id passed here becomes channelId, which is used for both the repository query and
         * the tab mapping.
         */
        fun create(discussionId: String): LiveDiscussionViewModel
    }

    private fun buildTabs(
        channelSimpleData: ChannelSimpleData
    ): List<ChatRoomTab> = liveDiscussionTabsConverter.mapInteractions(channelId, channelSimpleData.features, channelSimpleData.settings)

    fun fetchChannelDetails() {
        // Loading is posted first, so the screen resets before the first emission.
        postState(LiveDiscussionState.Loading)
        // Cancelling the earlier job keeps two collections from posting states for the same screen
        // in mixed order.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            runCatching {
                // catch only handles failures from the repository flow; an exception thrown while
                // building tabs is caught by runCatching instead, so the last posted state stays
                // on screen.
                chatsRepository.observePublicChannelBaseDetails(channelId).catch { _ ->
                    postState(LiveDiscussionState.Error)
                }.collectLatest { channelData ->
                    postState(LiveDiscussionState.Loaded(buildTabs(channelData)))
                }
            }
        }
    }
}
