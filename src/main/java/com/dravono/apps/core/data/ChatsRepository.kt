package com.dravono.apps.core.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation
import com.dravono.apps.android.chatapi.MyChannelQuery
import com.dravono.apps.android.chatapi.NewMessageSubscription
import com.dravono.apps.android.chatapi.OwnedUsersQuery
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.VoteOnMessageMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import com.dravono.apps.android.chatapi.type.MessageMentionInput
import com.dravono.apps.android.chatapi.type.MessageType
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.core.data.model.PaginatedListResponse
import com.dravono.apps.core.graphql.executeMutationToDataAsRxSingle
import com.dravono.apps.core.graphql.toFlowable
import com.dravono.apps.core.graphql.toObservable
import app.calls.CallRoom
import app.calls.CallRoomMapper
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The chat client: the signed-in person's chats and messages on the chat GraphQL server, acting as
 * the chat account last set with [setAsUserId] (the person, or an exhibitor they speak for).
 * Subscriptions carry the session's access token.
 */
class ChatsRepository(
    private val apolloClient: ApolloClient,
    private val sessionManager: SessionManager,
) {
    private var asUserId: String? = null

    private val userId: String
        get() = asUserId ?: sessionManager.selfId ?: error("No chat account")

    fun setAsUserId(id: String) {
        asUserId = id
    }

    /** The chat accounts of the signed-in person, with their unread and channel counts. */
    val ownedUsers: Single<OwnedUsersQuery.Data>
        get() = apolloClient.query(OwnedUsersQuery()).toObservable().firstOrError()

    /** Page [page] (from 0) of the current account's chats that hold messages. */
    fun getOwnedUserChannelUsers(page: Int): Observable<PaginatedListResponse<ChannelUserFragment>> =
        Observable.defer { channelUsers(page * PAGE_SIZE, PAGE_SIZE).toObservable() }
            .map { items -> PaginatedListResponse(items, page, items.size == PAGE_SIZE) }

    /**
     * The current account's chats again, each time a message arrives in one of them: the chat that
     * got it, with its new last message and unread count.
     */
    fun observeChannelUsers(): Observable<List<ChannelUserFragment>> =
        channelUsers(0, WATCHED_CHANNELS).flatMapObservable { chats ->
            Observable.merge(chats.map { chat ->
                observeNewChannelMessages(chat.channelId).toObservable()
                    .concatMapSingle { message ->
                        channelUsers(0, WATCHED_CHANNELS).map { all -> all.filter { it.channelId == message.channelId } }
                    }
            })
        }

    fun observeNewChannelMessages(channelId: String): Flowable<MessageFragment> =
        apolloClient.subscription(NewMessageSubscription(channelId, sessionManager.accessToken.orEmpty()))
            .toFlowable()
            .map { it.newMessage.messageFragment }

    /** The video call rooms opened with the signed-in person, as they are created. */
    fun observeNewVideoCallRooms(): Flow<CallRoom> =
        apolloClient.subscription(VideoCallRoomCreatedSubscribtionSubscription(sessionManager.accessToken.orEmpty()))
            .toFlow()
            .mapNotNull { response -> response.data?.videoCallRoomCreated?.videoCallRoom?.let(CallRoomMapper()::toCallRoom) }

    fun sendTextMessage(channelId: String, text: String, mentions: List<MessageMentionInput>): Single<MessageFragment> =
        send(CreateMessageInput(channelId = channelId, textContent = Optional.present(text), mentions = Optional.present(mentions)))

    fun sendQuestionMessage(channelId: String, text: String, mentions: List<MessageMentionInput>): Single<MessageFragment> =
        send(
            CreateMessageInput(
                channelId = channelId,
                textContent = Optional.present(text),
                mentions = Optional.present(mentions),
                type = Optional.present(MessageType.QUESTION),
            )
        )

    /** Votes [voteState] on a question as the current account; gives the question as the server now holds it. */
    fun voteMessage(messageId: String, voteState: VoteState): Single<MessageFragment> =
        Single.defer { apolloClient.executeMutationToDataAsRxSingle(VoteOnMessageMutation(userId, messageId, voteState), Dispatchers.IO) }
            .map { it.message.messageFragment }

    /** Marks [messageId] as the last message the current account has seen in [channelId]. */
    fun markAsRead(channelId: String, messageId: String) {
        channelUsers(0, WATCHED_CHANNELS)
            .map { chats -> chats.first { it.channelId == channelId } }
            .flatMap { chat ->
                apolloClient.executeMutationToDataAsRxSingle(DeclareLatestMessageSeenMutation(chat.id, messageId), Dispatchers.IO)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { je0.a_2.a.e(it, "Error marking message as read") })
    }

    private fun send(input: CreateMessageInput): Single<MessageFragment> =
        apolloClient.executeMutationToDataAsRxSingle(SendMessageMutation(userId, input), Dispatchers.IO)
            .map { it.postMessage.messageFragment }

    private fun channelUsers(offset: Int, limit: Int): Single<List<ChannelUserFragment>> =
        Single.defer {
            apolloClient.query(MyChannelQuery(listOf(userId), limit, offset)).toObservable().firstOrError()
        }.map { data -> data.viewer.ownedUsers.flatMap { it.channelsUsers }.map { it.channelUserFragment } }

    private companion object {
        const val PAGE_SIZE = 20
        const val WATCHED_CHANNELS = 100
    }
}
