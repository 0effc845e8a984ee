/*
 * Drives a group chat detail screen. On start it loads the channel's details and shows two loading
 * placeholders, then turns the channel's users into participant rows, an edit flag and the channel
 * name in GroupChatState. The same response also fills the profile keys that participant clicks
 * look up and the current user's channel-user id that startDirectChat needs, so clicks and
 * startDirectChat only act once details have arrived. One-off navigation goes out through events,
 * and observeRetries emits after a channel user has been removed.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import app.chat3.ChatAccountManager
import androidx.lifecycle.LiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.feature.chat.chatroom.ChatRoomAction
import com.dravono.apps.feature.chat.chatroom.ChatRoomEvent
import com.dravono.apps.feature.chat.chatroom.ChatRoomRedirectionMapper
import com.dravono.apps.feature.chat.chatroom.ExhibitorChatEventMapper
import com.dravono.apps.feature.chat.chatroom.ProfileRedirectionMapper
import groupchat.GroupChatState
import groupchat.LoadingItem
import groupchat.ParticipantItem
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.ConfigurableLiveData
import app.chat.model.BotParticipant
import participant.EventParticipant
import app.chat.model.Exhibitor
import participant.ParticipantConverter
import app.chat.model.ProfileKey
import app.chat.model.UserParticipant
import rxutils.asObservable
import timber.log.Timber

class GroupChatDetailViewModel(
    private val channelId: String,
    baseDependencies: BaseDependencies,
    private val chatsRepository: ChatsRepository,
    private val chatAccountCommunicator: ChatAccountManager,
    private val participantConverter: ParticipantConverter,
    private val profileRedirectionConverter: ProfileRedirectionMapper,
    private val participantClickUseCase: ChatRoomRedirectionMapper,
    private val exhibitorParticipantClickUseCase: ExhibitorChatEventMapper,
) : BaseViewModel<GroupChatState>(baseDependencies) {
    /**
     * Profile keys from the last channel response. It stays empty until then, so click lookups
     * find nothing and the mappers receive null.
     */
    private var participants = listOf<ProfileKey>()
    /**
     * Channel-user id of the signed-in account, not the account id itself. It is null until
     * details load, or when the account is not among the channel's users.
     */
    private var currentUserId: String? = null
    private val refreshRelay = PublishRelay.create<Int>()
    private val eventSource = ConfigurableLiveData<GroupChatEvent>()
    val events: LiveData<GroupChatEvent> = eventSource

    override fun onStart() {
        super.onStart()
        loadChannelDetails()
    }

    fun loadChannelDetails() {
        // Runs before subscribing so that the new subscription is not cleared along with the
        // earlier ones.
        clearDisposables()
        postState(
            GroupChatState(
                participants = listOf(LoadingItem, LoadingItem),
            ),
        )
        val request = chatsRepository.getOwnedChannelDetails(channelId)
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().mainThread())
        addDisposable(
            request.subscribeBy(
                onError = ::onError,
                onNext = ::onChannelDetails,
            ),
        )
    }

    fun observeRetries() = refreshRelay.asObservable()

    fun startDirectChat() {
        // Does nothing until channel details have identified the current user.
        val currentUserId = this.currentUserId ?: return
        postState(state.copy(isLoading = true))
        val request = chatsRepository
            .removeChannelUser(currentUserId)
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().mainThread())
        // On completion the loading flag is lowered and 2 is pushed to observeRetries subscribers.
        // On failure, onError replaces the state.
        addDisposable(
            request.subscribeBy(
                onError = ::onError,
                onComplete = {
                    postState(state.copy(isLoading = false))
                    refreshRelay.accept(2)
                },
            ),
        )
    }

    fun onParticipantClick(participantExtended: ParticipantItem) {
        // Only user and exhibitor participants lead anywhere; bots and event participants are
        // ignored.
        when (val participantModel = participantExtended.participant) {
            is UserParticipant -> openUserProfile(participantModel.wrapped.id)
            is BotParticipant -> Unit
            is EventParticipant -> Unit
            is Exhibitor -> openExhibitor(participantModel.id)
        }
    }

    private fun openExhibitor(exhibitorId: String) {
        // Finds the exhibitor key matching the clicked id. When none matches the result is null,
        // and null is still passed to the mapper.
        val exhibitor = participants.filterIsInstance<ProfileKey.ExhibitorProfileKey>()
            .firstOrNull { it.exhibitorId == exhibitorId }
        // The mapper yields either a detail event, which is forwarded as a navigation event, or a
        // state update carrying loading and error values.
        when (val event = exhibitorParticipantClickUseCase.map(exhibitor)) {
            is ChatRoomEvent.OpenExhibitorDetail -> {
                eventSource.postValue(
                    GroupChatEvent.OpenExhibitorDetail(event.exhibitorId, context = event.context),
                )
            }

            is ChatRoomEvent.UpdateState -> postState(
                state.copy(
                    isLoading = event.isLoading,
                    errorMessage = ErrorMessage(message = event.errorMessage),
                ),
            )
        }
    }

    private fun openUserProfile(userId: String) {
        val userProfileKey = participants.filterIsInstance<ProfileKey.UserProfileKey>()
            .firstOrNull { it.exhibitorId == userId }
        when (val action = participantClickUseCase.mapRedirection(userProfileKey)) {
            is ChatRoomAction.OpenEventPersonDetail -> {
                eventSource.postValue(GroupChatEvent.OpenEventPersonDetail(action.simpleEventPerson))
            }

            is ChatRoomAction.UpdateState -> {
                postState(
                    state.copy(
                        isLoading = action.isLoading,
                        errorMessage = ErrorMessage(message = action.errorMessage),
                    ),
                )
            }
        }
    }

    private fun onChannelDetails(channel: ChannelMessagesFragment) {
        // Users whose redirection cannot be converted are dropped, so this list can be shorter
        // than channelUsers.
        val participants = channel.channelUsers.mapNotNull { user ->
            profileRedirectionConverter.toProfileRedirection(user.userId, user.profileRedirection?.profileRedirectionFragment)
        }
        this.participants = participants
        val currentUser = channel.channelUsers.find {
            it.user.userFragment.id == chatAccountCommunicator.getAccountId()
        }
        val currentUserIsAdmin = currentUser?.isChannelAdmin ?: false
        currentUserId = currentUser?.id
        val chatUsers = channel.channelUsers
            .mapNotNull { user -> participantConverter.convert(user.user.userFragment)?.let { ParticipantItem(it, user.isChannelAdmin, false) } }
        // Editing is allowed unless the current user is the sole admin. For example, admins A and
        // B give true, and a lone admin viewing the channel gives false. A non-admin, or an
        // account not found in the channel, always gets true.
        val canEdit = chatUsers.count { it.isAdmin } > 1 || !currentUserIsAdmin
        // Builds a fresh state, so any earlier error message or loading flag is not carried over.
        postState(
            GroupChatState(
                participants = chatUsers,
                canEdit = canEdit,
                channelName = channel.channelName,
            ),
        )
    }

    private fun onError(throwable: Throwable) {
        Timber.e(throwable, "Error while sending the request")
        val message = uiResources.getErrorMessage(throwable)
        // Keeps participant rows that were already loaded but drops LoadingItem placeholders. It
        // builds a fresh state, so canEdit and channelName are not carried over.
        postState(
            GroupChatState(
                participants = state.participants.filterIsInstance<ParticipantItem>(),
                errorMessage = ErrorMessage(message = message),
            ),
        )
    }

    /**
     * Creates the view model for one channel id, which stays fixed for its lifetime.
     */
    interface ViewModelFactory {
        fun create(channelId: String): GroupChatDetailViewModel
    }
}
