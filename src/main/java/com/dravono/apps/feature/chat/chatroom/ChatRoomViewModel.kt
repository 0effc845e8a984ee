/*
 * Chooses which chat account backs a chat room, then posts that channel content can be shown.
 * Loading starts on every start by posting LOADING. It then either refreshes the current account,
 * or, for a channel not opened as self user, fetches the channel's owners and switches the account
 * to one of them. A failed owner fetch falls back to refreshing and still ends in CHANNEL_CONTENT.
 */
package com.dravono.apps.feature.chat.chatroom

import androidx.lifecycle.viewModelScope
import app.chat3.ChatAccountManager
import chatdata.ChatOwner
import chatmodel.ParticipantConverter
import com.dravono.apps.core.data.repository.ChatsRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class ChatRoomViewModel(
    baseDependencies: BaseDependencies,
    private val chatRoomMode: ChatRoomMode,
    private var accountCommunicator: ChatAccountManager,
    private val chatsRepository: ChatsRepository,
    private val participantConverter: ParticipantConverter
) : BaseViewModel<ChatRoomViewState>(baseDependencies) {

    interface Factory {
        fun create(chatRoomMode: ChatRoomMode): ChatRoomViewModel
    }

    /**
     * Reloading on every start re-posts LOADING and repeats the owner lookup each time the screen
     * returns.
     */
    override fun onStart() {
        super.onStart()
        loadChatRoom()
    }

    fun loadChatRoom() {
        postState(ChatRoomViewState(chatRoomContent = ChatRoomLoadState.LOADING))
        when (chatRoomMode) {
            is ChatRoomMode.User -> {
                showChannelContent()
            }
            is ChatRoomMode.Channel -> {
                if (chatRoomMode.asSelfUser) {
                    showChannelContent()
                } else {
                    viewModelScope.launch {
                        runCatching { chatsRepository.getChannelOwners(chatRoomMode.channelId) }
                            .onSuccess { owners ->
                                openChatWithOwner(owners)
                                // The account is switched before this post, so observers seeing
                                // CHANNEL_CONTENT find the owner's account already set.
                                postState(ChatRoomViewState(chatRoomContent = ChatRoomLoadState.CHANNEL_CONTENT))
                            }.onFailure {
                                showChannelContent()
                            }
                    }
                }
            }
        }
    }

    private fun showChannelContent() {
        accountCommunicator.refreshAccount()
        postState(ChatRoomViewState(chatRoomContent = ChatRoomLoadState.CHANNEL_CONTENT))
    }

    private fun openChatWithOwner(owners: List<ChatOwner>) {
        // An empty list keeps and refreshes the current account; for owners [A, B primary, C] B is
        // chosen, while for [A, C] with no primary, C is.
        if (owners.isNotEmpty()) {
            // Prefer the primary owner, otherwise fall back to the last one
            val owner = owners.run { firstOrNull { chatOwner -> chatOwner.isPrimary } ?: last() }
            val participant = participantConverter.convert(owner.userId)
            accountCommunicator.setAccount(participant)
        } else {
            accountCommunicator.refreshAccount()
        }
    }
}
