package com.dravono.apps.feature.chat.chatroom

import com.dravono.apps.core.data.ChatsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ChannelIdResolver(
    private val initMode: ChatRoomKey,
    private val chatsRepository: ChatsRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Volatile so the lock-free read on the fast path sees an id written under the mutex on
     * another thread.
     */
    @Volatile
    private var cachedChannelId: String? = null
    private val mutex = Mutex()

    /**
     * Resolve the actual channel id.
     *
     * When initMode is [ChatRoomKey.WithChannelId], returns the id directly. When initMode is
     * [ChatRoomKey.WithUserId], requests the channel with the user from the repository once and
     * caches its id.
     */
    suspend fun resolveChannelId(): String {
        return when (initMode) {
            is ChatRoomKey.WithChannelId -> initMode.channelId
            is ChatRoomKey.WithUserId -> cachedChannelId ?: withContext(ioDispatcher) {
                mutex.withLock {
                    // Read again inside the lock so callers that waited on the mutex reuse the id
                    // the first caller stored, instead of creating a second channel.
                    cachedChannelId ?: run {
                        val newChannelId = chatsRepository
                            .createChannel(initMode.userId, eventIdOrSlug = initMode.eventId)
                            .await()

                        // Cached only on success. If createChannel fails, nothing is stored and
                        // the next call tries again.
                        cachedChannelId = newChannelId
                        newChannelId
                    }
                }
            }
        }
    }

    interface ChannelIdResolverFactory {
        fun create(initMode: ChatRoomKey, repository: ChatsRepository): ChannelIdResolver
    }
}
