/*
 * Drives a chat channel screen: it loads pages of messages, keeps the live message list in sync,
 * and turns user actions into server calls, view state and one-shot events. Pages and live changes
 * both land in messagesByDay, a map from day to that day's date header plus its messages. The map
 * is flattened newest first into the view state's items on every change. Outgoing messages appear
 * at once under a "local/" id and are replaced by the server's copy when the send returns. When a
 * page load completes, the view model subscribes once to the channel's change stream, and after
 * retry() it subscribes again.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import uploadinfo.FileUploadInfoResolver as FileContentResolver
import appstate.StateManager
import app.chat3.VideoCallRoomMapper
import app.chat.model.BotParticipant
import app.chat.model.CallRoom
import app.chat.model.ChangeKind
import app.chat.model.ProfileKey
import app.chat.model.ChatItem
import app.chat.model.SystemItem as ChatMessage
import app.chat.model.DateHeader
import app.chat.model.Exhibitor
import app.chat.model.FileMessage
import chatmodel.GuestParticipant
import app.chat.model.ImageMessage
import app.chat.model.TypingIndicator as LoadingItem
import app.chat.model.Mention
import app.chat.model.MessageBase
import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.Participant
import app.chat.model.PollMessage
import app.chat.model.TextContent
import app.chat.model.TextMessage
import app.chat.model.UserParticipant
import app.chat.model.VonageCallRoom as VideoCallDetails
import app.chat.model.VideoCallMessage
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.model.PageResponse as PagedResult
import com.dravono.apps.core.data.repository.UserIdStore
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.core.ui.base.SupportResult
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.feature.chat.chatroom.ChatApiFacade as ChatRoomApiFacade
import com.dravono.apps.feature.chat.chatroom.ChatRoomAction2 as ChatRoomEvent
import com.dravono.apps.feature.chat.chatroom.ChatRoomKey
import com.dravono.apps.feature.chat.chatroom.ChatRoomRedirectionMapper
import com.dravono.apps.feature.chat.chatroom.ChatRoomEvent as ExhibitorClickResult
import com.dravono.apps.feature.chat.chatroom.ExhibitorChatEventMapper as ExhibitorExternalChatMapper
import com.dravono.apps.feature.chat.chatroom.ChatRoomAction as ParticipantClickResult
import com.dravono.apps.feature.chat.video.ParticipantMapper
import eventdate.DateFormatter
import eventdate.DatePattern
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import support.request.SupportCase
import support.request.SupportRequest
import timber.log.Timber
import java.net.UnknownHostException
import java.time.LocalDate
import java.util.TreeMap
import java.util.UUID
import kotlin.jvm.optionals.getOrNull

/**
 * Screen logic for one channel, chosen by initMode; the same key also creates the apiFacade that
 * every server-side read and write goes through.
 */
class ChannelViewModel(
    private val initMode: ChatRoomKey,
    baseDependencies: BaseDependencies,
    private val dateProvider: DateProvider,
    private val dateFormatter: DateFormatter,
    apiFacadeFactory: ChatRoomApiFacade.Factory,
    private val callRoomConverter: VideoCallRoomMapper,
    private val chatsRepository: ChatsRepository,
    private val appStateManager: StateManager,
    private val contentResolver: FileContentResolver,
    private val messagePositionChangeUpdater: MessagePositionCalculator,
    stringResourceProvider: ResourceProvider,
    private val participantClickUseCase: ChatRoomRedirectionMapper,
    private val exhibitorClickUseCase: ExhibitorExternalChatMapper,
    private val supportHandler: SupportHandlerWithErrorConversion,
    private val selectedEventRepository: UserIdStore,
    private val vonageVideoParticipantConverter: ParticipantMapper,
) : PagedListViewModel<ChatItem, ChannelViewState>(baseDependencies) {
    /**
     * Set by the first page to complete and cleared only by retry(), after clearDisposables() has
     * dropped the old subscription; without it every completed page would add another
     * change-stream subscriber and each change would be applied several times.
     */
    private var isObservingUpdates = false
    /**
     * The message whose context menu is open; onMessageMenuAction and addReaction read it and
     * clear it, so a second action without reselecting does nothing.
     */
    private var selectedMessage: MessageBase? = null

    /**
     * The menu options stay null until the first load or message update builds them with
     * createToolbarState.
     */
    override fun createViewState(): ChannelViewState = ChannelViewState(menuOptionsState = null)

    /** The channel's first page loads when its screen starts (ChannelFragment turns the list's load on create off). */
    override fun onStart() {
        super.onStart()
        // Only loads when there is no state yet or the list is empty, so returning to a screen
        // that already shows messages does not reload it.
        if (!isStateInitialized() || state.items.isEmpty()) run()
    }
    private val apiFacade = apiFacadeFactory.create(initMode)

    /**
     * Resolved once at construction; createDateHeader picks between these and a formatted date.
     */
    private val todayLabel = stringResourceProvider.getString(R.string.today)
    private val yesterdayLabel = stringResourceProvider.getString(R.string.yesterday)

    /**
     * Sorted by day, so values() iterates oldest day first; each list is the day's header followed
     * by its messages in ascending date order. It is the source of every items list built by
     * mergeItems and updateMessage, and onRefreshStarting empties it.
     */
    private val messagesByDay = TreeMap<LocalDate, List<ChatItem>>()

    /**
     * A StateFlow keeps only the latest event and skips a value equal to the current one, so the
     * screen calls resetEvent after handling an event or the same event could not fire twice.
     */
    private val _events = MutableStateFlow<ChatRoomEvent>(ChatRoomEvent.None)
    val events: StateFlow<ChatRoomEvent> = _events.asStateFlow()

    private val isGroupChannel: Boolean = !initMode.isPublic

    /**
     * All five flags are false for a public channel; for a group channel the first is true, and
     * with one participant or none the second and third are true while the fourth and fifth are
     * false. With two or more participants it is the reverse.
     */
    private fun createToolbarState(): MenuOptionsState = MenuOptionsState(
        isGroupChannel,
        isGroupChannel && apiFacade.participants.size <= 1,
        isGroupChannel && apiFacade.participants.size <= 1,
        isGroupChannel && apiFacade.participants.size > 1,
        isGroupChannel && apiFacade.participants.size > 1,
    )

    /**
     * Offline, the message is shown at once as SENDING_ERROR and no request is made. Otherwise it
     * is shown as sending and the list scrolls to the bottom. The reply then replaces it through
     * onMessageSent, or a failure marks it through onSendMessageError. Both callbacks run on an io
     * thread, which updateMessage's lock covers.
     */
    private fun sendMessage(message: MessageBase) {
        if (!appStateManager.isNetworkAvailable()) {
            onMessageChanged(message.copy(MessageStatus.SENDING_ERROR), true)
            return
        }
        onMessageChanged(message, true)
        apiFacade.sendMessage(message)
            .subscribeOn(schedulers().io())
            .subscribeBy(
                onError = { onSendMessageError(it, message) },
                onSuccess = { onMessageSent(it, message) },
            )
    }

    /**
     * Returns null when the facade has no current user, and then every send method quietly sends
     * nothing. The same "local/" + random UUID fills both id fields. The position starts as SINGLE
     * until updateDay recomputes it from the message's neighbours.
     */
    private fun createLocalMessageInfo(): MessageInfo? {
        val sender = apiFacade.currentUser ?: return null
        val id = "local/" + UUID.randomUUID()
        return MessageInfo(
            id,
            id,
            sender,
            dateProvider.now(),
            MessageStatus.SENDING,
            MessagePosition.SINGLE,
            emptyList(),
            null,
        )
    }

    private fun createReportRequest(messageId: String): SupportRequest {
        return SupportRequest(
            SupportCase.SupportCaseReference(messageId),
            selectedEventRepository.getUserId(),
        )
    }

    /**
     * A channel whose id is not known yet is not marked as read.
     */
    private fun markAsRead(messageId: String) {
        val channelId = apiFacade.channelId ?: return
        chatsRepository.markAsRead(channelId, messageId)
    }

    private fun sendEvent(event: ChatRoomEvent) {
        _events.value = event
    }

    /**
     * markAsRead runs on the io thread for each change before the change is passed to the main
     * thread. New messages scroll the list to the bottom, edits keep the position, and deletions
     * go through the same removal path as a local delete.
     */
    private fun observeMessageChanges() {
        if (isObservingUpdates) return
        isObservingUpdates = true
        addDisposable(
            apiFacade.observeMessageChanges()
                .subscribeOn(schedulers().io())
                .doOnNext { markAsRead(it.message.id) }
                .observeOn(schedulers().main())
                .subscribeBy(onNext = { change ->
                    when (change.kind) {
                        ChangeKind.NEW -> onMessageChanged(change.message, true)
                        ChangeKind.UPDATED -> onMessageChanged(change.message, false)
                        ChangeKind.DELETED -> onMessageRemoved(change.message)
                    }
                })
        )
    }

    /**
     * Labels are computed when the header is built. A day's header is rebuilt only when that day's
     * messages change, so a header built yesterday as "today" keeps that label until then.
     */
    private fun createDateHeader(day: LocalDate): DateHeader {
        val today = dateProvider.now().toLocalDate()
        val label = when (day) {
            today -> todayLabel
            today.minusDays(1L) -> yesterdayLabel
            else -> dateFormatter.formatDate(day, DatePattern.DATE_SHORT)
        }
        return DateHeader(label)
    }

    // Items of all days, newest first.
    private fun flattenMessages(): List<ChatItem> = messagesByDay.values.flatten().reversed()

    /**
     * Looks up the exhibitor among the facade's profile keys; when no key matches, the mapper
     * receives null. The mapper's result either opens the detail screen through an event or puts
     * its loading flag and error text into the state.
     */
    private fun openExhibitorChat(exhibitorId: String) {
        val exhibitor = apiFacade.getProfileRedirections()
            .filterIsInstance<ProfileKey.ExhibitorProfileKey>()
            .firstOrNull { it.exhibitorId == exhibitorId }
        when (val result = exhibitorClickUseCase.map(exhibitor)) {
            is ExhibitorClickResult.OpenExhibitorDetail ->
                sendEvent(ChatRoomEvent.OpenExhibitorDetail(result.exhibitorId, result.context))

            is ExhibitorClickResult.UpdateState -> postState(
                currentState().copy(
                    isLoading = result.isLoading,
                    errorMessage = ErrorMessage(message = result.errorMessage),
                )
            )
        }
    }

    /**
     * Matches userId against the user key's exhibitorId field; with no match, null goes to the
     * mapper. As with exhibitors, the result becomes either an event or a state update.
     */
    private fun openParticipantChat(userId: String) {
        val user = apiFacade.getProfileRedirections()
            .filterIsInstance<ProfileKey.UserProfileKey>()
            .firstOrNull { it.exhibitorId == userId }
        when (val result = participantClickUseCase.mapRedirection(user)) {
            is ParticipantClickResult.OpenEventPersonDetail -> sendEvent(ChatRoomEvent.OpenEventPersonDetail(result.simpleEventPerson))
            is ParticipantClickResult.UpdateState -> postState(
                currentState().copy(
                    isLoading = result.isLoading,
                    errorMessage = ErrorMessage(message = result.errorMessage),
                )
            )
        }
    }

    /**
     * A channel whose lock flag is unknown counts as unlocked.
     */
    private fun isChannelLocked(): Boolean = apiFacade.isLocked ?: false

    private fun onChannelLeft() {
        postState(currentState().copy(isLoading = false, hasLeft = true, errorMessage = null))
    }

    private fun onErrorCreatingVideoCallRoom(throwable: Throwable) {
        Timber.e(throwable, "Error creating video call room")
        val error = uiResources().getErrorMessage(throwable)
        postState(currentState().copy(isLoading = false, errorMessage = ErrorMessage(message = error)))
    }

    private fun handleError(throwable: Throwable, logMessage: String) {
        Timber.e(throwable, logMessage)
        val error = uiResources().getErrorMessage(throwable)
        postState(currentState().copy(isLoading = false, errorMessage = ErrorMessage(message = error)))
    }

    /**
     * callRoom is cleared as well, so a failed join leaves no room for the screen to open.
     */
    private fun onJoinCallRoomError(throwable: Throwable) {
        Timber.e(throwable, "Error joining video call room!")
        val error = uiResources().getErrorMessage(throwable)
        postState(
            currentState().copy(
                isLoading = false,
                callRoom = null,
                scrollToBottom = false,
                errorMessage = ErrorMessage(message = error),
            )
        )
    }

    /**
     * Puts the joined room into every VideoCallMessage with the same room id, directly in the
     * current items; messagesByDay is left as it is.
     */
    private fun onCallRoomJoined(callRoom: CallRoom) {
        val items = currentState().items.map { item ->
            if (item is VideoCallMessage && item.callRoom.id == callRoom.id) {
                item.copy(callRoom = callRoom)
            } else {
                item
            }
        }
        postState(
            currentState().copy(
                items = items,
                isLoading = false,
                callRoom = callRoom,
                scrollToBottom = false,
                errorMessage = null,
            )
        )
    }

    /**
     * The message was removed from the list before the request; passing it as the new message puts
     * it back, now with the error text.
     */
    private fun onDeleteMessageError(throwable: Throwable, message: MessageBase) {
        Timber.e(throwable, "Error deleting message")
        updateMessage(null, message, false, uiResources().getErrorMessage(throwable))
    }

    private fun onMessageRemoved(message: ChatMessage) {
        updateMessage(message, null)
    }

    /**
     * The failure is logged even without a local message; only then is the list left unchanged.
     * Otherwise the local copy is replaced by one marked SENDING_ERROR, so the user can resend it.
     */
    private fun onSendMessageError(throwable: Throwable, localMessage: MessageBase?) {
        Timber.e(throwable, "Error sending a message: $localMessage")
        val error = uiResources().getErrorMessage(throwable)
        if (localMessage == null) return
        updateMessage(localMessage, localMessage.copy(MessageStatus.SENDING_ERROR), error = error)
    }

    /**
     * Removes the local copy by its "local/" id and adds the server copy. If the change stream has
     * already added a message with the server id, updateDay keeps that earlier entry.
     */
    private fun onMessageSent(message: MessageBase, localMessage: MessageBase) {
        updateMessage(localMessage, message)
    }

    /**
     * The same message as old and new gives an upsert: any entry with its id is removed, then the
     * message is added again.
     */
    private fun onMessageChanged(message: ChatMessage, scrollToBottom: Boolean = false) {
        updateMessage(message, message, scrollToBottom)
    }

    /**
     * Only the state's call room is set; the room's message reaches the list through the change
     * stream.
     */
    private fun onVideoCallRoomCreated(videoCallRoom: VideoCallRoom) {
        val callRoom = callRoomConverter.toDomain(videoCallRoom)
        postState(currentState().copy(isLoading = false, callRoom = callRoom, errorMessage = null))
    }

    // Merges the new messages into the day's list, dropping duplicates, sorting by time
    // and putting the date header first.
    private fun updateDay(day: LocalDate?, newMessages: List<ChatMessage>) {
        // mergeItems groups non-message items such as the loading item under a null day, and they
        // are dropped here.
        if (day == null) return
        // filterIsInstance drops the old header along with any non-message item. distinctBy keeps
        // the first entry for an id, so a message already stored wins over a newly arrived copy
        // with the same id.
        val messages = (messagesByDay[day] ?: emptyList()).asSequence()
            .plus(newMessages)
            .filterIsInstance<ChatMessage>()
            .distinctBy { it.id }
            .sortedBy { it.date }
            .toMutableList()
        // A day with no messages left is kept as an empty list, so it adds neither messages nor a
        // header to the flattened list.
        if (messages.isEmpty()) {
            messagesByDay[day] = emptyList()
            return
        }
        // Each message's grouping position is recomputed from its neighbours, using the list as
        // already updated for earlier indices; a null result keeps the message as it was.
        for (index in messages.indices) {
            val updated = messagePositionChangeUpdater.updatePosition(
                messages[index],
                messages.getOrNull(index - 1),
                messages.getOrNull(index + 1),
            ) as ChatMessage?
            if (updated != null) {
                messages[index] = updated
            }
        }
        // Example: messages A at 09:00 and B at 10:00 are stored as [header, A, B], and
        // flattenMessages turns them into [B, A, header], so the header follows the day's oldest
        // message.
        messagesByDay[day] = listOf(createDateHeader(day)) + messages
    }

    // The send's reply and the room's change stream arrive on io threads, often for the same message: one
    // update at a time, or a reply's removal of its "local/" copy is lost to the other's write.
    @Synchronized
    private fun updateMessage(
        oldMessage: ChatMessage?,
        newMessage: ChatMessage?,
        scrollToBottom: Boolean = false,
        error: String? = null,
    ) {
        // The day comes from the new message, or from the old one when removing; with neither
        // there is nothing to update.
        val date = newMessage?.date?.toLocalDate() ?: oldMessage?.date?.toLocalDate() ?: return
        if (oldMessage != null) {
            // Entries of another type, or with another id, stay; a day with no list yet becomes
            // empty.
            messagesByDay[date] = messagesByDay[date]
                ?.filterNot { it is MessageBase && it.id == oldMessage.id }
                ?: emptyList()
        }
        updateDay(date, listOfNotNull(newMessage))
        val state = currentState()
        val items = flattenMessages()
        // Every update also clears any error shown before, unless this update brings its own.
        val errorMessage = if (error != null) ErrorMessage(message = error) else null
        postState(
            state.copy(
                items = items,
                isChannelLocked = isChannelLocked(),
                scrollToBottom = scrollToBottom,
                errorMessage = errorMessage,
                menuOptionsState = createToolbarState(),
            )
        )
    }

    /**
     * Nothing is sent for a blank uri or when no mime type can be resolved; a missing file name
     * does not stop the send.
     */
    fun sendFile(uri: String) {
        if (!uri.isBlank()) {
            val fileName = contentResolver.resolve(Uri.parse(uri))?.fileName
            val mimeType = contentResolver.resolve(Uri.parse(uri))?.mimeType
            if (mimeType != null) {
                val info = createLocalMessageInfo()
                if (info != null) {
                    sendMessage(FileMessage(info, fileName ?: "", uri, mimeType))
                }
            }
        }
    }

    /**
     * Each page asks for messages older than the cursor of the last page. Items are widened to
     * ChatItem for the list. Completing a page starts the change stream, which the flag keeps to a
     * single subscription.
     */
    override fun createPageSource(): Observable<PagedResult<ChatItem>> {
        return apiFacade.observeMessages(getNextCursor())
            .map { response -> response.map<ChatItem> { item -> item } }
            .doOnComplete { observeMessageChanges() }
    }

    /**
     * Offline, an UnknownHostException is reported so the error text matches a real network
     * failure. Otherwise the message disappears at once and comes back with an error if the server
     * refuses.
     */
    fun deleteMessage(message: MessageBase) {
        if (!appStateManager.isNetworkAvailable()) {
            handleError(UnknownHostException(), "Can't delete message")
            return
        }
        onMessageRemoved(message)
        chatsRepository.deleteMessage(message.id)
            .subscribeOn(schedulers().io())
            .subscribeBy(
                onError = { onDeleteMessageError(it, message) },
                onSuccess = { Timber.d("Message deleted: $message") },
            )
    }

    fun sendImage(uri: String) {
        if (!uri.isBlank()) {
            val info = createLocalMessageInfo()
            if (info != null) {
                sendMessage(ImageMessage(info, uri, null, emptyList()))
            }
        }
    }

    fun sendTextMessage(message: String, mentions: List<Mention>) {
        if (!message.isBlank()) {
            val info = createLocalMessageInfo()
            if (info != null) {
                sendMessage(TextMessage(info, message, mentions))
            }
        }
    }

    /**
     * The loading item goes at the end of the newest-first list, the side where older messages
     * appear. mergeItems rebuilds the list without it, and onPageError filters it out.
     */
    override fun onLoadStarting() {
        super.onLoadStarting()
        val items = currentState().items + LoadingItem
        postState(currentState().copy(items = items, scrollToBottom = false, errorMessage = null))
    }

    fun createVideoCallRoom() {
        // Shows progress for the whole chain of fetching the channel id and creating the room.
        postState(currentState().copy(isLoading = true, errorMessage = null))
        apiFacade.getChannelId()
            .flatMap { channelId -> chatsRepository.createVideoCallRoom(channelId) }
            .subscribeOn(schedulers().io())
            // On the main thread, as the message changes: the room's message arrives with the room, and each
            // copies the current state, so on two threads one could drop the other's change (the call room).
            .observeOn(schedulers().main())
            .subscribeBy(
                onError = ::onErrorCreatingVideoCallRoom,
                onSuccess = ::onVideoCallRoomCreated,
            )
    }

    /**
     * Items are newest first, so the first message found is the newest, and marking it read covers
     * everything loaded before it.
     */
    override fun onItemsLoaded(items: List<ChatItem>) {
        val state = currentState()
        val channelName = apiFacade.channelName
        postState(
            state.copy(
                items = items,
                isLoading = false,
                isChannelLocked = isChannelLocked(),
                chatTitle = channelName,
                isRefreshing = false,
                errorMessage = null,
                menuOptionsState = createToolbarState(),
            )
        )
        val newestMessage = items.firstOrNull { it is ChatMessage } as ChatMessage?
        if (newestMessage != null) {
            markAsRead(newestMessage.id)
        }
    }

    /**
     * Each emitted version of the poll replaces the shown one on the io thread, under
     * updateMessage's lock.
     */
    fun vote(message: PollMessage) {
        apiFacade.vote(message)
            .subscribeOn(schedulers().io())
            .subscribeBy(
                onError = { handleError(it, "Error voting to the message") },
                onNext = { onMessageChanged(it) },
            )
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching messages!")
        val error = uiResources().getErrorMessage(throwable)
        // Removes the loading item added by onLoadStarting so that a failed page leaves only real
        // messages.
        val items = currentState().items.filterNot { it is LoadingItem }
        postState(
            currentState().copy(
                items = items,
                isLoading = false,
                scrollToBottom = false,
                isRefreshing = false,
                errorMessage = ErrorMessage(message = error),
            )
        )
    }

    fun isCurrentUserAdmin(): Boolean = apiFacade.isAdmin

    /**
     * Clearing the map makes the next mergeItems rebuild the list from the refreshed pages alone,
     * rather than mixing in days from before the refresh.
     */
    override fun onRefreshStarting() {
        super.onRefreshStarting()
        messagesByDay.clear()
        postState(
            currentState().copy(
                items = listOf(LoadingItem),
                isChannelLocked = isChannelLocked(),
                isRefreshing = true,
                errorMessage = null,
                menuOptionsState = createToolbarState(),
            )
        )
    }

    fun isCurrentUserMember(): Boolean = apiFacade.isMember

    /** Older messages remain on the server while the last page handed on a cursor. */
    fun hasMoreMessages(): Boolean = getNextCursor() != null

    /**
     * True while a page request is in flight.
     */
    fun isPaginating(): Boolean = isFetching()

    /** Joins the channel the user was invited to, then reloads it as a member. */
    fun acceptInvitation() {
        apiFacade.getChannelId()
            .flatMapCompletable { chatsRepository.joinChannel(it) }
            .subscribeOn(schedulers().io())
            .subscribeBy(
                onError = { handleError(it, "Error accepting invitation!") },
                // The reload sets the state directly, so it runs on the main thread.
                onComplete = { viewModelScope.launch { refresh(false) } },
            )
    }

    /**
     * Disposes the change-stream subscription with the others, so the flag must be reset or the
     * next completed page would not subscribe again.
     */
    fun retry() {
        clearDisposables()
        isObservingUpdates = false
        run()
    }

    /**
     * Clears any earlier room before the request, so only this join's result can set callRoom.
     */
    fun joinCallRoom(callRoomId: String) {
        postState(
            currentState().copy(
                isLoading = true,
                callRoom = null,
                scrollToBottom = false,
                errorMessage = null,
            )
        )
        chatsRepository.joinCallRoom(callRoomId)
            .subscribeOn(schedulers().io())
            .map { callRoomConverter.toDomain(it) }
            .observeOn(schedulers().main())
            .subscribeBy(
                onError = ::onJoinCallRoomError,
                onSuccess = { onCallRoomJoined(it) },
            )
    }

    /**
     * Without a channel id nothing happens and no progress is shown.
     */
    fun leaveChannel() {
        val channelId = apiFacade.channelId ?: return
        postState(currentState().copy(isLoading = true, scrollToBottom = false, errorMessage = null))
        chatsRepository.leaveChannel(channelId)
            .subscribeOn(schedulers().io())
            .subscribeBy(
                onError = { handleError(it, "Error leaving channel!") },
                onComplete = ::onChannelLeft,
            )
    }

    fun resetEvent() {
        _events.value = ChatRoomEvent.None
    }

    /**
     * The selection and its menu are cleared before the action runs. Copy only works for messages
     * with text content, and delete only asks the screen for confirmation; deleteMessage does the
     * deletion.
     */
    fun onMessageMenuAction(action: MessageMenuAction) {
        val message = selectedMessage ?: return
        clearSelectedMessage()
        when (action) {
            MessageMenuAction.OPEN_PROFILE -> openParticipantProfile(message.sender)
            MessageMenuAction.REPORT -> onReportMessage(message.id)
            MessageMenuAction.COPY -> {
                val text = (message as? TextContent)?.text
                if (text != null) {
                    sendEvent(ChatRoomEvent.CopyMessage(text))
                }
            }

            MessageMenuAction.DELETE -> sendEvent(ChatRoomEvent.ConfirmDeleteMessage(message))
            MessageMenuAction.REPLY -> sendEvent(ChatRoomEvent.ReplyToMessage(message.sender))
        }
    }

    /**
     * Nothing happens in a channel without participants.
     */
    fun openFirstParticipantProfile() {
        val participant = apiFacade.participants.firstOrNull()
        if (participant != null) {
            openParticipantProfile(participant)
        }
    }

    /**
     * Bots and guests have no profile to open.
     */
    fun openParticipantProfile(participant: Participant) {
        when (participant) {
            is UserParticipant -> openParticipantChat(participant.id)
            is Exhibitor -> openExhibitorChat(participant.id)
            is BotParticipant -> Unit
            is GuestParticipant -> Unit
        }
    }

    /**
     * The support handler runs in viewModelScope; a success changes nothing on this screen, while
     * an error is shown in the state.
     */
    fun onReportMessage(messageId: String) {
        viewModelScope.launch {
            when (val result = supportHandler.openSupportWithPrefilledMessage(createReportRequest(messageId))) {
                is SupportResult.OpenAppSupportUrl -> sendEvent(ChatRoomEvent.OpenWebView(result.url))
                is SupportResult.ProcessedSupportResult.Error -> postState(
                    currentState().copy(errorMessage = ErrorMessage(message = result.message))
                )

                is SupportResult.ProcessedSupportResult.Success -> Unit
            }
        }
    }

    /**
     * Without a video participant from the facade the call does not open.
     */
    fun openVideoCall(callRoom: VideoCallDetails) {
        val participant = apiFacade.videoParticipant ?: return
        val vonageParticipant = vonageVideoParticipantConverter.toVonage(participant)
        sendEvent(ChatRoomEvent.OpenVonageCallRoom(callRoom, vonageParticipant))
    }

    override fun postState(state: ChannelViewState, throwable: Throwable?): Boolean {
        val handled = super.postState(state, throwable)
        state.items.asSequence()
            .filterIsInstance<TextMessage>()
            .flatMap { message -> message.mentions.map { it.user } }
            .plus(apiFacade.participants)
            .mapNotNull { (it as? Exhibitor)?.id }
        return handled
    }

    @Synchronized
    override fun mergeItems(current: List<ChatItem>, new: List<ChatItem>): List<ChatItem> {
        val itemsByDay = new.groupBy { item ->
            if (item is ChatMessage) item.date.toLocalDate() else null
        }
        for ((day, items) in itemsByDay) {
            updateDay(day, items.filterIsInstance<ChatMessage>())
        }
        return flattenMessages()
    }

    /**
     * The selected message is captured before the selection is cleared, so the request still
     * targets it; each emitted version replaces the shown message.
     */
    fun addReaction(reaction: String?) {
        val message = selectedMessage ?: return
        apiFacade.react(message, reaction)
            .subscribeOn(schedulers().io())
            .subscribeBy(
                onError = { handleError(it, "Error reacting to the message") },
                onNext = { onMessageChanged(it) },
            )
        clearSelectedMessage()
    }

    fun dismissCallRoom() {
        postState(currentState().copy(callRoom = null))
    }

    fun resendMessage(message: MessageBase) {
        // The copy keeps its "local/" id, so the failed entry is replaced in place rather than
        // duplicated.
        sendMessage(message.copy(MessageStatus.SENDING))
    }

    fun clearSelectedMessage() {
        selectedMessage = null
        postState(currentState().copy(messageMenuState = null))
    }

    /**
     * The menu's options depend on the message and on whether the current user is an admin.
     */
    fun selectMessage(message: MessageBase) {
        selectedMessage = message
        val menuState = MessageMenuBuilder.createMenuState(message, isCurrentUserAdmin())
        postState(currentState().copy(messageMenuState = menuState))
    }

    companion object

    /**
     * Builds a view model for one channel key, which also selects the facade the view model uses.
     */
    interface Factory {
        fun create(initMode: ChatRoomKey): ChannelViewModel
    }
}
