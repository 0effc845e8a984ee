/*
 * Shows a chat room, swapping a shimmer placeholder for a child ChannelFragment as the view
 * model's load state changes. Arguments are parsed once from the fragment bundle and give the
 * ChatRoomMode. That mode sets the toolbar title, picks the channel or user variant of the child
 * fragment, and is passed to the view model through an injected factory. The child calls back
 * through ChannelHost to retitle, dim or close the screen, and toolbar taps or mention requests
 * open channel details when the mode allows it. communicator and chatRoomViewModelFactory are
 * lateinit and must be set before they are read.
 */
package com.dravono.apps.feature.chat.chatroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyAllInsetsPadding
import com.dravono.apps.core.ui.utils.fadeIn
import com.dravono.apps.core.ui.utils.fadeOut
import com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment
import databinding.FragmentChatRoomBinding
import app.chat3.ViewIds

class ChatRoomFragment : InjectableChatRoomFragment<ChatRoomViewState, ChatRoomViewModel>(),
    ToolbarProvider,
    ChannelFragment.ChannelHost {

    /**
     * Read only to count participants when opening details for a non-public channel. Reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var communicator: ChatRoomHolder

    lateinit var chatRoomViewModelFactory: ChatRoomViewModel.Factory

    private var binding: FragmentChatRoomBinding by viewBinding()

    /**
     * Lazy, so the arguments are parsed at most once. requireArguments throws if the fragment has
     * no arguments.
     */
    private val argsLazy = lazy { parseArgs() }

    override fun getToolbar(): Toolbar = binding.appBar.toolbarContainer.toolbarView

    /**
     * JvmName keeps this getter from clashing with the getToolbar override on the JVM, since both
     * would otherwise compile to getToolbar().
     */
    @get:JvmName("channelToolbar")
    private val toolbar: Toolbar get() = getToolbar()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChatRoomBinding.inflate(inflater,
            container,
            false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = requireArgs().mode.title
        toolbar.setOnClickListener { toolbar ->
            navigateToChannelDetails()
        }
        toolbar.setPopupTheme(UiDefaults.toolbarPopupTheme)

        binding.loadingLayout.shimmer.applyAllInsetsPadding()
    }

    override fun createViewModel(): ChatRoomViewModel {
        return ViewModelProvider(
            owner = this,
            factory = ChatRoomViewModelFactory(this, arguments, this),
        )
            .get(ChatRoomViewModel::class.java)
    }

    override fun renderContent(state: ChatRoomViewState) {
        setShimmerVisible(state.chatRoomContent == ChatRoomLoadState.LOADING)

        // Checking the existing child makes both branches idempotent. Repeated renders of the same
        // state neither remove nor add the child twice.
        val existingFragment = childFragmentManager.findFragmentById(ViewIds.fragmentContainer)

        when (state.chatRoomContent) {
            ChatRoomLoadState.LOADING -> {
                if (existingFragment?.isAdded == true) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.remove(existingFragment)
                    transaction.commit()
                }
            }

            ChatRoomLoadState.CHANNEL_CONTENT -> {
                // This check is true both when there is no fragment and when one exists but is not
                // added, so a new ChannelFragment is added in either case.
                if (existingFragment?.isAdded != true) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(ViewIds.fragmentContainer, createChatFragment(requireArgs().mode))
                    transaction.commit()
                }
            }
        }
    }

    override fun setTitle3(title: String) {
        toolbar.title = title
    }

    override fun setDimmed(isDimmed: Boolean) {
        if (isDimmed) {
            fadeIn(binding.overlay, duration = 100)
        } else {
            fadeOut(binding.overlay, duration = 100)
        }
    }

    /**
     * Sets the result to OK and finishes the hosting activity, so the whole screen closes, not
     * just this fragment.
     */
    override fun onContentReady() {
        val activity = requireActivity()
        activity.setResult(android.app.Activity.RESULT_OK)
        activity.finish()
    }

    override fun onCallEnded() {
    }

    override fun onMentionsRequested() {
        navigateToChannelDetails()
    }

    /**
     * Public channels always open chat details. Private channels open group details only when they
     * have more than one participant, and user mode does nothing. For example, a private channel
     * with 1 participant, or with no current room, stays on this screen.
     */
    private fun navigateToChannelDetails() {
        requireArgs().mode.let { mode ->
            if (mode is ChatRoomMode.Channel) {
                val participants = communicator.currentChatRoom?.participants ?: emptyList()
                if (mode.public) {
                    val action = ChatRoomDirections.actionChatDetails(mode.channelId)
                    NavHostFragment.findNavController(this).navigate(action)
                } else if (participants.size > 1) {
                    val action = ChatRoomDirections.actionGroupChatDetails(mode.channelId)
                    NavHostFragment.findNavController(this).navigate(action)
                }
            }
        }
    }

    private fun requireArgs() = argsLazy.value

    private fun parseArgs() = ChatRoomFragmentArgs.fromBundle(requireArguments())

    private fun createChatFragment(mode: ChatRoomMode): ChannelFragment {
        return when (mode) {
            is ChatRoomMode.Channel -> ChannelFragment.newInstanceForChat(mode.channelId, mode.public, mode.initVideo)
            is ChatRoomMode.User -> ChannelFragment.newInstanceForUser(mode.userId, mode.eventId, mode.initVideo)
        }
    }

    private fun setShimmerVisible(showShimmerLayout: Boolean) {
        binding.loadingLayout.shimmer.isVisible = showShimmerLayout
        if (showShimmerLayout) {
            binding.loadingLayout.shimmer.startShimmer()
        } else {
            binding.loadingLayout.shimmer.stopShimmer()
        }
    }

    companion object

    /**
     * Connects the saved-state factory API to the injected ChatRoomViewModel.Factory. The key and
     * SavedStateHandle are ignored, and the model is built only from the parsed mode.
     */
    class ChatRoomViewModelFactory(
        owner: Fragment,
        defaultArgs: Bundle?,
        private val fragment: ChatRoomFragment,
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T {
            return fragment.chatRoomViewModelFactory.create(
                fragment.requireArgs().mode,
            ) as T
        }
    }
}
