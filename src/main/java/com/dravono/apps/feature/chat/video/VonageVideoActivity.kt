/*
 * Runs the call screen for a Vonage session: config, joining participant and optional event id
 * come from intent extras written by createIntent, and a VonageChatViewModel is built from them.
 * Each VonageViewState toggles the toolbar, separator and control buttons and is then passed to a
 * renderer fragment picked by stage type. On every start the communicator goes to the view model
 * and camera, microphone and phone-state permissions are requested; only when all are granted is
 * the connection retried, and any denial closes the screen. Back and leave-hint try
 * picture-in-picture, and a TERMINATED state finishes the activity.
 */
package com.dravono.apps.feature.chat.video

import android.Manifest
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Rational
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.chat.model.VonageCallRoom as CallRoom
import com.dravono.apps.feature.chat.video.VonageParticipant as VonageVideoParticipant
import chatresources.ColorIds
import chatresources.MenuIds
import app.chat3.ViewIds
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseViewModelDialog
import com.dravono.apps.core.ui.utils.barAndCutoutInsets
import com.dravono.apps.core.ui.utils.fadeOut
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.tintNavigationIcon
import com.dravono.apps.feature.chat.chatroom.live.LiveDiscussionChatRoomActivity
import com.dravono.apps.feature.chat.databinding.ActivityVonageVideoBinding
import imageloading.load
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import app.videocall.StageType
import app.videocall.VonageVideoConfig
import app.chat.video2.RoundtableFragment
import app.chat.video2.VideoListFragment
import app.chat.video2.VideoStateRenderer

class VonageVideoActivity : VonageVideoActivityBase<VonageViewState, VonageChatViewModel>() {
    @Inject
    lateinit var vonageViewModelFactory: VonageChatViewModel.Factory

    @Inject
    lateinit var communicator: ParticipantsCommunicator

    /**
     * Optional; read from the intent on each access and handed to the view model together with the
     * communicator in initSession.
     */
    private val eventId: String? get() = intent.getStringExtra("key_event_id")
    /**
     * Re-read from the activity's intent on every access; requireNotNull throws
     * IllegalArgumentException when the extra is missing, so the screen must be launched with an
     * intent from createIntent.
     */
    private val config: VonageVideoConfig
        get() =
            requireNotNull(IntentCompat.getSerializableExtra(intent, "key_config", VonageVideoConfig::class.java)) {
                "expected extra 'key_config' to be not null"
            }

    /**
     * Parsed once on first access and then cached, so later reads share the same instance; a
     * missing extra throws.
     */
    private val participantLazy = lazy { parseParticipant(this) }
    private val participant: VonageVideoParticipant
        get() = participantLazy.value

    private val binding by ActivityViewBindingDelegate(this, ActivityVonageVideoBinding::inflate)

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; the launch happens in initSession.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionsResult)

    /**
     * Set by attachRenderer during onCreate; reading it in renderContent before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var renderer: VideoStateRenderer
    /**
     * Last live discussion from the view state; a non-null value shows the chat menu item and lets
     * openChatRoom open its chat room.
     */
    private var discussion: Discussion? = null
    override fun createViewModel(): VonageChatViewModel =
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // modelClass is ignored and the injected factory's result is cast to T, so this
                // provider can only serve VonageChatViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                    extras: CreationExtras,
                ): T {
                    extras.createSavedStateHandle()
                    // Pass the arguments into the constructor of your ViewModel
                    return vonageViewModelFactory.create(
                        config = config,
                        vonageVideoParticipant = participant,
                    )
                        as T
                }
            },
        )[VonageChatViewModel::class.java]

    override fun renderContent(state: VonageViewState) {
        // A terminated call ends the screen before any view is touched.
        if (state.connectionStatus == ChatVideoState.TERMINATED) {
            finish()
            return
        }
        this.discussion = state.liveDiscussion
        // Triggers onPrepareOptionsMenu so the chat item follows the discussion just stored.
        invalidateOptionsMenu()
        // In picture-in-picture the toolbar, separator, end, mute, more, camera and switch-camera
        // controls are all hidden.
        val nonPiP = !isInPictureInPictureMode
        binding.separator.isVisible = nonPiP
        binding.appBar.toolbarLayout.toolbarView.isVisible = nonPiP
        binding.switchCameraButton.isEnabled = state.hasVideo
        binding.cameraButton.isActivated = !state.hasVideo
        binding.muteButton.isActivated = !state.hasAudio
        binding.endButton.isVisible = nonPiP
        // Example: with streams present, outside picture-in-picture, on a moderated stage, the
        // mute button is hidden while the more button stays visible.
        binding.muteButton.isVisible = state.streams.isNotEmpty() && nonPiP && !state.isModeratedStage
        binding.moreButton.isVisible = state.streams.isNotEmpty() && nonPiP
        val buttons =
            arrayOf(
                binding.cameraButton,
                binding.switchCameraButton,
            )
        for (button in buttons) {
            // Camera and switch-camera share one rule: for a ROUNDTABLE_AUDIO config they stay
            // hidden even with streams; otherwise they need streams, no picture-in-picture and a
            // non-moderated stage.
            button.isVisible =
                config.type != StageType.ROUNDTABLE_AUDIO && state.streams.isNotEmpty() && nonPiP && !state.isModeratedStage
        }
        // The reconnecting overlay appears only while the status is RECONNECTING and hides again
        // on any other status.
        binding.reconnectingView.root.isVisible = state.connectionStatus == ChatVideoState.RECONNECTING
        // Delegates the video area to the fragment chosen in attachRenderer.
        renderer.render(state)
    }

    override fun onBackPressed() {
        if (!enterPictureInPicture()) {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws edge to edge from the start; insets are
        // then handled in onApplyWindowInsets.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupToolbar()
        // Audio-only roundtables keep the default window colors; other stage types get the video
        // background color with white toolbar text and icons.
        if (config.type != StageType.ROUNDTABLE_AUDIO) {
            applyWindowStyle()
        }
        binding.endButton.setOnClickListener(::onCameraClick)
        binding.cameraButton.setOnClickListener(::onHangUpClick)
        binding.muteButton.setOnClickListener(::onMuteClick)
        binding.moreButton.setOnClickListener(::onMoreClick)
        binding.switchCameraButton.setOnClickListener(::onSwitchCameraClick)
        binding.backgroundImage.load(config.backgroundImageUrl)
        // Must run before the first renderContent, since that uses the renderer it assigns.
        attachRenderer()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::onApplyWindowInsets)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.VONAGE_VIDEO_MENU, menu)
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Here intent is the new one, while config still reads the activity's current intent,
        // because super.onNewIntent does not replace it; an equal config keeps the running call,
        // any other config finishes this screen and starts a fresh one.
        if (intent.getSerializableExtra("key_config") == config) return
        finish()
        startActivity(intent)
    }

    /**
     * Only the chat item is consumed here; other items, such as the home-up button, go to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == ViewIds.CHAT_MENU_ITEM) {
            openChatRoom()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    @Deprecated("Deprecated in Java")
    public override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        viewModel.setModeratedStage(isInPictureInPictureMode)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // The chat item is shown only after a state carrying a live discussion has been rendered.
        menu.findItem(ViewIds.CHAT_MENU_ITEM).isVisible = discussion != null
        return true
    }

    public override fun onStart() {
        super.onStart()
        // Runs on every start, so the communicator is reattached and permissions are requested
        // again each time the screen returns to the foreground.
        initSession()
    }

    override fun onStop() {
        viewModel.startCall()
        super.onStop()
    }

    public override fun onUserLeaveHint() {
        // Picture-in-picture is only attempted while the view model reports a connected session;
        // otherwise the default leave-hint handling runs.
        if (viewModel.isSessionConnected() && !enterPictureInPicture()) {
            super.onUserLeaveHint()
        }
    }

    private fun attachRenderer() {
        // Each fragment is also its own renderer, so one instance is both added to the container
        // and stored for renderContent; the when must cover every StageType because it is used as
        // a value.
        val (fragment: BaseViewModelDialog, renderer: VideoStateRenderer) =
            when (config.type) {
                StageType.VIDEO_CALL, StageType.ROUNDTABLE ->
                    RoundtableFragment.newInstance().run { this to this }
                StageType.ROUNDTABLE_AUDIO ->
                    VideoListFragment.create().run { this to this }
            }

        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.FRAGMENT_CONTAINER, fragment, null)
            .commit()

        this.renderer = renderer
    }

    private fun closeActivity() {
        finish()
    }

    private fun enterPictureInPicture(): Boolean {
        // Requests a square 1:1 window; the mode change is then seen through
        // onPictureInPictureModeChanged and the isInPictureInPictureMode checks in renderContent.
        enterPictureInPictureMode(
            PictureInPictureParams.Builder()
                .setAspectRatio(Rational(1, 1))
                .build(),
        )
        return true
    }

    private fun initSession() {
        viewModel.attachCommunicator(communicator, eventId)
        permissionLauncher.launch(PERMISSIONS)
        // Moderated stages show the message card, which fades out after ten seconds.
        if (config.isModeratedStage) {
            scheduleMessageDismiss()
        }
    }

    private fun onPermissionsGranted() {
        viewModel.retryConnection()
    }

    private fun openChatRoom() {
        // Does nothing when no discussion has been rendered; otherwise the discussion's id and
        // name become the chat room's channel id and title.
        discussion?.let { discussion ->
            startActivity(
                LiveDiscussionChatRoomActivity.createIntent(
                    context = this,
                    channelId = discussion.id,
                    title = discussion.name,
                ),
            )
        }
    }

    private fun scheduleMessageDismiss() {
        binding.messageCard.root.visibility = View.VISIBLE

        // The timer fires off the main thread, so observeOn moves the fade-out onto it; the
        // disposable is handed to manageDisposable.
        Completable.timer(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    logDismissError(error)
                },
                onComplete = {
                    hideMessage(this)
                },
            ).let(::manageDisposable)
    }

    private fun setupToolbar() {
        with(binding.appBar.toolbarLayout.toolbarView) {
            setSupportActionBar(this)
            // supportActionBar exists only after setSupportActionBar above; requireNotNull throws
            // if it is still null.
            requireNotNull(supportActionBar).run {
                setDisplayHomeAsUpEnabled(true)
                title = config.title
            }
        }
    }

    private fun applyWindowStyle() {
        val color = getColorCompat(ColorIds.VIDEO_BACKGROUND)
        binding.videoContainer.setBackgroundColor(color)
        binding.appBar.appBarLayout
            .setBackgroundColor(color)
        binding.appBar.toolbarLayout.toolbarView.run {
            setBackgroundColor(color)
            setTitleTextColor(Color.WHITE)
            tintNavigationIcon(Color.WHITE)
        }
        // false requests light bar icons, matching the white toolbar text and navigation icon.
        WindowCompat
            .getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = false
        WindowCompat
            .getInsetsController(window, window.decorView)
            .isAppearanceLightNavigationBars = false
        setTintColor(Color.WHITE)
    }

    private fun onCameraClick(view: View) {
        viewModel.refreshCallState()
    }

    private fun onHangUpClick(view: View) {
        viewModel.pauseCall()
    }

    private fun onMoreClick(view: View) {
        ParticipantsSheet.newInstance().show(supportFragmentManager, null)
    }

    private fun onMuteClick(view: View) {
        viewModel.resumeCall()
    }

    // Closes the screen as soon as any requested permission was denied
    private fun onPermissionsResult(permissionToGrantedMap: Map<String, Boolean>) {
        // An empty map counts as granted: the loop never runs and the connection is retried.
        for (granted in permissionToGrantedMap.values) {
            if (!granted) {
                closeActivity()
                return
            }
        }
        onPermissionsGranted()
    }

    private fun onSwitchCameraClick(view: View) {
        viewModel.stopSession()
    }

    companion object {
        /**
         * Requested together by initSession; denying any one of the three closes the screen.
         */
        private val PERMISSIONS =
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
            )

        private fun hideMessage(activity: VonageVideoActivity) {
            activity.binding.messageCard.root.fadeOut()
        }

        private fun logDismissError(error: Throwable) {
            Timber.e(error, "Error dismissing the message")
        }

        private fun parseParticipant(activity: VonageVideoActivity): VonageVideoParticipant =
            requireNotNull(
                IntentCompat.getParcelableExtra(
                    activity.intent,
                    "key_vonage_video_participant",
                    VonageVideoParticipant::class.java,
                ),
            ) {
                "expected extra 'key_vonage_video_participant' to be not null"
            }

        private fun onApplyWindowInsets(
            view: View,
            _insets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            // Example: bar and cutout insets of left 0, top 24, right 0, bottom 48 give the root a
            // bottom padding of 48 with its top padding kept, and children receive insets of 0, 0,
            // 0, 48.
            val insets = _insets.barAndCutoutInsets()
            view.setPadding(insets.left, view.paddingTop, insets.right, insets.bottom)
            return _insets.replaceSystemWindowInsets(
                insets.left,
                0,
                insets.right,
                insets.bottom,
            )
        }

        fun createIntent(
            context: Context,
            config: VonageVideoConfig,
            vonageVideoParticipant: VonageVideoParticipant,
            eventId: String?,
        ): Intent =
            Intent(context, VonageVideoActivity::class.java).apply {
                // These keys must match the ones read by config, eventId and parseParticipant.
                putExtra("key_config", config)
                putExtra("key_event_id", eventId)
                putExtra("key_vonage_video_participant", vonageVideoParticipant)
            }

        /**
         * Builds a VIDEO_CALL config from the room's id and credentials. The remaining
         * constructor arguments are fixed to null, null and false.
         */
        fun createIntentFromCallRoom(
            context: Context,
            callRoom: CallRoom,
            vonageVideoParticipant: VonageVideoParticipant,
            eventId: String?,
        ): Intent =
            createIntent(
                context = context,
                config =
                    VonageVideoConfig(
                        callRoom.id,
                        callRoom.sessionId,
                        callRoom.token,
                        callRoom.apiKey,
                        StageType.VIDEO_CALL,
                        null,
                        null,
                        false,
                    ),
                vonageVideoParticipant,
                eventId,
            )
    }
}
