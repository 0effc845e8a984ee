/*
 * Shows a paged list of chats for the signed-in user, together with the user's own accounts.
 * loadNextPage first shows placeholder rows, then loads the accounts once and fetches the next
 * page; onNextPage or onNextPageError merges the result into the state. onStart also listens for
 * live channel-user changes and merges them through onChatsChanged. run resets paging and bumps
 * pageRequestId so that results from requests started before the reset are ignored. selectAccount
 * marks one account as current and then calls run to reload.
 */
package chat

import a60.subscribeBy

import app.chat.account.Account

import android.content.res.Resources

import app.chat3.ChatAccountManager

import app.chat.model.Exhibitor
import app.chat.model.UserParticipant
import app.chat.model.VideoCallMessage

import com.dravono.apps.android.chatapi.fragment.ChannelFragment
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.type.ChannelType

import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.model.PaginatedListResponse

import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Callback
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds

import com.dravono.apps.core.ui.utils.repeatItem

import com.dravono.apps.feature.chat.chatroom.ChatMessageMapper

import app.model.PersonStatusInfo
import app.model.SimplePersonData
import app.model.SimpleUser


import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import reactive.retryAfterDelay

import session2.LoginState2
import timber.log.Timber

class ChatListViewModel(
    dependencies: BaseDependencies,
    private val resources: Resources,
    private val chatsRepository: ChatsRepository,
    private val chatAccountCommunicator: ChatAccountManager,
    private val messageMapper: ChatMessageMapper,
) : BaseViewModel<ChatListViewState>(dependencies), Callback {

    /**
     * -1 means no page has been fetched yet, so the next page requested is 0; run puts it back to
     * -1.
     */
    private var lastFetchedPage: Int = -1

    /**
     * Taken from each page's hasNext; while it is false, loadNextPage does not fetch.
     */
    private var hasNextPage = true

    /**
     * Stops page requests from overlapping. It is set when the fetch is subscribed and cleared in
     * doFinally, but only if that request is still the current one.
     */
    private var isFetchingNextPage = false

    /**
     * Request counter. Each fetch keeps the value it started with, and run increments it. After a
     * refresh, the result, error and doFinally of an older fetch no longer match and are ignored.
     */
    private var pageRequestId = 0

    /**
     * Cache of owned accounts. While it is non-empty, fetchAccounts completes without asking the
     * repository.
     */
    private var accounts: List<Account> = emptyList()

    private fun fetchPage(page: Int) = chatsRepository.getOwnedUserChannelUsers(page)

    private fun resetFetching() {
        isFetchingNextPage = false
    }

    /**
     * A live update replaces any chat with the same id and adds new ones. The `as? Chat` filter
     * also removes placeholder rows. Entries for which toChat returns null are skipped, so an
     * older chat with that id stays as it was.
     */
    private fun onChatsChanged(chatUsers: List<ChannelUserFragment>) {
        val list = chatUsers.mapNotNull { it.toChat() }
        postState(
            state = state.chats.asSequence()
                .mapNotNull { it as? Chat }
                .filterNot { chat -> list.any { it.id == chat.id } }
                .plus(list),
        )
    }

    /**
     * distinctBy keeps the first item for each id, so callers put the preferred version first. The
     * list is then sorted by lastMessageDate, newest first. isRefreshing is cleared and the
     * accounts are refreshed from visibleAccounts.
     */
    private fun postState(
        state: Sequence<Chat>
    ) {
        postState(
            ChatListViewState(
                chats = state
                    .distinctBy { it.id }
                    .sortedByDescending { it.lastMessageDate }
                    .toList(),
                accounts = visibleAccounts,
                isRefreshing = false,
            ),
        )
    }

    private fun onNextPage(chatUsersPage: PaginatedListResponse<ChannelUserFragment>) {
        lastFetchedPage = chatUsersPage.page
        hasNextPage = chatUsersPage.hasNext
        val newChats = chatUsersPage.items.mapNotNull { channelUserFragment ->
            channelUserFragment.toChat()
        }
        val oldChats = state.chats.mapNotNull { it as? Chat }
        // New chats come before old ones, so distinctBy in postState keeps the freshly fetched
        // version when a chat is in both lists. Placeholders were dropped by `as? Chat`.
        val oldAndNewChats = newChats.asSequence().plus(oldChats)
        postState(oldAndNewChats)
    }

    private fun onNextPageError(t: Throwable) {
        Timber.e(t, "Error fetching next page")
        val message = uiResources.getErrorMessage(t)
        // Removes only the placeholder rows added by loadNextPage. Chats already loaded stay, as
        // do the other state fields.
        val chatsWithoutPlaceholders = state.chats.filterNot { it is PlaceholderChatItem }
        postState(
            state.copy(
                chats = chatsWithoutPlaceholders,
                errorMessage = ErrorMessage(message = message)
            )
        )
    }

    /**
     * Maps one channel membership to a list row. It returns null, which drops the row, when
     * latestActivityAt is missing.
     */
    private fun ChannelUserFragment.toChat(): Chat? {
        val lastMessage = channel.channelFragment.lastMessage.firstOrNull()
            ?.messageFragment
            ?.let { lastMessagePreview(it) }
        // Only the first lastMessage entry is checked. The join button is enabled only if it maps
        // to a VideoCallMessage that has not ended.
        val videoCall = channel.channelFragment.lastMessage.firstOrNull()
            ?.messageFragment
            ?.let { messageMapper.mapMessage(it) }
        val hasOngoingVideoCall = videoCall is VideoCallMessage && !videoCall.hasEnded()

        // An exhibitor picture is used only for two-person channels, taken from the first member
        // who has an exhibitor resource.
        val avatarUrl: String? = if (channel.channelFragment.channelUserCount == 2) {
            channel.channelFragment.channelUsers
                .firstNotNullOfOrNull { it.user.userFragment.externalRessource?.externalExhibitorFragment }
                ?.pictureUrl
        } else {
            null
        }
        // The stable sort moves members without a picture to the end and keeps the order of the
        // rest. For example, ["", "a", "b"] becomes ["a", "b", ""]. orEmpty turns missing pictures
        // into "", so the list holds no nulls.
        val avatars = channel.channelFragment.channelUsers.asSequence()
            .filter { it.isNotCurrentUser() }
            .map { it.avatarUrl().orEmpty() }
            .sortedBy { it.isNullOrEmpty() }
            .toList()

        val lastActivityAt = when (val date = latestActivityAt) {
            null -> {
                Timber.e("Error! ChannelUser with id=$id doesn't have a latestActivityAt()!")
                return null
            }

            else -> date
        }

        return Chat(
            id = channel.channelFragment.id,
            channelUserId = id,
            name = channelDisplayName.orEmpty(),
            lastMessage = lastMessage,
            lastMessageDate = lastActivityAt,
            unreadCount = notSeenMessageCount,
            isLiveStream = channel.channelFragment.type == ChannelType.LIVESTREAM,
            icons = avatars,
            chatImage = channel.channelFragment.imageUrl,
            channelUserCount = channel.channelFragment.channelUserCount,
            joinCallEnabled = hasOngoingVideoCall,
            exhibitorIcon = avatarUrl,
        )
    }

    private fun ChannelFragment.ChannelUser.isNotCurrentUser() =
        user.userFragment.id != selectedAccount?.id

    private fun ChannelFragment.ChannelUser.avatarUrl(): String? {
        return user.userFragment.externalRessource?.externalRessourceInterfaceFragment?.pictureUrl
    }

    /**
     * A running call wins, then an ended call, then the text content with line breaks turned into
     * spaces. Null content gives "".
     */
    private fun lastMessagePreview(message: MessageFragment): String {
        val videoCallRoom = message.videoCallRoom?.videoCallRoom
        if (videoCallRoom != null && !videoCallRoom.hasEnded) {
            val creator = videoCallRoom.createdBy?.user?.userFragment?.externalRessource
                ?.externalRessourceInterfaceFragment?.displayName ?: "?"
            return resources.getString(ResourceIds.video_call_in_progress, creator)
        }
        if (videoCallRoom != null && videoCallRoom.hasEnded) {
            return resources.getString(ResourceIds.video_call_ended)
        }
        return message.content?.replace("\n", " ").orEmpty()
    }

    /**
     * Completes at once when accounts are cached. Otherwise it builds an Account for each owned
     * user: an exhibitor resource takes priority over an external user, and users with neither are
     * left out.
     */
    private fun fetchAccounts() =
        if (accounts.isNotEmpty()) {
            Completable.complete()
        } else {
            chatsRepository.ownedUsers.map { data ->
                data.viewer.ownedUsers.mapNotNull { user ->
                    val unreadMessagesCount: Int = user.channelWithUnreadMessageCount
                    val hasChannels: Boolean = user.channelUserCount > 0
                    user.externalRessource?.externalExhibitorFragment?.let {
                        Account(
                            participant = Exhibitor(
                                id = it.id,
                                name = it.displayName,
                                image = it.pictureUrl,
                            ),
                            description = "",
                            unreadCount = unreadMessagesCount,
                            hasChannels = hasChannels,
                        )
                    } ?: user.externalRessource?.externalUser?.let {
                        Account(
                            participant = UserParticipant(
                                SimpleUser(
                                    userId = it.id,
                                    data = SimplePersonData(
                                        firstName = it.firstName.orEmpty(),
                                        lastName = it.lastName.orEmpty(),
                                        jobTitle = it.jobTitle,
                                        organization = it.organization,
                                        photoUrl = it.pictureUrl,
                                    ),
                                    status = PersonStatusInfo.SELF,
                                    isOnline = true,
                                )
                            ),
                            description = resources.getString(ResourceIds.own_account_affiliation),
                            unreadCount = unreadMessagesCount,
                            hasChannels = hasChannels,
                        )
                    }
                }
            }.doOnSuccess { somAccounts ->
                // Marks the stored account, or else the first one, as the current account
                accounts = somAccounts
                    .toMutableList()
                    .apply {
                        // Uses the stored account id, or the first account when none is stored. If
                        // the stored id is not in the list, the index is -1, no account is marked
                        // current and setAccount is not called.
                        val currentAccountId = chatAccountCommunicator.getAccountId()
                            ?: firstOrNull()?.id
                        val currentAccountIndex =
                            indexOfFirst { it.id == currentAccountId }
                        if (currentAccountIndex > -1) {
                            val currentAccount =
                                this[currentAccountIndex].copy(isCurrent = true)
                            set(index = currentAccountIndex, element = currentAccount)
                            chatAccountCommunicator.setAccount(currentAccount.participant)
                        }
                    }
            }.ignoreElement()
        }

    /**
     * Accounts with no channels are hidden, except personal user accounts, which are always shown.
     */
    val visibleAccounts: List<Account>
        get() = accounts.filter { it.hasChannels || it.participant is UserParticipant }

    val selectedAccount: Account?
        get() = accounts.firstOrNull { it.isCurrent }

    fun loadNextPage() {
        // When not logged in, the list is cleared and nothing is fetched.
        if (sessionMode != LoginState2.LOGGED_IN) {
            postState(ChatListViewState(chats = emptyList()))
            return
        }

        if (hasNextPage && !isFetchingNextPage) {
            // For example, after a refresh lastFetchedPage is -1, so page 0 is requested.
            val nextChatListPage = lastFetchedPage + 1

            // The first page shows nine placeholder rows. Later pages add one placeholder at the
            // end, which onNextPage or onNextPageError removes.
            val addStuff = state.chats + if (nextChatListPage == 0) {
                repeatItem(
                    PlaceholderChatItem,
                    9,
                )
            } else {
                listOf(PlaceholderChatItem)
            }
            postState(
                ChatListViewState(
                    isRefreshing = nextChatListPage == 0,
                    chats = addStuff,
                    accounts = visibleAccounts,
                )
            )
            // Taken before the async work starts, so every callback below can check whether a
            // refresh happened in the meantime.
            val requestId = pageRequestId
            val obs = fetchAccounts()
                .subscribeOn(analytics.io())
                .andThen(
                    Observable.defer {
                        fetchPage(nextChatListPage)
                    }
                )
                .doOnSubscribe { isFetchingNextPage = true }
                .doFinally { if (requestId == pageRequestId) resetFetching() }
            // The first lambda handles errors. All three callbacks act only if requestId still
            // matches.
            addDisposable(
                obs.subscribeBy(
                    { t -> if (requestId == pageRequestId) onNextPageError(t) },
                    onNext = { page -> if (requestId == pageRequestId) onNextPage(page) },
                )
            )

            return
        } else {
            // Reached when the last page has been loaded or a fetch is still running.
            Timber.i(
                "There is nothing to fetch, or new page is now being " +
                    "fetched.\nlastFetchedPage: $lastFetchedPage, " +
                    "hasNextPage: $hasNextPage, " +
                    "isFetchingNextPage: $isFetchingNextPage",
            )
        }
    }

    fun retry() {
        promptLoginIfLoggedOut()
    }

    /**
     * Clears the list, loads the first page and keeps watching channel-user changes. After an
     * error, the watch is retried after RETRY_OBSERVE_CHATS_DELAY milliseconds.
     */
    override fun onStart() {
        super.onStart()
        updateState(ChatListViewState(chats = emptyList()))
        loadNextPage()
        chatsRepository.observeChannelUsers()
            .subscribeOn(analytics.io())
            .observeOn(analytics.main())
            .retryAfterDelay(
                RETRY_OBSERVE_CHATS_DELAY,
                "Error observing chat list changes"
            )
            .subscribeBy(onNext = ::onChatsChanged)
            .let(::addDisposable)
    }

    /**
     * Full refresh: earlier requests are invalidated, paging starts again at page 0 and the list
     * shows as refreshing while empty.
     */
    override fun run() {
        pageRequestId++
        resetFetching()
        hasNextPage = true
        lastFetchedPage = -1
        postState(
            ChatListViewState(
                isRefreshing = true,
                chats = emptyList(),
                accounts = visibleAccounts,
            ),
        )
        loadNextPage()
    }

    /**
     * Replaces the matching entry with the given account marked current and unmarks all others.
     * The reload through run then maps the chats again for the newly selected user.
     */
    fun selectAccount(account: Account) {
        accounts = accounts.map {
            if (it.id == account.id) {
                account.copy(isCurrent = true)
            } else {
                it.copy(isCurrent = false)
            }
        }
        chatAccountCommunicator.setAccount(account.participant)
        run()
    }

    companion object {
        private const val RETRY_OBSERVE_CHATS_DELAY = 1000L
    }
}
