/*
 * Shows one chat channel as a reversed, paged message list with a text input that supports
 * mentions, a long-press message menu over a dimming glass view, attachment and camera pickers,
 * and a toolbar menu. The view model is built once from the fragment arguments through
 * ChannelViewModelFactory and buildChatRoomArgs. Each state goes through renderContent, which
 * drives the banner, loading dialog, menus and one-shot video call start. One-off ChatRoomAction
 * events are collected while the view is started, handled by handleEvent and then reset on the
 * view model. capturedPhotoUri and videoCallStarted are saved across recreation, while
 * menuOptions, menuVisible and glassDimmed are shared between rendering and the menu callbacks.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animator.ChatItemAnimator
import app.theme2.AppColoring as Coloring
import com.dravono.apps.core.ui.R as CoreUiR
import com.dravono.apps.core.ui.base.AppAlertDialogBuilder
import com.dravono.apps.core.ui.base.R as BaseR
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.applyAllInsetsPadding as applyWindowInsetsPadding
import com.dravono.apps.core.ui.utils.delayInViewLifecycle as delayedAction
import com.dravono.apps.core.ui.utils.addDebouncedTextWatcher as doOnTextChangedDebounced
import com.dravono.apps.core.ui.utils.fadeIn
import com.dravono.apps.core.ui.utils.fadeOut
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.hasPermissions as hasPermission
import com.dravono.apps.core.ui.utils.showLongToast
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams as WebViewOptions
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import app.chat3.ChatIntentFactory
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.chatroom.ChatRoomAction2 as ChatRoomAction
import com.dravono.apps.feature.chat.chatroom.ChatRoomKey
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText
import com.dravono.apps.feature.chat.databinding.FragmentChannelBinding
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import composeui.ComposeViewHost
import download.CarouselTracker
import app.files.TempFileUriFactory
import imageviewer.ImageDialogFragment
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.loading.LoadingDialogHelper
import chat.participants.ParticipantViewHolder
import chat.participants.removeParticipants
import chat.participants.showParticipants
import app.chat.model.FileMessage as AttachmentMessage
import app.chat.model.CallRoom
import app.chat.model.VonageCallRoom as CallRoomItem
import app.chat.model.ChatItem
import app.chat.model.QuestionMessage as EventMessage
import app.chat.model.PollMessage as EventQuestion
import app.chat.model.ImageMessage
import app.chat.model.Mention
import app.chat.model.MessageBase as Message
import app.chat.model.MessageStatus
import app.chat.model.Participant
import app.chat.model.VideoCallRoomWithoutJoin as ParticipantInfo
import app.chat.model.UnknownCallRoom
import app.chat.model.VideoCallMessage
import app.model.PersonMapper
import timber.log.Timber

/**
 * Serves as the adapter's callback target, the input's mention callback target and the participant
 * list's click listener, so taps, long presses, mention searches and participant picks all come
 * back into this class and are forwarded to the view model.
 */
class ChannelFragment :
    InjectableChannelFragment<ChatItem, ChannelViewState, ChannelViewModel>(),
    ChannelItemAdapter.Callbacks,
    MessageInputEditText.MentionCallbacks,
    ParticipantViewHolder.ParticipantClickListener {
    /**
     * Builds the profile and exhibitor intents started from handleEvent.
     */
    @Inject
    lateinit var navigator: ChatIntentFactory

    /**
     * Receives every attachment download request from onMessageAction.
     */
    @Inject
    lateinit var downloadManager: CarouselTracker

    /**
     * Creates the ".jpg" file uri that the camera app writes into in launchCamera.
     */
    @Inject
    lateinit var fileProviderUriGenerator: TempFileUriFactory

    /**
     * Called by ChannelViewModelFactory with the ChatRoomKey from buildChatRoomArgs.
     */
    @Inject
    lateinit var viewModelFactory: ChannelViewModel.Factory

    /**
     * Null when the fragment came from newInstanceForUser; buildChatRoomArgs checks it first, so a
     * channel id wins if both ids are present.
     */
    private val chatRoomId by lazy { arguments?.getString(EXTRA_CHAT_ROOM_ID) }
    /**
     * requireArguments throws if the fragment has no arguments bundle; a missing key reads as
     * false.
     */
    private val isPublic by lazy { requireArguments().getBoolean(EXTRA_IS_PUBLIC, false) }
    private val userId by lazy { arguments?.getString(EXTRA_USER_ID) }
    /**
     * Passed into ChatRoomKey.WithUserId and into the video call intent; it may be null.
     */
    private val eventId by lazy { arguments?.getString(EXTRA_EVENT_ID) }
    /**
     * Read in renderContent together with videoCallStarted, so the call room is created at most
     * once per fragment, recreation included.
     */
    private val startVideo by lazy { requireArguments().getBoolean(EXTRA_START_VIDEO, false) }

    /**
     * Created with the fragment, not the view, and exposed to the base class through listAdapter.
     */
    private val adapter = ChannelItemAdapter(this)

    /**
     * The block handed to viewBinding detaches the adapter from the list and disposes the message
     * menu host.
     */
    private var binding: FragmentChannelBinding by viewBinding {
        it.recyclerView.adapter = null
        menuView.dispose()
    }

    /**
     * Set in onAttach only when the parent fragment is a ChannelHost; every use goes through ?. so
     * the fragment still works without a host.
     */
    private var listener: ChannelHost? = null

    /**
     * Set just before the camera launch and read in the TakePicture callback, which reports only a
     * success flag; saved in onSaveInstanceState so the result can still be matched if the
     * fragment is recreated while the camera app is open.
     */
    private var capturedPhotoUri: Uri? = null
    /**
     * The pending delayed banner reset; cancelHeaderRemoval clears it before a new one is
     * scheduled, so at most one is kept.
     */
    private var headerRemovalJob: Job? = null
    /**
     * Last MenuOptionsState from renderContent, read by onPrepareMenu; while null, all five
     * toolbar items are hidden.
     */
    private var menuOptions: MenuOptionsState? = null
    /**
     * Starts true; setMenuVisible invalidates the options menu only on a change, and
     * startVideoCall checks it before creating a call room.
     */
    private var menuVisible = true
    /**
     * Guards showGlass and hideGlass so that the fade and the host's setDimmed run only on a
     * change.
     */
    private var glassDimmed = false

    companion object {
        /**
         * Keys for the arguments bundle written by the two factory methods.
         */
        private const val EXTRA_CHAT_ROOM_ID = "chat_room_id"
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_IS_PUBLIC = "is_public"
        private const val EXTRA_EVENT_ID = "event_id"
        private const val EXTRA_START_VIDEO = "start_video"

        /**
         * Keys for the saved instance state bundle.
         */
        private const val STATE_CAPTURED_PHOTO_URI = "captured_photo_uri"
        private const val STATE_VIDEO_CALL_STARTED = "video_call_started"

        /**
         * Only the channel id is set, so buildChatRoomArgs produces ChatRoomKey.WithChannelId.
         */
        fun newInstanceForChat(chatRoomId: String, isPublic: Boolean, initVideoCall: Boolean): ChannelFragment {
            return ChannelFragment().apply {
                arguments = bundleOf(
                    EXTRA_CHAT_ROOM_ID to chatRoomId,
                    EXTRA_IS_PUBLIC to isPublic,
                    EXTRA_START_VIDEO to initVideoCall
                )
            }
        }

        /**
         * No channel id is set, so buildChatRoomArgs produces ChatRoomKey.WithUserId; isPublic
         * then reads as false.
         */
        fun newInstanceForUser(userId: String, eventId: String?, startVideo: Boolean): ChannelFragment {
            return ChannelFragment().apply {
                arguments = bundleOf(
                    EXTRA_USER_ID to userId,
                    EXTRA_EVENT_ID to eventId,
                    EXTRA_START_VIDEO to startVideo
                )
            }
        }
    }

    /**
     * Returns false to the base class; in this class, further pages are requested by the scroll
     * listener through loadMoreMessages.
     */
    override fun isAutoLoadEnabled() = false

    /**
     * Stores the binding before returning, because the base class and later callbacks use the same
     * views handed over in PagingViews.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): PagingViews {
        val b = FragmentChannelBinding.inflate(inflater, container, false)
        binding = b
        return PagingViews(b.root, b.recyclerView, b.swipeRefresh, b.errorView)
    }

    /**
     * Color state lists are matched in order. The first entry matches not-enabled, because of the
     * negated state attribute, and the empty array matches every other case. So a disabled send
     * button gets send_button_disabled and an enabled one gets the primary color.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.textMessage.applyColoring(coloring)
        binding.textMessage.coloring = coloring
        // When detached, the input coloring above is already applied and only the send button tint
        // is skipped.
        val ctx = context ?: return
        val colors =
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                intArrayOf(
                    ctx.getColorCompat(CoreUiR.color.send_button_disabled),
                    coloring.primaryColor
                )
            )
        binding.sendBtn.imageTintList = colors
    }

    /**
     * Also called from onMentionSearch when no participant list is shown, so the list and its
     * shadow are removed together.
     */
    override fun onMentionDismissed() {
        removeParticipants()
        binding.participantsShadow.visibility = View.GONE
    }

    /**
     * The factory uses this fragment both for viewModelFactory and as the saved-state owner.
     * ViewModelProvider returns the stored instance on later calls, so the ChatRoomKey is built
     * only on first creation.
     */
    override fun createViewModel(): ChannelViewModel {
        val factory = ChannelViewModelFactory(this, arguments, this)
        return ViewModelProvider(this, factory).get(ChannelViewModel::class.java)
    }

    /**
     * Remains null if the parent fragment is absent or does not implement ChannelHost.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? ChannelHost
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The uri is written only when a capture is pending. The video flag is always written, so a
     * recreated fragment does not start a second call.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capturedPhotoUri?.let { outState.putParcelable(STATE_CAPTURED_PHOTO_URI, it) }
        outState.putBoolean(STATE_VIDEO_CALL_STARTED, videoCallStarted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the pending capture uri so the TakePicture callback can still send it after
        // recreation.
        savedInstanceState?.let {
            BundleCompat.getParcelable(it, STATE_CAPTURED_PHOTO_URI, Uri::class.java)?.let { uri ->
                capturedPhotoUri = uri
            }
        }
        savedInstanceState?.let { videoCallStarted = it.getBoolean(STATE_VIDEO_CALL_STARTED) }
        // With reverseLayout, position 0 is drawn at the bottom, which is why renderContent
        // scrolls to 0 for scrollToBottom.
        recyclerView.itemAnimator = ChatItemAnimator()
        (recyclerView.layoutManager as LinearLayoutManager).apply {
            reverseLayout = true
        }
        // Removes every scroll listener already on the list before adding this one, so it is
        // attached once.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(scrollListener)
        // Sets the initial enabled state from any restored text; after that the debounced watcher
        // keeps it in step.
        binding.sendBtn.isEnabled = !binding.textMessage.text.isNullOrBlank()
        binding.textMessage.doOnTextChangedDebounced { binding.sendBtn.isEnabled = !it.isBlank() }
        binding.textMessage.callbacks = this
        binding.sendBtn.setOnClickListener { sendMessage() }

        binding.overflowBtn.setOnClickListener { showOverflowMenu() }

        // Events are collected only while the view is at least STARTED, and collection ends with
        // the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(ChannelEventCollector(this@ChannelFragment))
        }

        // Tied to the view lifecycle, so the provider is removed when the view is destroyed.
        val menuOwner = requireActivity()
        menuOwner.addMenuProvider(menuProvider, viewLifecycleOwner)

        binding.channelConstraintLayout.applyWindowInsetsPadding()
    }

    override fun onVoteClicked(item: EventQuestion) = viewModel.vote(item)

    override fun onMentionClicked(clickedItem: Mention) {
        viewModel.openParticipantProfile(clickedItem.user)
    }

    /**
     * Every attachment is handed to downloadPdf with its url, its name and the "attachment" label,
     * then a toast reports the start.
     */
    override fun onMessageAction(message: AttachmentMessage) {
        when (message) {
            else -> downloadManager.downloadPdf(message.url, message.name, "attachment")
        }
        if (context != null) {
            context?.showLongToast(BaseR.string.download_started)
        }
    }

    /**
     * A room the user has not joined is joined by id, a joinable room opens directly, and an
     * unknown room only shows a toast.
     */
    override fun onJoinClick(message: VideoCallMessage) {
        when (val callRoom = message.callRoom) {
            is ParticipantInfo -> viewModel.joinCallRoom(callRoom.id)
            is CallRoomItem -> viewModel.openVideoCall(callRoom)
            is UnknownCallRoom -> requireContext().showLongToast(BaseR.string.call_room_unavailable)
        }
    }

    /**
     * The tag check stops a second image dialog from opening on repeated taps.
     */
    override fun onMentionMessageAction(message: ImageMessage) {
        if (childFragmentManager.findFragmentByTag("imageDialog") != null) return
        ImageDialogFragment.newInstance(Uri.parse(message.url), false)
            .show(childFragmentManager, "imageDialog")
    }

    /**
     * Copies the pressed view into animationImageView and moves that image over the view before
     * selecting the message. Returns true so the long press is consumed.
     */
    override fun onMessageLongClick(
        message: Message,
        view: View
    ): Boolean {
        binding.animationImageView.setImageBitmap(captureViewBitmap(view))
        animateImageFromView(view)
        viewModel.selectMessage(message)
        return true
    }

    override fun onMessageClick(message: Message) {
        viewModel.openParticipantProfile(message.sender)
    }

    override fun onRetry(message: Message) {
        viewModel.resendMessage(message)
    }

    override val listAdapter: ChannelItemAdapter
        get() = adapter

    /**
     * Keeps emptyGroup hidden here; only showEmptyView shows it.
     */
    override fun showErrorState() {
        super.showErrorState()
        binding.emptyGroup.visibility = View.GONE
    }

    override fun showEmptyState() {
        super.showEmptyState()
        binding.emptyGroup.visibility = View.GONE
    }

    /**
     * Callable from outside; hides the error view and shows the empty group.
     */
    fun showEmptyView() {
        binding.errorView.visibility = View.GONE
        binding.emptyGroup.visibility = View.VISIBLE
    }

    /**
     * When a child fragment is on the back stack, pops it and returns true without asking the base
     * class.
     */
    override fun isSwipeBackEnabled(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return super.isSwipeBackEnabled()
    }

    /**
     * Enables swipe refresh only for an empty list. The date banner shows only above ten items:
     * with 11 items it is visible, with 10 it is gone.
     */
    override fun renderContent(state: ChannelViewState) {
        super.renderContent(state)
        if (state.hasLeft) listener?.onContentReady()
        swipeRefreshLayout.isEnabled = state.items.isEmpty()
        binding.activeBanner.root.visibility =
            if (state.items.size > 10) View.VISIBLE else View.GONE
        showLoading(state.isLoading)
        if (state.scrollToBottom) recyclerView.scrollToPosition(0)
        // One-shot start: videoCallStarted is set right after the request, so later renders and
        // recreated fragments skip it.
        if (startVideo && !videoCallStarted) {
            viewModel.createVideoCallRoom()
            videoCallStarted = true
        }
        state.chatTitle?.let { listener?.setTitle3(it) }
        setMenuVisible(state.menuOptionsState?.showStartVideoCall == true)
        // dismissCallRoom runs right after handling, so the same call room is not handled again on
        // the next render.
        state.callRoom?.also {
            handleCallRoom(it)
            viewModel.dismissCallRoom()
        }

        // menuOptions is stored before invalidateOptionsMenu, so onPrepareMenu reads this state's
        // options.
        updateMenuState(state.messageMenuState)
        menuOptions = state.menuOptionsState
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * A non-null menu state updates the compose menu over the root view and dims the screen, and
     * null removes both.
     */
    private fun updateMenuState(menuState: MessageMenuState?) {
        if (menuState != null) {
            menuView.update(binding.root, menuState)
            showGlass()
        } else {
            menuView.dispose()
            hideGlass()
        }
    }

    private fun hideGlass() {
        if (!glassDimmed) return
        glassDimmed = false
        listener?.setDimmed(false)
        binding.glass.fadeOut(100L)
    }

    private fun showGlass() {
        if (glassDimmed) return
        glassDimmed = true
        listener?.setDimmed(true)
        binding.glass.fadeIn(100L)
    }

    /**
     * Toggled from renderContent by showStartVideoCall; a null options state counts as false.
     */
    private fun setMenuVisible(value: Boolean) {
        if (value != menuVisible) {
            menuVisible = value
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * The compose menu reports dismissal, emoji toggles and item clicks back here, and each is
     * forwarded to the view model.
     */
    private val menuView: ComposeViewHost<MessageMenuComposeView, MessageMenuState> =
        ComposeViewHost(
            composeViewGenerator = { MessageMenuComposeView(it).apply {
                onDismissRequest = {
                    viewModel.clearSelectedMessage()
                }
                onEmojiSelected = { emoji, checked ->
                    sendEmojiReaction(emoji, checked)
                }
                onMenuItemClicked = { item -> sendMenuAction(item) }
            } },
            updateViewState = { view, state ->
                view.menuState = state
            }
        )

    /**
     * Each action maps to one navigation or UI step; None does nothing, since the collector resets
     * the event after every emission.
     */
    private fun handleEvent(event: ChatRoomAction) {
        when (event) {
            is ChatRoomAction.OpenEventPersonDetail -> startActivity(
                navigator.createProfileIntent(
                    requireContext(),
                    PersonMapper.map(event.simpleEventPerson)
                )
            )
            is ChatRoomAction.OpenExhibitorDetail -> startActivity(
                navigator.createExhibitorIntent(
                    requireContext(),
                    event.exhibitorId,
                    event.context
                )
            )
            is ChatRoomAction.OpenWebView -> {
                // The web page supplies the screen title.
                val activityOptions = WebViewActivity.createIntent(
                    requireContext(),
                    event.url,
                    WebViewOptions(WebViewTitleSource.FromPage)
                )
                startActivity(activityOptions)
            }
            is ChatRoomAction.OpenVonageCallRoom -> startActivity(
                VonageVideoActivity.createIntentFromCallRoom(
                    requireContext(),
                    event.callRoom,
                    event.vonageVideoParticipant,
                    eventId
                )
            )
            is ChatRoomAction.CopyMessage -> copyToClipboard(event.text)
            is ChatRoomAction.ReplyToMessage -> mentionParticipant(event.sender)
            is ChatRoomAction.ConfirmDeleteMessage -> showMessageActions(event.message)
            ChatRoomAction.None -> Unit
        }
    }

    /**
     * Returns without copying when detached. The clip label is "default" and the toast confirms
     * the copy.
     */
    private fun copyToClipboard(text: String) {
        val context = context ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("default", text)
        clipboard.setPrimaryClip(clip)
        context.showLongToast(BaseR.string.copied_to_clipboard)
    }

    /**
     * Inserts the mention, focuses the input and sets the window's soft input mode so the keyboard
     * is shown.
     */
    private fun mentionParticipant(participant: Participant) {
        binding.textMessage.insertMention(participant)
        binding.textMessage.requestFocus()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onParticipantClick(participant: Participant) {
        binding.textMessage.insertMention(participant)
    }

    /**
     * Only forwards to the host's onCallEnded.
     */
    override fun onThreadClick(item: EventMessage) {
        listener?.onCallEnded()
    }

    /**
     * The lambda passed to showParticipants shows the shadow. When showParticipants returns false,
     * onMentionDismissed removes the list and the shadow.
     */
    override fun onMentionSearch(
        input: CharSequence,
        mentionName: CharSequence,
        startIndex: Int
    ) {
        if (!showParticipants(R.id.mention_container, mentionName) {
                binding.participantsShadow.visibility = View.VISIBLE
            }
        ) {
            onMentionDismissed()
        }
    }

    /**
     * Saved and restored with the instance state; see startVideo.
     */
    private var videoCallStarted: Boolean = false

    /**
     * Routes the three popup ids to the image picker, the document picker and the camera, and
     * returns false for any other id so it is not consumed.
     */
    private val menuItemClickListener = PopupMenu.OnMenuItemClickListener { item ->
        return@OnMenuItemClickListener when (item.itemId) {
            R.id.menu_take_audio -> {
                launchMediaPicker()
                true
            }
            R.id.menu_take_video -> {
                pickFile()
                true
            }
            R.id.menu_take_photo -> {
                requestCameraAndCapture()
                true
            }
            else -> false
        }
    }

    private fun sendMenuAction(item: MessageMenuAction) {
        viewModel.onMessageMenuAction(item)
    }

    /**
     * An unchecked emoji is passed to the view model as null.
     */
    private fun sendEmojiReaction(emoji: String, checked: Boolean) {
        viewModel.addReaction(if (checked) emoji else null)
    }

    /**
     * Menu
     */
    private val menuProvider = object : MenuProvider {
        // Each item's visibility comes from one MenuOptionsState flag; before the first render,
        // menuOptions is null and every item is hidden.
        override fun onPrepareMenu(menu: Menu) {
            super.onPrepareMenu(menu)
            menu.findItem(R.id.action_leave).isVisible = menuOptions?.showStartVideoCall ?: false
            menu.findItem(R.id.action_accept).isVisible = menuOptions?.showOpenProfile ?: false
            menu.findItem(R.id.action_delete).isVisible = menuOptions?.showDeleteChannel ?: false
            menu.findItem(R.id.action_call).isVisible = menuOptions?.showOpenDiscussionDetails ?: false
            menu.findItem(R.id.action_overflow).isVisible = menuOptions?.showLeaveChannel ?: false
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_channel, menu)
        }

        // Returns true for the five handled ids and false otherwise, so other menu providers can
        // still handle the item.
        override fun onMenuItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_leave -> startVideoCall()
                R.id.action_delete -> confirmStartCall()
                R.id.action_overflow -> confirmDeleteRoom()
                R.id.action_accept -> acceptChannel()
                R.id.action_call -> requestMentions()
                else -> return false
            }
            return true
        }
    }

    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            // With the reversed layout, the last visible position is the top-most row on screen,
            // and its nearest text item supplies the banner label.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
                val firstVisibleTextMessage = listAdapter.findTextItemFrom(firstVisibleItemPosition)
                firstVisibleTextMessage?.let {
                    binding.activeBanner.bannerText.text = it.label
                }

                // RecyclerView also calls onScrolled with dy 0 after layout, so this requires real
                // movement. Being unable to scroll up means the oldest loaded item is shown, and
                // the next page is requested.
                if (dy != 0 && !recyclerView.canScrollVertically(-1)) {
                    loadMoreMessages()
                }
            }

            // Dragging slides the banner away, and idle schedules its return; settling changes
            // nothing.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        onScrollStateDragging()
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> { // Do nothing
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        onScrollStateIdle()
                    }
                }
            }
        }

    private fun loadMoreMessages() {
        viewModel.loadNextPage()
    }

    /**
     * getTextMessage returns the text and its mentions together. The input is cleared after
     * sending, and the debounced watcher then disables the button.
     */
    private fun sendMessage() {
        val (text, mentions) = binding.textMessage.getTextMessage()
        Timber.d("Sending message: $text with mentions: $mentions")
        viewModel.sendTextMessage(text, mentions)
        binding.textMessage.setText(null)
    }

    /**
     * A room the user has not joined is left alone here, while onJoinClick joins such a room on
     * tap.
     */
    private fun handleCallRoom(it: CallRoom) {
        when (it) {
            is CallRoomItem -> viewModel.openVideoCall(it)
            is UnknownCallRoom -> requireContext().showLongToast(BaseR.string.call_room_unavailable)
            is ParticipantInfo -> return
        }
    }

    /**
     * The themed wrapper styles the popup, Gravity.TOP places it relative to the anchor button,
     * and icons are forced visible.
     */
    private fun showOverflowMenu() {
        val wrapper = ContextThemeWrapper(
            requireContext(),
            CoreUiR.style.PopupMenuTheme
        )
        val popup = PopupMenu(wrapper, binding.overflowBtn, Gravity.TOP)
        popup.apply {
            inflate(R.menu.menu_channel_overflow)
            setOnMenuItemClickListener(menuItemClickListener)
            setForceShowIcon(true)
            show()
        }
    }

    private fun cancelHeaderRemoval() {
        headerRemovalJob?.cancel()
        headerRemovalJob = null
    }

    /**
     * 2.5 seconds after scrolling stops, the banner moves back to translationY 0 unless a new drag
     * cancels it first.
     */
    private fun scheduleHeaderRemoval() {
        cancelHeaderRemoval()
        headerRemovalJob = binding.activeBanner.root.delayedAction(2500L) {
            binding.activeBanner.root.animate()?.translationY(0f)
        }
    }

    /**
     * Cancels any pending reset, then moves the banner down by its own height after a 200 ms start
     * delay.
     */
    private fun onScrollStateDragging() {
        cancelHeaderRemoval()
        binding.activeBanner.root.animate()
            .translationY(binding.activeBanner.root.height.toFloat())
            .setStartDelay(200)
    }

    private fun onScrollStateIdle() {
        scheduleHeaderRemoval()
    }

    private fun acceptChannel() {
        viewModel.acceptInvitation()
    }

    private fun requestMentions() {
        listener?.onMentionsRequested()
    }

    /**
     * Launchers are registered in field initializers, during construction, as
     * registerForActivityResult requires. This one picks images only, and a cancelled pick gives
     * null, which sendCapturedPhoto ignores.
     */
    private val cameraLauncher = registerForActivityResult(
        PickVisualMedia()
    ) { uri: Uri? -> sendCapturedPhoto(uri) }

    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri -> sendPickedImage(uri) }

    private fun hasCameraPermission(): Boolean {
        return requireContext().hasPermission(Manifest.permission.CAMERA)
    }

    private fun launchMediaPicker() {
        cameraLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }

    /**
     * Creates a call room only while the menu allows starting a call; otherwise it shows a toast.
     */
    private fun startVideoCall() {
        if (menuVisible) {
            viewModel.createVideoCallRoom()
        } else context?.showLongToast(BaseR.string.video_call_unavailable)
    }

    private fun sendCapturedPhoto(uri: Uri?) {
        uri?.let { viewModel.sendImage(it.toString()) }
    }

    private fun sendPickedImage(uri: Uri?) {
        uri?.let { viewModel.sendFile(it.toString()) }
    }

    /**
     * Asks for the CAMERA permission first if it is missing; the permission result continues
     * through onCameraPermissionResult.
     */
    private fun requestCameraAndCapture() {
        if (hasCameraPermission()) {
            launchCamera()
        } else {
            requestCameraPermission()
        }
    }

    /**
     * A denied permission does nothing further.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> onCameraPermissionResult(granted) }

    private fun requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) launchCamera()
    }

    @Throws(IOException::class)
    private fun createImageUri(): Uri {
        return fileProviderUriGenerator.createFileUri(requireContext(), ".jpg")
    }

    /**
     * Stores the uri before launching, because the TakePicture result carries only a success flag.
     * Any exception means the camera is not launched.
     */
    private fun launchCamera() {
        try {
            val uri = createImageUri()
            capturedPhotoUri = uri
            photoLauncher.launch(uri)
        } catch (e: Exception) {
            /* no-op */
        }
    }

    /**
     * Sends only when the capture succeeded and a uri is pending, and clears the uri after every
     * result.
     */
    private val photoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        val uri = capturedPhotoUri
        if (success && uri != null) {
            viewModel.sendImage(uri.toString())
        }
        capturedPhotoUri = null
    }

    private fun pickFile() {
        filePickerLauncher.launch(arrayOf("*/*"))
    }

    /**
     * Checks the channel id first, then the user id; with neither it throws, which the two factory
     * methods never produce.
     */
    private fun buildChatRoomArgs(): ChatRoomKey {
        return when {
            chatRoomId != null -> ChatRoomKey.WithChannelId(chatRoomId!!, isPublic)
            userId != null -> ChatRoomKey.WithUserId(userId!!, eventId)
            else -> throw IllegalStateException("unexpected state")
        }
    }

    /**
     * Shows or hides the minimal loading dialog under the "loadingDialog" tag on this fragment.
     */
    private fun showLoading(show: Boolean) {
        LoadingDialogHelper.setMinimalLoading(this, "loadingDialog", show)
    }

    /**
     * Crops away rows of the snapshot that lie outside the visible area. Example: a 200 px tall
     * view whose visible rect spans 50 to 200 gives offsetTop 50 and offsetBottom 0, so 150 rows
     * starting at y 50 are kept. coerceAtLeast(1) keeps the height positive for createBitmap.
     */
    private fun captureViewBitmap(view: View): Bitmap {
        val bitmap = view.drawToBitmap()
        // exclude lips from view which can be outside of its bound (scrolled)
        val rect = Rect()
        view.getLocalVisibleRect(rect)
        val offsetTop = rect.top.coerceAtLeast(0)
        val offsetBottom = (bitmap.height - rect.bottom).coerceAtLeast(0)
        // crop view lips
        return when (offsetTop == 0 && offsetBottom == 0) {
            true -> bitmap
            false -> Bitmap.createBitmap(
                bitmap,
                0, offsetTop,
                bitmap.width,
                (bitmap.height - offsetTop - offsetBottom).coerceAtLeast(1)
            )
        }
    }

    /**
     * Makes the glass visible at alpha 0 so the later fade starts from transparent. It then shifts
     * the image by the gap between the view's global top-left and the image's screen position; a
     * view at y 900 over an image at y 300 adds 600 to translationY.
     */
    private fun animateImageFromView(view: View) {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        binding.glass.alpha = 0f
        binding.glass.visibility = View.VISIBLE
        val coordinates = IntArray(2)
        binding.animationImageView.getLocationOnScreen(coordinates)
        binding.animationImageView.translationX += (rect.left - coordinates[0])
        binding.animationImageView.translationY += (rect.top - coordinates[1])
    }

    /**
     * Sent messages and unsent messages get different confirmation texts, and both confirm through
     * deleteMessage.
     */
    private fun showMessageActions(message: Message) {
        val textId: Int
        if (message.status == MessageStatus.SENT) {
            textId = BaseR.string.delete_message_message
        } else {
            textId = BaseR.string.delete_unsent_message_message
        }
        showConfirmDialog(BaseR.string.delete_message, textId, BaseR.string.delete_message) {
            viewModel.deleteMessage(message)
        }
    }

    private fun deleteRoomFromCallDialog() {
        viewModel.leaveChannel()
    }

    /**
     * Deleting is refused with a toast only when more messages exist and a page load is in
     * progress.
     */
    private fun confirmDeleteRoom() {
        if (viewModel.hasMoreMessages() && viewModel.isPaginating()) {
            context?.showLongToast(BaseR.string.delete_chat_not_allowed)
            return
        }
        showConfirmDialog(
            BaseR.string.delete_chat_title,
            BaseR.string.delete_chat_message,
            BaseR.string.delete_chat_confirm
        ) { deleteRoomFromCallDialog() }
    }

    /**
     * Returns without a dialog when there is no chat title, because the clear_chat_title text is
     * formatted with it.
     */
    private fun confirmStartCall() {
        if (state.chatTitle == null) return
        showConfirmDialog(
            BaseR.string.clear_chat_title,
            BaseR.string.clear_chat_message,
            BaseR.string.clear_chat_confirm
        ) { deleteRoomFromTitleDialog() }
    }

    private fun deleteRoomFromTitleDialog() {
        viewModel.leaveChannel()
    }

    /**
     * Returns when detached. The positive button dismisses the dialog, then runs onConfirm. Only
     * clear_chat_title is formatted with the current chat title, and the positive button is
     * colored on the shown dialog.
     */
    private fun showConfirmDialog(
        title: Int,
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        onConfirm: () -> Unit
    ) {
        val ctx = context ?: return
        AppAlertDialogBuilder(ctx)
            .setMessage(message)
            .setNegativeButton(BaseR.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(positiveButton) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }.apply {
                // this title embeds the chat room name
                if (title == BaseR.string.clear_chat_title) {
                    val text = requireContext().getString(title).format(state.chatTitle)
                    setTitle(text)
                } else {
                    setTitle(title)
                }
            }.show().apply {
                getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ctx.getColorCompat(CoreUiR.color.dialog_positive_button))
            }
    }

    /**
     * Ignores the key, class and SavedStateHandle, and returns the view model built by the
     * injected factory for this fragment's ChatRoomKey.
     */
    private class ChannelViewModelFactory(
        private val fragment: ChannelFragment,
        arguments: Bundle?,
        owner: Fragment
    ) : AbstractSavedStateViewModelFactory(owner, arguments) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return fragment.viewModelFactory.create(fragment.buildChatRoomArgs()) as T
        }
    }

    /**
     * Handles each action, then resets the event on the view model so the same action is not
     * handled twice.
     */
    private class ChannelEventCollector(val fragment: ChannelFragment) : FlowCollector<ChatRoomAction> {
        override suspend fun emit(value: ChatRoomAction) {
            fragment.handleEvent(value)
            fragment.viewModel.resetEvent()
        }
    }

    /**
     * Implemented by the parent fragment; receives dimming, content-ready, mention, call-ended and
     * title calls from this fragment.
     */
    interface ChannelHost {
        fun setDimmed(isDimmed: Boolean)

        fun onContentReady()

        fun onMentionsRequested()

        fun onCallEnded()

        fun setTitle3(title: String)
    }
}
