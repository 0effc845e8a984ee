/*
 * Exposes one chat room's data and actions (message and question pages, live message changes,
 * sending, reactions and votes) as RxJava streams, resolving the channel id first for each
 * operation. Fetching a page of messages or questions also refreshes the shared mutable state kept
 * here: membership, admin flags, the account's channel entry, participants, channel name, reply
 * permission and profile redirections. The getters read that state, so they hold defaults until
 * the first page has been fetched. Every write action waits for the channel id, then joins the
 * channel if it is not yet joined, and only then calls the repository.
 */
package com.dravono.apps.feature.chat.chatroom

import android.net.Uri
import appstate.AppStateManager
import channeltype.ChannelTypeConverter
import app.chat3.ChatAccountManager
import app.chat3.EmojiReactions
import chatmodel.CachedAnswers
import app.chat.model.ChangeKind
import app.chat.model.ChatItem
import app.chat.model.FileMessage
import chatmodel.GuestParticipant
import app.chat.model.ImageMessage
import app.chat.model.MessageBase
import chatmodel.MessageChange
import app.chat.model.Participant
import app.chat.model.PollMessage
import app.chat.model.QuestionMessage
import app.chat.model.Reaction
import app.chat.model.SystemItem
import app.chat.model.TextContent
import app.chat.model.TextMessage
import app.chat.model.UserParticipant
import app.chat.model.VideoCallMessage
import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.dravono.apps.android.chatapi.type.MessageMentionInput
import com.dravono.apps.android.chatapi.type.MessageMetaPositionInput
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.model.PageResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import rxutils.setupWebsocket
import graphql.types.v0
import java.net.UnknownHostException
import java.util.Optional
import timber.log.Timber

/**
 * A wrapper allowing to manipulate with chat APIs and data.
 *
 * The facade is stateful - it keeps track of the current channel and account.
 */
class ChatApiFacade(
    private val initMode: ChatRoomKey,
    private val messageMapper: ChatMessageMapper,
    private val appStateManager: AppStateManager,
    private val chatsRepository: ChatsRepository,
    private val questionVoteUseCase: ChatMessageVoter,
    private val chatAccountCommunicator: ChatAccountManager,
    private val redirectionConverter: ProfileRedirectionMapper,
    private val communicator: ChatRoomHolder,
    private val channelTypeConverter: ChannelTypeConverter,
    channelIdResolverFactory: ChannelIdResolver.ChannelIdResolverFactory
) {
    /**
     * Built once per facade from the room key; every stream obtains the channel id through it.
     */
    private val resolver = channelIdResolverFactory.create(initMode, chatsRepository)

    /**
     * Set by each messages page: the server's channel name, or else the other participants' names
     * joined by ", ".
     */
    var channelName: String? = null

    private var messageCount = 0

    /**
     * A public room starts as not joined until a page or a join call says otherwise; any other
     * room starts as joined.
     */
    private var joined = !initMode.isPublic
    var isChannelAdmin = false
        private set
    /**
     * Stays null until the first messages page builds a ChatRoom and copies its reply permission.
     */
    private var canReply: Boolean? = null
    private var userChannelId: String? = null
    private var channelAccounts: List<Participant> = emptyList()
    private var currentAccount: Participant? = null
    private var singleAdmin = false
    private var profileRedirections = emptyList<CachedAnswers>()

    /**
     * Only a GuestParticipant counts as a guest; null and other participant types give false.
     */
    private val isGuest: (Participant?) -> Boolean = {
        when (it) {
            is GuestParticipant -> true
            else -> false
        }
    }

    /**
     * Merges three repository streams into one change stream, mapping each item with the message
     * mapper and dropping items it cannot map. Items from the new stream are tagged NEW, from the
     * updated stream UPDATED, and from observeChannelMessages DELETED. The merged flow is shared
     * so subscribers reuse one connection, and the finish log runs when it ends or is disposed.
     */
    private val observeChannelMessageUpdates: (String) -> Flowable<MessageChange> =
        { channelId ->
            Flowable.merge(
                chatsRepository.observeNewChannelMessages(channelId)
                    .mapOptional { Optional.ofNullable(messageMapper.mapMessage(it)) }
                    .map(NewStateMapper::toNewState),
                chatsRepository.observeUpdatedChannelMessages(channelId)
                    .mapOptional { Optional.ofNullable(messageMapper.mapMessage(it)) }
                    .map(UpdatedStateMapper::toUpdatedState),
                chatsRepository.observeChannelMessages(channelId)
                    .mapOptional { Optional.ofNullable(messageMapper.mapMessage(it)) }
                    .map(DeletedStateMapper::toDeletedState),
            )
                .setupWebsocket(1000L, "Failed to connect to message updates")
                .share()
                .doFinally {
                    // logObservingFinished is declared below, but this lambda only reads it when
                    // the flow ends, after the facade is fully constructed.
                    logObservingFinished(channelId)
                }
        }

    private val logObservingFinished: (String) -> Unit = {
        Timber.d("Finished observing messages updates on channel: $it")
    }

    /**
     * Lazy plus defer means the channel id is resolved only when the first subscriber arrives;
     * share keeps one upstream for all subscribers and drops it when the last one leaves, so a
     * later subscriber resolves the id again.
     */
    private val observeMessageUpdates: Flowable<MessageChange> by lazy {
        Flowable.defer<MessageChange> {
            getChannelId()
                .flatMapPublisher { observeChannelMessageUpdates(it) }
        }.share()
    }

    /**
     * Loads up to PAGE_SIZE messages after the cursor and, as a side effect, refreshes the
     * facade's state from the channel data in the response.
     */
    private val fetchMessagesPage: (String, String?) -> Observable<PageResponse<ChatItem>> =
        { id: String, cursor: String? ->
            val input = CursorPaginationInput(after = v0.a.c(cursor), limit = PAGE_SIZE)
            val channelFragment = if (initMode.isPublic) {
                // A public channel reports whether the account has joined; that flag replaces the
                // local one on every page.
                chatsRepository.getPublicChannelMessages(id, input)
                    .doOnNext { joined = it.joined }
                    .map(PublicChannelMessagesMapper::toChannelFragment)
            } else {
                chatsRepository.getOwnedChannelMessages(id, input)
                    .map {
                        // The owned-channel query carries no membership flag, so getting the page
                        // is treated as proof of membership.
                        joined = true
                        it.channelMessagesFragment
                    }
            }
            channelFragment
                .map {
                    // The account's own channel entry is found by matching its user id; if it is
                    // absent, the channel id, admin flag and current account below fall back to
                    // null or false.
                    val channelUser = it.channelUsers.find { user ->
                        val userId = user.userId
                        userId == this@ChatApiFacade.getCurrentUserId()
                    }

                    userChannelId = channelUser?.id
                    isChannelAdmin = channelUser?.isChannelAdmin ?: false
                    currentAccount = channelUser?.let { user -> messageMapper.mapUser(user.user.userFragment) }

                    // Must run before the channel name and ChatRoom below, because both read
                    // getChannelAccounts().
                    channelAccounts = it.channelUsers.filter { user ->
                        user.userId != getCurrentUserId() // filtering out the current user to get only the other chat participants
                    }.mapNotNull {
                        messageMapper.mapUser(it.user.userFragment)
                    }
                    // True only when exactly one admin remains after the admins are mapped to
                    // participants.
                    singleAdmin =
                        it.channelUsers.filter { user -> user.isChannelAdmin }.mapNotNull { user -> messageMapper.mapUser(user.user.userFragment) }.size == 1
                    messageCount = it.messageCount
                    // Example: no server name and two other participants named A and B give "A,
                    // B".
                    channelName = it.channelName ?: getChannelAccounts().joinToString(", ") { it.name }

                    profileRedirections = it.channelUsers.mapNotNull { user ->
                        val fragment = user.profileRedirection?.profileRedirectionFragment
                        redirectionConverter.toProfileRedirection(user.userId, fragment)
                    }

                    val links = it.externalLinks.map { it.externalLinkFragment }
                    // The first PLANNING link's id is passed to the room; with no such link it is
                    // null.
                    val planningLink = links.find { it.type == ExternalLinkType.PLANNING }
                    val planningId = planningLink?.id
                    val channel = ChatRoom(
                        id,
                        channelTypeConverter.convert(it.type),
                        joined,
                        planningId,
                        isGuest.invoke(getCurrentUserAccount()),
                        getChannelAccounts()
                    )
                    // Copied from the room before it is published, so getCanReply and isLocked
                    // agree with the room the holder receives.
                    canReply = channel.canReply
                    communicator.setChatRoom(channel)

                    val messages = it.messages.mapNotNull {
                        messageMapper.mapMessage(it.messageFragment)
                    }

                    // The page counts as having more when exactly PAGE_SIZE messages were mapped;
                    // the last message id becomes the next cursor.
                    PageResponse(
                        messages.size == PAGE_SIZE,
                        false,
                        null,
                        messages.lastOrNull()?.id,
                        messageCount,
                        null,
                        messages
                    )
                }
        }

    /**
     * Questions load in pages of PAGE_SIZE * 3, that is 150; items that do not map to a
     * QuestionMessage are dropped.
     */
    private val fetchQuestionsPage: (String, String?) -> Observable<PageResponse<QuestionMessage>> =
        { id, cursor ->
            chatsRepository.getQuestions(id, cursor, PAGE_SIZE * 3).map {
                val data = it.channel.messages.mapNotNull {
                    messageMapper.mapMessage(it.messageFragment) as? QuestionMessage
                }

                joined = it.joined

                // Replaces rather than merges the redirections, so only the users behind the
                // latest page's questions remain.
                profileRedirections =
                    it.channel.messages.mapNotNull { it.messageFragment.channelUser }.mapNotNull { user ->
                        val fragment = user.profileRedirection?.profileRedirectionFragment
                        redirectionConverter.toProfileRedirection(user.userId, fragment)
                    }
                // Unlike the messages page, more-pages and the cursor use the raw message count
                // and last raw id, before any filtering.
                PageResponse(
                    it.channel.messages.size == PAGE_SIZE * 3,
                    false,
                    null,
                    it.channel.messages.lastOrNull()?.messageFragment?.id,
                    it.channel.messageCount,
                    null,
                    data
                )
            }
        }

    private val getMessagePage: () -> Flowable<MessageChange> = {
        observeMessageUpdates
    }

    /**
     * A no-op when already joined; otherwise joins and marks joined only after the server call
     * completes, so a failed join leaves the flag false.
     */
    private val joinChannel: (String) -> Completable = { channelId: String ->
        if (joined) {
            Completable.complete()
        } else {
            chatsRepository.joinChannel(channelId).doOnComplete {
                joined = true
            }
        }
    }

    /**
     * Yields null when the mapper's result is not a MessageBase; callers turn that null into an
     * error.
     */
    private val resolveMessage: (MessageFragment, String?) -> MessageBase? = { message: MessageFragment, localId: String? ->
        messageMapper.mapMessage(message, localId) as? MessageBase
    }

    /**
     * Runs the suspending resolver on each call and stores the result for the channelId property.
     */
    fun getChannelId(): Single<String> = rxSingle {
        resolver.resolveChannelId()
    }.doOnSuccess { channelId = it }

    /** The channel's id once [getChannelId] has resolved it. */
    var channelId: String? = null
        private set

    /** The channel's other members as participants (the channel screen's name for [getChannelAccounts]). */
    val participants: List<Participant>
        get() = getChannelAccounts()

    /**
     * Reflects the last membership state recorded by a page, a join or a reaction.
     */
    val isMember: Boolean
        get() = joined

    val isAdmin: Boolean
        get() = isChannelAdmin

    /** Whether the current account may not write here; null until the first page says. */
    val isLocked: Boolean?
        get() = canReply?.not()

    val currentUser: Participant?
        get() = getCurrentUserAccount()

    /**
     * Returns the shared change stream, so several callers share one connection.
     */
    fun observeMessageChanges(): Flowable<MessageChange> = getMessageUpdates()

    /** Who the current account is in a video call started from this room. */
    val videoParticipant: Participant?
        get() = getCurrentUserAccount()

    fun react(message: MessageBase, reaction: String?): Observable<MessageBase> = toggleReaction(message, reaction)

    fun getUserChannelId(): String? {
        return userChannelId
    }

    fun getProfileRedirections() = profileRedirections

    /**
     * Comes from the account manager, unlike getCurrentAccount, which is the participant mapped
     * from the latest page.
     */
    fun getCurrentUserAccount(): Participant? {
        return chatAccountCommunicator.getAccount()
    }

    fun getCurrentAccount() = currentAccount

    fun observeMessages(cursor: String?): Observable<PageResponse<ChatItem>> =
        getChannelId().flatMapObservable {
            fetchMessagesPage.invoke(it, cursor)
        }

    fun getChannelAccounts() = channelAccounts

    fun observeQuestions(cursor: String?): Observable<PageResponse<QuestionMessage>> =
        getChannelId().flatMapObservable {
            fetchQuestionsPage.invoke(it, cursor)
        }

    fun getCurrentUserId() = chatAccountCommunicator.getAccountId()

    fun getMessageUpdates(): Flowable<MessageChange> = getMessagePage()

    fun isSingleAdmin(): Boolean = singleAdmin

    fun getCanReply() = canReply

    /**
     * Emits an optimistic copy at once, then the server's version after joining, removing the
     * account's current reaction if any and adding the new one. A null reaction only removes.
     * Offline, it fails at once with UnknownHostException and emits nothing optimistic.
     */
    fun toggleReaction(message: MessageBase, reaction: String?): Observable<MessageBase> {
        if (!appStateManager.isOnline()) {
            return Observable.error(UnknownHostException())
        }
        var map = false
        val reactionMap = message.reactions.map {
            // The account's own reaction is decremented and the chosen reaction is
            // incremented, with the first branch winning. If nothing matched and the emoji is
            // known, a new entry with count 1 is appended. Entries that fall to 0 are removed.
            // Example: [("x",1)] with own reaction "x" and reaction "y" gives [("y",1)].
            when {
                it.name == message.attachment?.name -> {
                    it.copy(count = it.count - 1)
                }

                it.name == reaction -> {
                    map = true
                    it.copy(count = it.count + 1)
                }

                else -> {
                    it
                }
            }
        }.plus(when {
            map.not() && reaction != null -> {
                EmojiReactions.getEmoji(reaction)?.let { emoji -> Reaction(reaction, emoji, 1) }
            }
            else -> {
                null
            }
        })
            .filterNotNull()
            .filter { it.count > 0 }
        // topReaction becomes the entry matching the new reaction, or null when the reaction is
        // null or was dropped.
        val optimisticData =
            message.copy(reactions = reactionMap.toList(), topReaction = reactionMap.find { reaction == it.name })
        // The removal runs only when the account has reacted. Otherwise the original message is
        // passed on unchanged.
        val sendData = message.attachment?.let { own ->
            chatsRepository.removeReaction(message.id, own.name)
                .map {
                    val removed = resolveMessage.invoke(
                        it.removeReactionOnMessage.messageFragment,
                        message.localId
                    )
                    // If the mapper returns nothing usable, the stream fails after the optimistic
                    // item was emitted.
                    removed!!
                }
        } ?: Single.just(message)
        // Join, removal and addition run strictly in this order; a failure in any step ends the
        // stream with that error.
        return getChannelId().flatMapCompletable {
            joinChannel.invoke(it)
        }.andThen(sendData).flatMap {
            if (reaction == null) {
                Single.just(it)
            } else {
                chatsRepository.addReaction(message.id, reaction)
                    .map { result ->
                        val added = resolveMessage.invoke(
                            result.addReactionOnMessage.messageFragment,
                            message.localId
                        )
                        added!!
                    }
            }
        }.toObservable().startWithItem(optimisticData)
    }

    /**
     * Posts a text, image, file or question message after joining and resolves the reply against
     * the message's localId. Any other type fails before any join or post.
     */
    fun sendMessage(message: MessageBase): Single<MessageBase> {
        return getChannelId().flatMap { channelId ->
            val mentions = (message as? TextContent)?.mentions?.map {
                MessageMentionInput(MessageMetaPositionInput(start = it.start, end = it.end), it.user.id)
            } ?: emptyList()
            val optimisticMessage = when (message) {
                is TextMessage -> chatsRepository.sendTextMessage(channelId, message.text, mentions)
                is ImageMessage -> chatsRepository.sendFileMessage(channelId, Uri.parse(message.url))
                is FileMessage -> chatsRepository.sendFileMessage(channelId, Uri.parse(message.url))
                is QuestionMessage -> chatsRepository.sendQuestionMessage(channelId, message.text, mentions)
                else -> return@flatMap Single.error<MessageBase>(
                    IllegalArgumentException("Not supported type of message to send: $message")
                )
            }
            // andThen subscribes to the post only after the join completes, so nothing is posted
            // while the join is failing.
            joinChannel.invoke(channelId)
                .andThen(optimisticMessage)
                .map {
                    // requireNotNull fails the Single with IllegalArgumentException when the reply
                    // cannot be mapped to a MessageBase.
                    requireNotNull(resolveMessage.invoke(it.postMessage.messageFragment, message.localId))
                }
        }
    }

    fun voteQuestion(message: QuestionMessage): Observable<QuestionMessage> {
        // The voter's stream is created here but subscribed only after the channel id is resolved
        // and the join completes.
        return questionVoteUseCase.voteMessage(message).let {
            getChannelId()
                .flatMapCompletable { channelId ->
                    joinChannel(channelId)
                }
                .andThen(it)
        }
    }

    /** Votes on a poll after joining the channel; gives the poll as the server now holds it. */
    fun vote(message: PollMessage): Observable<MessageBase> =
        getChannelId()
            .flatMapCompletable { joinChannel(it) }
            .andThen(chatsRepository.voteMessage(message.id, VoteState.UP))
            .map { requireNotNull(resolveMessage(it, message.localId)) }
            .toObservable()

    /**
     * Unwraps a public-channel result into the same fragment shape the owned-channel query
     * returns, so both paths share the mapping.
     */
    private object PublicChannelMessagesMapper {
        fun toChannelFragment(channel: PublicChannelMessagesQuery.PublicChannel): ChannelMessagesFragment {
            return channel.channel.channelMessagesFragment
        }
    }

    // UPDATED - entry is changed in some way
    private object UpdatedStateMapper {
        fun toUpdatedState(message: ChatItem): MessageChange = MessageChange(message, ChangeKind.UPDATED)
    }

    // NEW
    private object NewStateMapper {
        fun toNewState(message: ChatItem): MessageChange = MessageChange(message, ChangeKind.NEW)
    }

    // DELETED
    private object DeletedStateMapper {
        fun toDeletedState(message: ChatItem): MessageChange = MessageChange(message, ChangeKind.DELETED)
    }

    /**
     * PAGE_SIZE sets the messages page size and, tripled, the questions page size.
     */
    private companion object {
        private const val PAGE_SIZE = 50
    }

    /**
     * Builds a facade for one room key, so each room gets its own state.
     */
    fun interface Factory {
        fun create(initMode: ChatRoomKey): ChatApiFacade
    }
}
