/*
 * Loads the channels for an event view from ChatsRepository, converts them to list items and
 * publishes them as ConversationsViewState. On creation it posts an empty state and makes one
 * event-view analytics call. Each refresh comes from onStart, a pull to refresh or the pending
 * flag. It posts a loading copy of the current state, clears earlier disposables and subscribes
 * again. Each emission is split into joined and other conversations with headers, and an error
 * replaces the whole state with a message.
 */
package com.dravono.apps.android.ui.conversation.list

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import converter.ConversationDomainToUIModelConverter
import app.conversations.ConversationItem
import app.conversations.HeaderItem
import app.conversations.ListItem
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger

internal class ConversationsViewModel(
    baseDependencies: BaseDependencies,
    private val initData: ConversationsInitData,
    private val chatsRepository: ChatsRepository,
    private val stringResourceProvider: ResourceProvider,
    private val conversationDomainToUIModelConverter: ConversationDomainToUIModelConverter,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase,
) :
    BaseViewModel<ConversationsViewState>(baseDependencies),
    Refreshable {

    // Set when a conversation is opened, so the list reloads on return
    private var pendingRefresh = false

    private val viewId =
        initData.viewId

    init {
        postState(
            state =
            ConversationsViewState()
        )
        eventViewAnalyticsUseCase.trackEventView(
            viewId = initData.viewId,
            eventId = initData.eventId,
        )
    }

    fun markPendingRefresh() {
        pendingRefresh = true
    }

    /**
     * groupBy keeps first-seen order within each group, and a key is present only when its group
     * is non-empty. Example: [A joined, B not, C joined] gives joined header, A, C, non-joined
     * header, B. If none are joined, no header is added at all. An empty list yields no rows,
     * which the fragment shows as the empty state.
     */
    private fun onConversations(conversations: List<ConversationItem>) {
        val itemsList = mutableListOf<ListItem>()
        conversations
            .groupBy { it.joined }
            .also { groupedConversations ->
                if (groupedConversations[true] != null) {
                    itemsList.add(
                        HeaderItem(
                            text = stringResourceProvider.getString(ResourceIds.conversations_list_header_joined)
                        )
                    )
                    groupedConversations[true]?.run(itemsList::addAll)
                }
                if (groupedConversations[false] != null) {
                    if (groupedConversations[true] != null) {
                        itemsList.add(
                            HeaderItem(
                                text = stringResourceProvider.getString(ResourceIds.conversations_list_header_non_joined)
                            )
                        )
                    }
                    groupedConversations[false]?.run(itemsList::addAll)
                }
            }
        postState(
            state = ConversationsViewState(
                items = itemsList,
                isLoading = false
            )
        )
    }

    /**
     * The new state has default empty items, so rows from an earlier load are dropped while the
     * message shows.
     */
    private fun onError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching conversations")
        postState(
            state = ConversationsViewState(
                isLoading = false,
                errorMessage = ErrorMessage(
                    message = uiResources.getErrorMessage(throwable)
                )
            )
        )
    }

    override fun onStart() {
        super.onStart()
        refresh()
    }

    /**
     * copy keeps the current items and error message, so the old list stays visible under the
     * spinner until results arrive.
     */
    override fun refresh() {
        postState(
            state = state
                .copy(
                    isLoading = true
                )
        )

        // Clearing before subscribing leaves only the newest repository subscription registered.
        // Each later emission rebuilds the whole list.
        clearDisposables()

        val conversationsObservable = chatsRepository.getChannelsByViewId(viewId)
            .map { it.map(conversationDomainToUIModelConverter::invoke) }
            .subscribeBy(
                onError = this::onError,
                onNext = this::onConversations,
            )
        addDisposable(conversationsObservable)
    }

    /**
     * The flag is cleared before refreshing, so one opened conversation causes at most one reload.
     */
    fun refreshIfPending() {
        if (pendingRefresh) {
            pendingRefresh = false
            refresh()
        }
    }

    /**
     * Called by the fragment's saved-state factory with the ids taken from its arguments.
     */
    interface ViewModelFactory {
        fun create(
            initData: ConversationsInitData
        ): ConversationsViewModel
    }
}
