/*
 * Turns video-call controller callbacks into screen state for a call. Warnings, audio levels,
 * participant changes, status changes and moderated-stage changes only push a tick into a relay.
 * Once retryConnection subscribes to that relay, the ticks are throttled to one rebuild per 750
 * ms. Each rebuild reads the controller's subscribers, connections and publisher, sorts them by
 * dominant speaker, splits them into visible streams and an overflow list, and posts a new
 * VonageViewState. Each rebuild also publishes a participant list sorted by name to the attached
 * communicator. The live discussion is loaded separately and merged into the same state.
 */
package com.dravono.apps.feature.chat.video

import app.chat.video.VideoCallController
import app.videocall.StageType
import app.videocall.VonageVideoConfig
import com.jakewharton.rxrelay3.PublishRelay
import com.opentok.android.Connection
import com.opentok.android.Publisher
import com.opentok.android.Subscriber
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.model.chat.ChannelSimpleData
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import discussion.DiscussionCreator
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import session2.LoginState2
import timber.log.Timber

class VonageChatViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted
    private val config: VonageVideoConfig,
    @Assisted
    private val vonageVideoParticipant: VonageParticipant,
    private val vonageCallClient: VideoCallController,
    private val chatsRepository: ChatsRepository,
    private val discussionCreator: DiscussionCreator,
    private val vonageVideoParticipantConverter: ParticipantMapper
) : BaseViewModel<VonageViewState>(baseDependencies), VideoCallController.VideoCallListener {

    /**
     * Warning waiting for the next throttled rebuild, which passes it on once and clears it.
     */
    private var pendingWarning: String? = null
    /**
     * Local moderated flag; it only caps the visible stream count, while the posted state takes
     * its flag from the controller config.
     */
    private var isModeratedStage = false

    @AssistedFactory
    interface Factory {
        fun create(
            config: VonageVideoConfig,
            vonageVideoParticipant: VonageParticipant
        ): VonageChatViewModel
    }

    private var isCallReady = false


    /**
     * Latest status from onStateChanged, applied on the next throttled rebuild.
     */
    private var connectionStatus = ChatVideoState.IDLE

    /**
     * Posts the default state, then registers as the controller's listener; onCleared clears that
     * registration.
     */
    init {
        postState(VonageViewState())
        vonageCallClient.listener = this
    }

    private fun onLiveDiscussion(liveDiscussion: ChannelSimpleData) {
        // A discussion with no items is ignored, so the previously posted discussion stays.
        if (liveDiscussion.items.isNotEmpty()) {
            val coreDiscussion = discussionCreator.toDiscussion(liveDiscussion)
            postState(state.copy(liveDiscussion = coreDiscussion))
        }
    }

    private fun onLiveDiscussionError(throwable: Throwable) {
        Timber.d(throwable)
        val message = uiResources.getErrorMessage(throwable)
        postState(state.copy(errorMessage = ErrorMessage(message = message)))
    }


    /**
     * Refresh ticks; a PublishRelay keeps nothing, so ticks sent before observeLayoutUpdates
     * subscribes are dropped.
     */
    private val layoutUpdates = PublishRelay.create<Int>()

    private fun refreshState() {
        // Emit a dummy value (e.g., 0 or any integer) to trigger the refresh process.
        layoutUpdates.accept(0)
    }

    /**
     * throttleLatest passes the first tick at once and then at most one per 750 ms, keeping the
     * newest, so bursts of callbacks cause few rebuilds.
     */
    private fun observeLayoutUpdates() {
        // apply returns the warning value read before its block runs, so the rebuild gets the
        // warning once while the field is already null for the next tick. An exception thrown
        // during a rebuild reaches onError, which subscribes again so later ticks still refresh.
        addDisposable(
            layoutUpdates
                .observeOn(analytics.computation())
                .throttleLatest(750, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = {
                    updateViewState(connectionStatus, pendingWarning.apply { pendingWarning = null })
                }, onError = {
                    Timber.e(it, "Error while observing updateLayoutThrottle, resubscribing")
                    observeLayoutUpdates()
                })
        )
    }

    /**
     * Reports only whether the controller holds a session object.
     */
    fun isSessionConnected(): Boolean {
        return vonageCallClient.session != null
    }

    /**
     * Repeated values are ignored, so only a real change schedules a rebuild.
     */
    fun setModeratedStage(value: Boolean) {
        if (isModeratedStage != value) {
            isModeratedStage = value
            refreshState()
        }
    }

    override fun onSessionModeChanged(
        previous: LoginState2,
        current: LoginState2
    ) {
        super.onSessionModeChanged(previous, current)
        // refreshCallState disconnects the controller in the background, so a login mode change
        // ends the current connection.
        refreshCallState()
    }

    private fun updateViewState(
        status: ChatVideoState?,
        errorMessage: String?
    ) {
        // Streams arrive sorted dominant speaker first, so the most prominent participants fill
        // the visible slots; any stage that is neither roundtable audio nor moderated shows up to
        // six.
        val mappedStreams = buildStreams()

        // Roundtable audio shows every stream, a moderated stage only one.
        val visibleStreamsCount = when {
            vonageCallClient.config.type == StageType.ROUNDTABLE_AUDIO -> Int.MAX_VALUE
            isModeratedStage -> 1
            else -> 6
        }

        val visibleStreams = mappedStreams.take(visibleStreamsCount)
        for (item in visibleStreams) {
            // Only subscriber items carry incoming video; publisher and connection items are
            // skipped.
            val subscriber = (item as? SubscriberVideo)?.subscriber ?: continue
            // Re-enable video for subscribers that are visible again.
            if (!subscriber.subscribeToVideo) {
                subscriber.subscribeToVideo = true
            }
        }

        // The overflow list starts after the visible streams and keeps at most 31 entries. The
        // sequence is lazy, so video is switched off only for the entries that are taken.
        val remainingStreams = mappedStreams.asSequence()
            .drop(visibleStreams.size)
            .map(::stopSubscriberVideo)
            .take(31)
            .toMutableList()

        // With 40 streams and the limit of six, 6 are visible and 31 listed, so 37 are rendered;
        // 37 is below 40, so a section built from 40 and 37 is appended.
        val renderedStreams = visibleStreams.size + remainingStreams.size
        // Summarise the streams that are neither shown nor listed.
        if (renderedStreams < mappedStreams.size) {
            remainingStreams += CommonConnectionsSection(
                mappedStreams.size,
                renderedStreams
            )
        }

        // Own camera and mic flags read false while the controller has no publisher.
        val loggedPublisher = vonageCallClient.publisher
        val isCamPublishing = loggedPublisher?.publishVideo ?: false
        val isMicPublishing = loggedPublisher?.publishAudio ?: false

        // Posting a null message here replaces any earlier error, including one from the live
        // discussion load.
        postState(
            state.copy(
                connectionStatus = status ?: state.connectionStatus,
                streams = visibleStreams,
                participants = remainingStreams,
                hasVideo = isCamPublishing,
                hasAudio = isMicPublishing,
                isModeratedStage = vonageCallClient.config.isModeratedStage,
                errorMessage = errorMessage?.let {
                    ErrorMessage(message = errorMessage)
                }
            )
        )

        // Every mapped stream is published, not only the rendered ones; communicator is lateinit,
        // so this throws if attachCommunicator has not run yet.
        val participants = mappedStreams.sortedBy { it.getParticipant().getDisplayName() }.map { it.getParticipant() }
        communicator.publishParticipants(participants)
    }

    /**
     * Applied to overflow entries: turns off incoming video for subscriber items, then returns the
     * participant behind any item.
     */
    private fun stopSubscriberVideo(videoParticipant: VideoParticipant): Participant {
        (videoParticipant as? SubscriberVideo)?.let { subscriberStream ->
            subscriberStream.subscriber?.subscribeToVideo = false
        }
        return videoParticipant.getParticipant()
    }

    override fun onAudioLevelChanged(streamId: String, hasSound: Boolean, isPublished: Boolean) {
        refreshState()
    }

    /**
     * Prefers the event person, then the channel user, and otherwise returns an unknown
     * participant labelled with a question mark.
     */
    private fun toParticipant(connection: Connection): Participant {
        val connectionData = vonageCallClient.getConnectionData(connection)

        return connectionData.eventPerson?.let { eventPerson ->
            EventPersonParticipant(eventPerson)
        } ?: connectionData.channelUser?.let { channelUser ->
            ChatParticipant(channelUser)
        } ?: UnknownParticipant("?")
    }

    private fun toSubscriberParticipant(subscriber: Subscriber): Participant {
        return toParticipant(subscriber.stream.connection)
    }

    /**
     * The warning is held until the throttled rebuild, and a second warning before then replaces
     * the first.
     */
    override fun showWarning(warning: String?) {
        pendingWarning = warning
        refreshState()
    }

    /**
     * Rebuilds at once, bypassing the throttle, and keeps the current status; since no warning is
     * passed, it also clears the posted error.
     */
    override fun onMediaChanged() {
        updateViewState(
            null,
            null
        )
    }

    override fun onParticipantsChanged(
        publisher: Publisher?,
        connections: Set<Connection>,
        subscribers: Set<Subscriber>
    ) {
        // The passed sets are ignored, because the rebuild reads the publisher, connections and
        // subscribers from the controller again.
        refreshState()
    }

    override fun onStateChanged(status: ChatVideoState) {
        connectionStatus = status
        refreshState()
    }

    /**
     * Leaves the call room by its id and detaches from the controller, so no callbacks reach the
     * cleared view model.
     */
    override fun onCleared() {
        super.onCleared()

        chatsRepository.leaveVideoCallRoomAsync(config.callRoomId)
        vonageCallClient.listener = null
    }

    /**
     * Subscribed on the io scheduler with no observeOn, so each result is handled on that
     * scheduler's thread.
     */
    private fun loadLiveDiscussion(sessionId: String, eventId: String?) {
        addDisposable(
            chatsRepository.getLiveDiscussion(
                sessionId,
                eventId
            )
                .subscribeOn(analytics.io())
                .subscribeBy(
                    onNext = ::onLiveDiscussion,
                    onError = ::onLiveDiscussionError
                )
        )
    }

    /**
     * Connects and starts the rebuild subscription; each call adds another subscription to the
     * refresh relay.
     */
    fun retryConnection() {
        vonageCallClient.connect()
        observeLayoutUpdates()
    }

    fun refreshCallState() {
        vonageCallClient.disconnectInBackground()
    }

    fun startCall() {
        vonageCallClient.disconnect()
    }

    fun stopSession() {
        vonageCallClient.switchCamera()
    }

    override fun isStateAllowed(): Boolean {
        return isCallReady
    }

    /**
     * Collects subscribers, then the own publisher, then connections without a subscribed stream,
     * and sorts them; the sort is stable, so ties keep that order.
     */
    private fun buildStreams(): List<VideoParticipant> {
        val callInfo = vonageCallClient.getCallInfo()

        // The own publisher item exists only when call info is available; otherwise filterNotNull
        // drops it.
        val publisherParticipant =
            callInfo?.let {
                val loggedPublisher = vonageCallClient.publisher
                val isStereoAudio = vonageCallClient.isStreamAudioActive(loggedPublisher?.stream)
                PublisherVideo(loggedPublisher, it, isStereoAudio)
            }

        val subscribers = vonageCallClient.subscribers
        // A connection counts as covered when some subscriber's stream belongs to it; the rest
        // appear as connection items without video.
        val connectionsWithoutStreams =
            vonageCallClient.connections.toList().filter { connection ->
                subscribers.none { subscriber ->
                    subscriber.stream?.connection == connection
                }
            }.map {
                ConnectionItem(it, toParticipant(it))
            }

        return subscribers.asSequence().map(::createStreamItem)
            .plus(publisherParticipant)
            .plus(connectionsWithoutStreams)
            .filterNotNull()
            .sortedWith(DominantSpeakerComparator(vonageCallClient.getTrackerId()))
            .toList()
    }

    private fun createStreamItem(
        subscriber: Subscriber
    ): SubscriberVideo {
        val participant = toSubscriberParticipant(subscriber)
        val isStereoAudio = vonageCallClient.isStreamAudioActive(subscriber.stream)

        return SubscriberVideo(
            subscriber,
            participant,
            isStereoAudio
        )
    }

    fun pauseCall() {
        vonageCallClient.toggleVideo()
    }

    fun resumeCall() {
        vonageCallClient.toggleAudio()
    }

    /**
     * Set by attachCommunicator and read by every rebuild.
     */
    private lateinit var communicator: ParticipantsCommunicator

    /**
     * Stores the communicator before configuring the controller, then loads the live discussion
     * using the call room id as the session id.
     */
    fun attachCommunicator(communicator: ParticipantsCommunicator, eventId: String?) {
        this.communicator = communicator
        vonageCallClient.configure(
            config,
            vonageVideoParticipantConverter.toParticipant(vonageVideoParticipant)
        )
        loadLiveDiscussion(config.callRoomId, eventId)
    }

    companion object
}
