package com.dravono.apps.core.data

import android.net.Uri
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import chatdata.ChatOwner
import chatdata.ChatDetailsQueryData
import com.dravono.apps.android.chatapi.ChannelUserAccountQuery
import com.dravono.apps.android.chatapi.AddReactionMutation
import com.dravono.apps.android.chatapi.CreateChannelMutation
import com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation
import com.dravono.apps.android.chatapi.DeleteMessagesMutation
import com.dravono.apps.android.chatapi.JoinVideoCallRoomMutation
import com.dravono.apps.android.chatapi.LeaveChannelMutation
import com.dravono.apps.android.chatapi.LeaveVideoCallRoomMutation
import discussion.Discussion2
import event.Channel
import event.ChannelMapper
import com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.android.chatapi.PublicChannelDetailsQuery
import com.dravono.apps.android.chatapi.RequestFileUploadMutation
import com.dravono.apps.android.chatapi.JoinChannelMutation
import com.dravono.apps.android.chatapi.MessageDeletedSubscription
import com.dravono.apps.android.chatapi.MessageUpdatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.type.PublicChannelFilterInput
import com.dravono.apps.android.chatapi.QuestionsQuery
import com.dravono.apps.android.chatapi.RemoveReactionMutation
import com.dravono.apps.android.chatapi.MyChannelQuery
import com.dravono.apps.android.chatapi.NewMessageSubscription
import com.dravono.apps.android.chatapi.OwnedUsersQuery
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.VoteOnMessageMutation
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.android.chatapi.type.CreateChannelInput
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import com.dravono.apps.android.chatapi.type.ExternalLinkInput
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.dravono.apps.android.chatapi.type.MessageFileInput
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.MessageMentionInput
import com.dravono.apps.android.chatapi.type.MessageType
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.core.data.model.PaginatedListResponse
import com.dravono.apps.core.data.model.chat.ChannelSimpleData
import com.dravono.apps.core.data.graphql.CoreApolloClient
import app.event.ExhibitorKey
import com.apollographql.apollo.cache.normalized.FetchPolicy
import session.SessionDetailsConverter
import com.dravono.apps.core.graphql.executeMutationToDataAsRxSingle
import com.dravono.apps.core.graphql.getDataOrThrow
import com.dravono.apps.core.graphql.toFlowable
import com.dravono.apps.core.graphql.toObservable
import app.calls.CallRoom
import app.calls.CallRoomMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.map
import model.Interaction
import model.Link
import model.LinkType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import uploadinfo.FileUploadInfoResolver
import com.dravono.apps.core.data.repository.ChatsRepository as ChatsStore
import timber.log.Timber

/**
 * The chat client: the signed-in person's chats and messages on the chat GraphQL server, acting as
 * the chat account last set with [setAsUserId] (the person, or an exhibitor they speak for).
 * Subscriptions carry the session's access token.
 */
class ChatsRepository internal constructor(
    private val apolloClient: ApolloClient,
    private val sessionManager: SessionManager,
    /** The core API, for what a public channel's links name (its event and sessions, [getPublicChannelDetails]). */
    private val coreApolloClient: CoreApolloClient,
    private val sessionDetailsConverter: SessionDetailsConverter,
    /** Reads the files sent in a chat ([sendFileMessage]). */
    private val uploadInfo: FileUploadInfoResolver,
) : ChatsStore {
    private var asUserId: String? = null

    private val userId: String
        get() = asUserId ?: sessionManager.selfId ?: error("No chat account")

    fun setAsUserId(id: String) {
        asUserId = id
    }

    /** Forgets the chat account acted as (on logout). */
    override fun clearAll() {
        asUserId = null
    }

    /** The signed-in person's chat accounts that are members of [channelId]; their own is the primary one. */
    override suspend fun getChannelOwners(channelId: String): List<ChatOwner> =
        apolloClient.query(ChannelUserAccountQuery(channelId)).execute().getDataOrThrow().viewer.ownedUsers
            .flatMap { it.channelsUsers }
            .map { ChatOwner(it.userId, it.userId == sessionManager.selfId) }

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
        flow { emitAll(apolloClient.subscription(VideoCallRoomCreatedSubscribtionSubscription(sessionManager.accessToken.orEmpty())).toFlow()) }
            .mapNotNull { response -> response.dataOrThrow().videoCallRoomCreated?.videoCallRoom?.let(CallRoomMapper()::toCallRoom) }

    /** Messages of [channelId] as they change (edited, reacted to, voted on). */
    fun observeUpdatedChannelMessages(channelId: String): Flowable<MessageFragment> =
        apolloClient.subscription(MessageUpdatedSubscribtionSubscription(channelId, sessionManager.accessToken.orEmpty()))
            .toFlowable()
            .map { it.messageUpdated.messageFragment }

    /** Messages of [channelId] as they are deleted. */
    fun observeChannelMessages(channelId: String): Flowable<MessageFragment> =
        apolloClient.subscription(MessageDeletedSubscription(channelId, sessionManager.accessToken.orEmpty()))
            .toFlowable()
            .map { it.messageDeleted.messageFragment }

    /** A page of a public channel's messages, newest first, and whether the current account has joined it. */
    fun getPublicChannelMessages(channelId: String, pagination: CursorPaginationInput): Observable<PublicChannelMessagesQuery.PublicChannel> =
        Observable.defer { apolloClient.query(PublicChannelMessagesQuery(channelId, userId, pagination)).toObservable() }
            .map { it.publicChannels.first() }

    /** A page of [limit] questions of [channelId] after [cursor], and whether the current account has joined it. */
    fun getQuestions(channelId: String, cursor: String?, limit: Int): Observable<QuestionsQuery.PublicChannel> =
        Observable.defer {
            apolloClient.query(QuestionsQuery(userId, channelId, CursorPaginationInput(after = Optional.presentIfNotNull(cursor), limit = limit))).toObservable()
        }.map { it.publicChannels.first() }

    /** Makes the current account a member of [channelId]. */
    fun joinChannel(channelId: String): Completable =
        Single.defer { apolloClient.executeMutationToDataAsRxSingle(JoinChannelMutation(userId, channelId), Dispatchers.IO) }.ignoreElement()

    /** Takes the current account's [reaction] off [messageId]. */
    fun removeReaction(messageId: String, reaction: String): Single<RemoveReactionMutation.Data> =
        Single.defer { apolloClient.executeMutationToDataAsRxSingle(RemoveReactionMutation(userId, messageId, reaction), Dispatchers.IO) }

    /** A public channel's interactions and links, as the server holds them. */
    fun observePublicChannelBaseDetails(channelId: String): Flow<ChannelSimpleData> =
        apolloClient.query(PublicChannelDetailsQuery(userId, channelId)).toFlow().map { response ->
            val channel = response.getDataOrThrow().publicChannels.first().channel.channelFragment
            ChannelSimpleData(
                channel.interactionsConfig.mapNotNull { config ->
                    val union = config.interactionConfigUnion
                    union.chatConfig?.let { Interaction.Chat(it.enabled) }
                        ?: union.pollsConfig?.let { Interaction.Forms(it.enabled) }
                        ?: union.questionsConfig?.let { Interaction.Question(it.enabled) }
                        ?: union.webViewConfig?.let { Interaction.WebView(it.enabled, it.title, it.url) }
                },
                channel.externalLinks.mapNotNull { link ->
                    LinkType.entries.firstOrNull { it.name == link.externalLinkFragment.type.rawValue }?.let { Link(link.externalLinkFragment.id, it) }
                },
            )
        }

    /** The public channels linked to session [sessionId] (its live discussion), as the current account sees them. */
    fun queryPublicChannelsBySession(sessionId: String, eventId: String?): Observable<PublicChannelsQuery.Data> =
        Observable.defer {
            val link = PublicChannelFilterInput(externalLink = Optional.present(ExternalLinkInput(sessionId, ExternalLinkType.PLANNING)))
            apolloClient.query(PublicChannelsQuery(userId, Optional.present(link))).toObservable()
        }

    /** The live discussion of session [sessionId]: the public channels linked to it, as the current account sees them. */
    fun getLiveDiscussion(sessionId: String, eventId: String?): Observable<ChannelSimpleData> =
        queryPublicChannelsBySession(sessionId, eventId).map { data ->
            val channels = data.publicChannels.map { it.channel.channelFragment }
            ChannelSimpleData(emptyList(), emptyList(), channels.map { Discussion2(it.id, it.name, it.imageUrl) })
        }

    /** The public channels of the conversations view [viewId] (linked to it), as the current account sees them. */
    fun getChannelsByViewId(viewId: String): Observable<List<Channel>> =
        Observable.defer {
            val link = PublicChannelFilterInput(externalLink = Optional.present(ExternalLinkInput(viewId, ExternalLinkType.VIEW)))
            apolloClient.query(PublicChannelsQuery(userId, Optional.present(link))).toObservable()
        }.map { data -> data.publicChannels.map(ChannelMapper()::toChannel) }

    /**
     * A public channel's details as chat account [accountId] sees them: the channel, the title of the
     * event its EVENT link names and the sessions of its PLANNING links at that event (none without one).
     */
    fun getPublicChannelDetails(accountId: String, channelId: String): Observable<ChatDetailsQueryData> =
        Observable.defer { apolloClient.query(PublicChannelDetailsQuery(accountId, channelId)).toObservable() }
            .map { data -> data.publicChannels.first().channel.channelFragment }
            .flatMap { channel ->
                val links = channel.externalLinks.map { it.externalLinkFragment }
                val eventId = links.firstOrNull { it.type == ExternalLinkType.EVENT }?.id
                val sessionIds = links.filter { it.type == ExternalLinkType.PLANNING }.map { it.id }
                if (eventId == null) {
                    Observable.just(ChatDetailsQueryData(channel, null, emptyList()))
                } else {
                    Observable.zip(
                        coreApolloClient.fetchEvent(ExhibitorKey.Id(eventId), FetchPolicy.NetworkOnly).map { it.event.title },
                        if (sessionIds.isEmpty()) Observable.just(emptyList()) else coreApolloClient.fetchPlannings(sessionIds, eventId),
                    ) { title, sessions ->
                        ChatDetailsQueryData(channel, title, sessions.mapNotNull { session ->
                            session.withEvent?.let { sessionDetailsConverter.convertEventSession(session.sessionBasicInfo, it.sessionWithEvent, eventId) }
                        })
                    }
                }
            }

    /** The channel the current account shares with [userId] (opened at [eventIdOrSlug]), created when they share none. */
    fun createChannel(userId: String, eventIdOrSlug: String?): Single<String> =
        Single.defer {
            val links = eventIdOrSlug?.let { listOf(ExternalLinkInput(it, ExternalLinkType.EVENT)) }
            apolloClient.executeMutationToDataAsRxSingle(
                CreateChannelMutation(this.userId, listOf(userId), true, CreateChannelInput(Optional.presentIfNotNull(links))),
                Dispatchers.IO,
            )
        }.map { it.createChannel.id }

    /** A page of the messages of [channelId], a channel the current account is a member of, with its users. */
    fun getOwnedChannelMessages(channelId: String, pagination: CursorPaginationInput): Observable<OwnedChannelDetailsQuery.Channel> =
        Observable.defer { apolloClient.query(OwnedChannelDetailsQuery(userId, channelId, pagination)).toObservable() }
            .map { data -> data.viewer.ownedUsers.flatMap { it.channelsUsers }.first().channel }

    /** The details of [channelId], a channel the current account is a member of: its name and its users. */
    fun getOwnedChannelDetails(channelId: String): Observable<ChannelMessagesFragment> =
        getOwnedChannelMessages(channelId, CursorPaginationInput(limit = 1)).map { it.channelMessagesFragment }

    /** Takes the channel user [channelUserId] (a membership of the current account) out of its channel. */
    fun removeChannelUser(channelUserId: String): Completable =
        Single.defer { apolloClient.executeMutationToDataAsRxSingle(LeaveChannelMutation(userId, channelUserId), Dispatchers.IO) }
            .ignoreElement()

    /** Adds the current account's [reaction] to [messageId]. */
    fun addReaction(messageId: String, reaction: String): Single<AddReactionMutation.Data> =
        Single.defer { apolloClient.executeMutationToDataAsRxSingle(AddReactionMutation(userId, messageId, reaction), Dispatchers.IO) }

    /**
     * Uploads the file at [uri] (a content or file address, read through the content resolver) to the
     * upload address the chat server gives, then posts it in [channelId].
     */
    fun sendFileMessage(channelId: String, uri: Uri): Single<SendMessageMutation.Data> =
        Single.defer {
            val file = requireNotNull(uploadInfo.resolve(uri)) { "Not a file: $uri" }
            val bytes = requireNotNull(uploadInfo.readBytes(uri)) { "Not readable: $uri" }
            apolloClient.executeMutationToDataAsRxSingle(RequestFileUploadMutation(userId, bytes.size, file.mimeType, file.fileName), Dispatchers.IO)
                .map { data ->
                    val upload = data.requestFileUpload.first()
                    val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        upload.postUploadUrl.fields.forEach { addFormDataPart(it.name, it.value) }
                        addFormDataPart("file", file.fileName, bytes.toRequestBody(file.mimeType.toMediaType()))
                    }.build()
                    OkHttpClient().newCall(Request.Builder().url(upload.postUploadUrl.url).post(body).build()).execute().use { response ->
                        check(response.isSuccessful) { "Upload failed: ${response.code}" }
                    }
                    upload.id
                }
                .flatMap { fileId -> send(CreateMessageInput(channelId = channelId, files = Optional.present(listOf(MessageFileInput(fileId = fileId))))) }
        }

    fun sendTextMessage(channelId: String, text: String, mentions: List<MessageMentionInput>): Single<SendMessageMutation.Data> =
        send(CreateMessageInput(channelId = channelId, textContent = Optional.present(text), mentions = Optional.present(mentions)))

    fun sendQuestionMessage(channelId: String, text: String, mentions: List<MessageMentionInput>): Single<SendMessageMutation.Data> =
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
            .subscribe({}, { Timber.e(it, "Error marking message as read") })
    }

    /** Deletes [messageId] as the current account; gives the deleted messages. */
    fun deleteMessage(messageId: String): Single<DeleteMessagesMutation.Data> =
        Single.defer { apolloClient.executeMutationToDataAsRxSingle(DeleteMessagesMutation(userId, listOf(messageId)), Dispatchers.IO) }

    /** Opens a video call room in [channelId] as the current account. */
    fun createVideoCallRoom(channelId: String): Single<VideoCallRoom> =
        Single.defer { apolloClient.executeMutationToDataAsRxSingle(CreateVideoCallRoomMutation(userId, channelId), Dispatchers.IO) }
            .map { it.createVideoCallRoom.videoCallRoom }

    /** Joins the video call room [callRoomId] as the current account; the room carries what the call needs to connect. */
    fun joinCallRoom(callRoomId: String): Single<VideoCallRoom> =
        Single.defer { apolloClient.executeMutationToDataAsRxSingle(JoinVideoCallRoomMutation(userId, callRoomId), Dispatchers.IO) }
            .map { it.videoCallRoom.videoCallRoom }

    /** Leaves the video call room [callRoomId] as the current account, in the background (a failure is only logged). */
    fun leaveVideoCallRoomAsync(callRoomId: String) {
        Single.defer { apolloClient.executeMutationToDataAsRxSingle(LeaveVideoCallRoomMutation(userId, callRoomId), Dispatchers.IO) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it, "Error leaving video call room") })
    }

    /** Takes the current account out of [channelId] (its membership of the channel is left). */
    fun leaveChannel(channelId: String): Completable =
        channelUsers(0, WATCHED_CHANNELS)
            .map { chats -> chats.first { it.channelId == channelId } }
            .flatMap { chat -> apolloClient.executeMutationToDataAsRxSingle(LeaveChannelMutation(userId, chat.id), Dispatchers.IO) }
            .ignoreElement()

    private fun send(input: CreateMessageInput): Single<SendMessageMutation.Data> =
        apolloClient.executeMutationToDataAsRxSingle(SendMessageMutation(userId, input), Dispatchers.IO)

    private fun channelUsers(offset: Int, limit: Int): Single<List<ChannelUserFragment>> =
        Single.defer {
            apolloClient.query(MyChannelQuery(listOf(userId), limit, offset)).toObservable().firstOrError()
        }.map { data -> data.viewer.ownedUsers.flatMap { it.channelsUsers }.map { it.channelUserFragment } }

    private companion object {
        const val PAGE_SIZE = 20
        const val WATCHED_CHANNELS = 100
    }
}
