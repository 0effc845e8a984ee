/*
 * Shows the user's chats as a paged RecyclerView list fed by ChatListViewModel, with a Compose
 * toolbar that switches between a plain title and an account picker. Each renderContent call
 * replaces the adapter items and syncs the refresh spinner. It also scrolls to the top when the
 * first chat changes, recomputes the toolbar state into uiState, and sets the empty view's text.
 * Scrolling near the end asks for the next page, while swipe-to-refresh and an OK return from a
 * chat room rerun the view model. Chat taps launch ChatRoomActivity for a result, and a
 * notification permission dialog appears when posting is not allowed.
 */
package com.dravono.apps.feature.chat.list

import app.chat.account.Account
import app.chat.account.AccountsFragment
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.AppBarContent
import app.ui.model.AppTopBar
import chat.Chat
import chat.ChatListItem
import chat.ChatListViewModel
import chat.ChatListViewState
import com.dravono.apps.feature.chat.list.ChatListFragmentBase as StatefulFragment
import app.chat2.ChatItemViewHolder
import app.chat2.ChatListAdapter
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme as ColoringProvider
import com.dravono.apps.core.ui.permissionrequest.PermissionInfoDialogFragment
import com.dravono.apps.core.ui.permissionrequest.PermissionType
import com.dravono.apps.core.ui.utils.applyColoringToChildren
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.utils.canPostNotifications
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.databinding.FragmentChatListBinding
import com.dravono.apps.feature.chat.list.ChatListState.Hidden
import com.dravono.apps.feature.chat.list.ChatListState.Visible
import app.theme2.AppColoring

class ChatListFragment :
    StatefulFragment<ChatListViewState, ChatListViewModel>(),
    AccountsFragment.Listener,
    ChatItemViewHolder.ChatItemCallbacks {
    /**
     * Receives this fragment, which implements ChatItemCallbacks, as its item callbacks.
     */
    private val chatListAdapter = ChatListAdapter(this)
    /**
     * Compose state read by the toolbar's AnimatedContent, so writing it recomposes the title; it
     * starts Hidden, so the plain title shows until the first render.
     */
    private val uiState = mutableStateOf<ChatListState>(Hidden)

    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The result is ignored.
        }

    /**
     * Only a RESULT_OK return reloads the list; a cancel or any other result leaves it unchanged.
     */
    private val chatRoomLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.run()
        }

    /**
     * The cleanup lambda detaches the adapter, which is a fragment field and outlives each view.
     */
    private var binding: FragmentChatListBinding by viewBinding { it.recyclerView.adapter = null }
    /**
     * Lazy, so arguments are read on first use; requireArguments throws if the fragment has none.
     */
    private val args: ChatListArgs by lazy { ChatListArgs.fromBundle(requireArguments()) }

    override fun createViewModel(): ChatListViewModel {
        // Scoped to this fragment, so the model survives configuration changes but not the
        // fragment itself.
        return ViewModelProvider(this)[ChatListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val fragmentBinding = FragmentChatListBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = chatListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    if (recyclerView.layoutManager?.itemCount == 0) return
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val visibleCount = layoutManager.childCount
                    val count = layoutManager.itemCount
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()

                    // Load the next page when close to the end of the list
                    if (firstVisible + visibleCount >= count - LOAD_MORE_THRESHOLD) {
                        viewModel.loadNextPage()
                    }
                }
            },
        )

        binding.swipeRefresh.setOnRefreshListener { viewModel.run() }

        // Opened with startActivity rather than chatRoomLauncher, so returning from this room does
        // not reload the list.
        args.userDeepLink?.let { userDeepLink ->
            startActivity(
                ChatRoomActivity.createUserIntent(
                    context = view.context,
                    userId = userDeepLink,
                    eventId = null,
                    title = null,
                ),
            )
        }

        setToolbarUi()

        // The dialog only appears when posting notifications is not currently allowed.
        if (!requireContext().canPostNotifications()) showNotificationPermissionDialog()
    }

    private fun setToolbarUi() {
        // Ties disposal of the composition to the lifecycle of the fragment's view tree rather
        // than to the fragment itself.
        binding.toolbarComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.toolbarComposeView.setContent {
            ColoringProvider(coloring = coloring) {
                AppTopBar(
                    title = {
                        val animationLabel = "chat list toolbar animation"

                        AnimatedContent(
                            targetState = uiState.value,
                            label = animationLabel,
                        ) { animatedState ->
                            when (animatedState) {
                                Hidden -> {
                                    AppBarContent(stringResource(R.string.chats_title), null)
                                }

                                is Visible -> {
                                    AccountPickerButton(
                                        state = animatedState,
                                        onClick = ::onAccountPickerClick,
                                    )
                                }
                            }
                        }
                    },
                    navigationIcon = {},
                )
            }
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The adapter keeps the coloring so it can use it for rows.
        chatListAdapter.coloring = coloring
        binding.emptyView.applyColoringToChildren(coloring)
        binding.swipeRefresh.applyColoringToSwipeRefresh(coloring)
    }

    override fun renderContent(state: ChatListViewState) {
        // The previous list is captured before it is replaced, so the first items can be compared
        // below.
        val oldChatList = chatListAdapter.items
        chatListAdapter.setItems(state.chats)

        binding.swipeRefresh.isRefreshing = state.isRefreshing

        // A new or reordered top chat triggers a scroll. For example, a first visible position of
        // 5 (≤ 8) scrolls smoothly, while 20 jumps instantly. A non-linear layout manager falls
        // back to 100, which always jumps.
        if (oldChatList.firstOrNull() != state.chats.firstOrNull()) {
            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            val firstVisibleChat = layoutManager?.findFirstVisibleItemPosition() ?: DEFAULT_LAYOUT_VISIBLE_ITEM_POSITION
            if (firstVisibleChat <= SCROLL_TO_TOP_THRESHOLD) {
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                binding.recyclerView.scrollToPosition(0)
            }
        }

        // The selected account comes from the view model, while the account list comes from the
        // rendered state.
        setToolbarState(state = buildToolbarState(viewModel.selectedAccount, state.accounts))

        binding.emptyView.visibility = if (state.chats.isNotEmpty()) View.GONE else View.VISIBLE

        // Logged-in users see a plain empty message with no action, while logged-out users get an
        // unavailable message and a retry action.
        if (state.isLoggedIn) {
            binding.emptyView.message.value = getString(R.string.chat_list_empty_message)
            binding.emptyView.actionText.value = null
        } else {
            binding.emptyView.message.value = getString(R.string.chat_list_unavailable_message)
            binding.emptyView.actionText.value = getString(R.string.chat_list_empty_action)
            binding.emptyView.setOnActionClickedListener { viewModel.retry() }
        }
    }

    private fun setToolbarState(state: ChatListState) {
        uiState.value = state
    }

    private fun buildToolbarState(
        selectedAccount: Account?,
        accounts: List<Account>,
    ): ChatListState {
        // The picker needs at least two accounts and a selection. The badge sums unread counts of
        // the other accounts: with the selected account at 4, B at 2 and C at 5, it shows 7. Any
        // account equal to the selected one is excluded.
        return if (accounts.size >= MINIMUM_ACCOUNTS_TO_SHOW_ACCOUNT_PICKER && selectedAccount != null) {
            Visible(
                accountName = selectedAccount.name,
                accountImageUrl = selectedAccount.imageUrl,
                unreadMessagesCount = accounts.filter { it != selectedAccount }.sumOf { it.unreadCount },
            )
        } else {
            Hidden
        }
    }

    override fun onChatClick(chat: Chat) {
        // A tap opens the room with initVideo false, and the join call button with true.
        openChatRoom(chat, false)
    }

    override fun onJoinCallClick(chat: Chat) {
        openChatRoom(chat, true)
    }

    override fun onAccountSelected(account: Account) {
        viewModel.selectAccount(account)
    }

    private fun onAccountPickerClick() {
        // The picker lists the view model's visible accounts, and setting the listener routes the
        // choice back to onAccountSelected.
        val fragment = AccountsFragment.newInstance(viewModel.visibleAccounts)
        fragment.listener = this
        fragment.show(childFragmentManager, null)
    }

    private fun openChatRoom(
        chat: ChatListItem,
        initVideo: Boolean,
    ) {
        // No context means the fragment is detached, so nothing is launched.
        val context = context ?: return
        val intent =
            if (chat is Chat) {
                ChatRoomActivity.createChannelIntent(
                    context = context,
                    chatRoomId = chat.id,
                    title = chat.name,
                    isPublic = chat.isLiveStream,
                    initVideo = initVideo,
                    asSelfUser = true,
                )
            } else {
                return
            }
        chatRoomLauncher.launch(intent)
    }

    private fun showNotificationPermissionDialog() {
        // The tag check keeps a second dialog from stacking on one that is already shown, for
        // example after the view is recreated.
        if (childFragmentManager.findFragmentByTag(PERMISSION_INFO_DIALOG_TAG) != null) {
            return
        }

        PermissionInfoDialogFragment
            .newInstance(
                permissionType = PermissionType.POST_NOTIFICATION,
                onRequestSinglePermission = { permission -> permissionLauncher.launch(permission) },
            )
            .show(childFragmentManager, PERMISSION_INFO_DIALOG_TAG)
    }

    companion object {
        /**
         * Number of items before the end at which the next page is requested.
         */
        private const val LOAD_MORE_THRESHOLD = 3
        /**
         * Highest first-visible position that still scrolls smoothly to the top.
         */
        private const val SCROLL_TO_TOP_THRESHOLD = 8
        /**
         * Set above SCROLL_TO_TOP_THRESHOLD, so an unknown position always jumps instead of
         * animating.
         */
        private const val DEFAULT_LAYOUT_VISIBLE_ITEM_POSITION = 100
        /**
         * Fewer accounts than this keeps the toolbar Hidden.
         */
        private const val MINIMUM_ACCOUNTS_TO_SHOW_ACCOUNT_PICKER = 2
        private const val PERMISSION_INFO_DIALOG_TAG = "PERMISSION_INFO_DIALOG_TAG"
    }
}
