/*
 * Runs a paged, score-sorted list of questions for one public channel and lets the user send and
 * vote on questions. Pages from observeQuestions are wrapped as QuestionItem entries and merged,
 * and pushed updates and vote results replace or remove entries by id. A sent question is first
 * held as a local pending QuestionMessage in state.sending. It is then swapped for the server
 * result or marked as failed. Every change posts a copy or a rebuilt QuestionsViewState. onStart
 * opens the update stream once and then refreshes, and onCleared disposes that stream.
 */
package chat.questions

import android.content.Context
import androidx.lifecycle.LiveData
import app.livedata.ConfigurableLiveData
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.feature.chat.chatroom.ChatRoomAction
import com.dravono.apps.feature.chat.chatroom.ChatRoomKey
import com.dravono.apps.feature.chat.chatroom.ChatRoomRedirectionMapper
import com.dravono.apps.feature.chat.chatroom.ChatApiFacade
import app.chat.model.BotParticipant
import app.chat.model.ChangeKind
import app.chat.model.Event2
import app.chat.model.Exhibitor
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.MessageBase as MessageItem
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import chatmodel.MessageChange as MessageUpdate
import app.chat.model.Participant
import app.chat.model.ProfileKey
import app.chat.model.QuestionMessage
import app.chat.model.UserParticipant
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import java.util.UUID

class QuestionsViewModel(
    private val channelId: String,
    baseDependencies: BaseDependencies,
    context: Context,
    apiFacadeFactory: ChatApiFacade.Factory,
    private val dateProvider: DateProvider,
    private val participantClickUseCase: ChatRoomRedirectionMapper,
) : PagedListViewModel<ListItemBase, QuestionsViewState>(baseDependencies) {

    /**
     * Bound to this channel as a public channel; every server call below goes through it.
     */
    private val apiFacade: ChatApiFacade =
        apiFacadeFactory.create(ChatRoomKey.WithChannelId(channelId = channelId, publicChannel = true))
    private val questionSentText: String = context.getString(ResourceIds.questionSentText)

    /**
     * Kept private and mutable; callers only see the read-only events, which carry one-off
     * navigation actions.
     */
    private val questionEvents = ConfigurableLiveData<EventPersonAction>()
    val events: LiveData<EventPersonAction> = questionEvents

    /**
     * Created once and handed out by createViewState as the initial state.
     */
    private val viewState = QuestionsViewState()

    /**
     * Non-null while the update stream is active. subscribeToUpdates checks it to avoid a second
     * subscription, and the error handler clears it so a later onStart can subscribe again.
     */
    private var questionsSubscription: Disposable? = null

    override fun mergeItems(
        current: List<ListItemBase>,
        list: List<ListItemBase>
    ): List<QuestionItem> {
        // Non-question entries such as LoadingPlaceholder are dropped, the first entry per id is
        // kept, and the highest score comes first. For example, A(3), B(7), A(3) becomes B(7),
        // A(3).
        return super.mergeItems(current, list)
            .filterIsInstance<QuestionItem>()
            .distinctBy { it.id }
            .sortedWith(compareByDescending { it.message.score })
    }

    fun sendQuestion(text: String, mentions: List<Mention>) {
        // Blank or whitespace-only text is ignored. A missing current user account also returns
        // silently, one line below.
        if (text.isBlank()) {
            return
        }
        val messageBuilder = createPendingQuestion(text = text, mentions = mentions) ?: return
        // The pending question is posted before the network call so it shows at once, and any
        // earlier error or notice is cleared.
        postState(
            state.copy(
                sending = messageBuilder,
                errorMessage = null
            )
        )
        apiFacade
            .sendMessage(messageBuilder)
            .subscribeOn(analytics.io())
            // On the main thread, as the question updates: the server pushes the new question as it replies, and each
            // copies the current state, so on two threads one could drop the other's change (the sent question).
            .observeOn(analytics.main())
            .subscribeBy(onSuccess = ::onQuestionAsked, onError = ::onQuestionAskError)
    }

    private fun createPendingQuestion(text: String, mentions: List<Mention>): QuestionMessage? {
        val currentUser = apiFacade.getCurrentUserAccount() ?: return null
        // The id is a client-only value, the "local/" prefix plus a random UUID, used as both id
        // and localId until the server result arrives.
        val messageId = "local/" + UUID.randomUUID()
        val info = MessageInfo(
            id = messageId,
            localId = messageId,
            sender = currentUser,
            sentAt = dateProvider.now(),
            status = MessageStatus.SENDING,
            position = MessagePosition.SINGLE,
            reactions = emptyList(),
            ownReaction = null
        )
        // New questions start with a score of 0 and no vote from the current user.
        return QuestionMessage(
            info = info,
            text = text,
            didVote = false,
            score = 0,
            mentions = mentions
        )
    }

    fun onParticipantClicked(participant: Participant) {
        when (participant) {
            is UserParticipant -> openParticipantProfile(participant.wrapped.userId)
            is Exhibitor, is BotParticipant, is Event2 -> Unit // not handled
        }
    }

    private fun openParticipantProfile(userId: String) {
        // Picks the first user profile key whose exhibitorId equals the user id. If none matches,
        // null is passed on to the mapper unchanged.
        val redirection = apiFacade
            .getProfileRedirections()
            .filterIsInstance<ProfileKey.UserProfileKey>()
            .firstOrNull { it.exhibitorId == userId }
        val actionToDo = participantClickUseCase.mapRedirection(redirection)
        when (actionToDo) {
            is ChatRoomAction.OpenEventPersonDetail -> questionEvents.postValue(EventPersonAction.OpenEventPersonDetail(actionToDo.simpleEventPerson))
            is ChatRoomAction.UpdateState -> postState(
                state.copy(
                    isLoading = actionToDo.isLoading,
                    errorMessage = ErrorMessage(message = actionToDo.errorMessage)
                )
            )
        }
    }

    private fun showError(throwable: Throwable, log: String) {
        Timber.e(throwable, log)
        val message = uiResources.getErrorMessage(throwable)
        val data = state.items.filterIsInstance<QuestionItem>()
        // The state is rebuilt instead of copied, so loading placeholders are removed and sending,
        // isLoading and isRefreshing go back to their defaults.
        postState(QuestionsViewState(items = data, errorMessage = ErrorMessage(message = message)))
    }

    private fun onQuestionAskError(throwable: Throwable) {
        Timber.e(throwable, "Error asking question")
        val message = uiResources.getErrorMessage(throwable)
        // The failed copy is null when nothing is pending, or when copy returns something other
        // than a QuestionMessage.
        val failedMessage = state.sending?.copy(status = MessageStatus.SENDING_ERROR) as? QuestionMessage
        postState(
            state.copy(
                sending = failedMessage,
                errorMessage = ErrorMessage(message = message)
            )
        )
    }

    private fun onQuestionAsked(messageItem: MessageItem) {
        // Only QuestionMessage results are added. Any entry with the same id is removed and the item
        // is appended without sorting, and the sent text is shown through errorMessage.
        if (messageItem is QuestionMessage) {
            val item = QuestionItem(messageItem)
            postState(
                state.copy(
                    items = state.items.filterNot { it is QuestionItem && it.id == item.id } + item,
                    sending = item.message,
                    errorMessage = ErrorMessage(message = questionSentText)
                )
            )
        }
    }

    private fun removeQuestion(question: QuestionItem) {
        // Removes every question with the same id and clears the error or notice.
        val filteredList = state.items.filterNot { it is QuestionItem && it.id == question.id }
        postState(state.copy(items = filteredList, errorMessage = null))
    }

    private fun onQuestionUpdate(messageUpdate: MessageUpdate) {
        val item = messageUpdate.item
        if (item is QuestionMessage) {
            val question = QuestionItem(item)
            // Only NEW and UPDATED keep the question; any other change kind removes it from the
            // list.
            val visible = messageUpdate.changeKind in listOf(ChangeKind.NEW, ChangeKind.UPDATED)
            if (visible) {
                replaceQuestion(question)
            } else {
                removeQuestion(question)
            }
        }
    }

    private fun replaceQuestion(question: QuestionItem) {
        // Matching entries are replaced in place, then the question is appended so a new one gets
        // added. distinctBy keeps the first occurrence, so an in-place replacement wins over the
        // appended copy. For example, [A(1), B(4)] with A(6) gives [A(6), B(4)], and with a new
        // C(2) it gives [B(4), C(2), A(1)]. Placeholders are dropped.
        val updated = state
            .items
            .asSequence()
            .filterIsInstance<QuestionItem>()
            .map { if (it.id == question.id) question else it }
            .plus(question)
            .distinctBy { it.id }
            .sortedByDescending { it.message.score }
            .toList()
        postState(state.copy(items = updated, errorMessage = null))
    }

    private fun subscribeToUpdates() {
        if (questionsSubscription != null) {
            return
        }
        // Only question messages pass, and they are handled on the main thread like every other
        // state change.
        questionsSubscription = apiFacade
            .getMessageUpdates()
            .filter { it.item is QuestionMessage }
            .observeOn(analytics.main())
            .subscribeBy(
                onError = {
                    questionsSubscription = null
                    showError(it, "Error receiving question updates")
                },
                onNext = ::onQuestionUpdate
            )
    }

    /**
     * Requests the page at the base class's next cursor and wraps each message as a QuestionItem.
     */
    override fun createPageSource(): Observable<PageResponse<ListItemBase>> = apiFacade
        .observeQuestions(getNextCursor())
        .map { it.map { message -> QuestionItem(message) } }

    override fun onLoadStarting() {
        // Appends one placeholder row at the end. The rebuilt state resets sending and
        // errorMessage, and isRefreshing follows whether the base class has a reset pending.
        postState(
            QuestionsViewState(
                items = state.items + LoadingPlaceholder, // add loading item at bottom
                isRefreshing = isResetPending()
            )
        )
    }

    override fun onItemsLoaded(items: List<ListItemBase>) {
        // The loaded list replaces all entries, placeholders included, and clears refreshing and
        // error.
        postState(state.copy(items = items, isRefreshing = false, errorMessage = null))
    }

    override fun onPageError(throwable: Throwable) {
        showError(throwable, "Error fetching next page")
    }

    override fun onRefreshStarting() {
        // The base refresh runs first, then the list is replaced with three placeholder rows.
        super.onRefreshStarting()
        postState(
            QuestionsViewState(
                items = listOf(LoadingPlaceholder, LoadingPlaceholder, LoadingPlaceholder),
                isRefreshing = isResetPending()
            )
        )
    }

    fun voteQuestion(question: QuestionMessage) {
        // The result is wrapped after observeOn, so replaceQuestion runs on the main thread just
        // as pushed updates do.
        apiFacade
            .voteQuestion(question)
            .observeOn(analytics.main())
            .map { QuestionItem(it) }
            .subscribeBy(
                onError = { showError(it, "Error voting for question") },
                onNext = ::replaceQuestion
            )
    }

    override fun onStart() {
        super.onStart()
        // Updates are subscribed before the refresh. A repeat onStart leaves an active stream
        // untouched.
        subscribeToUpdates()
        refresh(false)
    }

    override fun createViewState(): QuestionsViewState = viewState

    interface QuestionsViewModelFactory {

        fun create(channelId: String): QuestionsViewModel
    }

    override fun onCleared() {
        super.onCleared()
        // The field is disposed and then nulled, so the guard in subscribeToUpdates sees no active
        // stream.
        questionsSubscription?.dispose()
        questionsSubscription = null
    }
}
