/*
 * Wraps a Vonage OpenTok video session: connect() builds a Session from the configured key,
 * session id and token, and registers listeners whose SDK callbacks drive the call state and keep
 * the sets of remote connections and subscribers. Each change is reported to the single
 * VideoCallListener. Local media goes through a Publisher that is created lazily, either right
 * after connecting in video calls or on the first toggle in other stage types. Outside video
 * calls, the Publisher is torn down again once it publishes neither audio nor video. configure()
 * must run before connect(), because config and participant are lateinit and are read by connect,
 * publish and the callbacks.
 */
package app.chat.video

import android.content.Context
import app.chat.model.Participant
import app.schedulers.SchedulerProvider
import app.videocall.StageType
import app.videocall.VonageVideoConfig
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.chat.video.CallInfo
import com.dravono.apps.feature.chat.video.ChatParticipant
import com.dravono.apps.feature.chat.video.ChatVideoState
import com.dravono.apps.feature.chat.video.client.ConnectionData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class VideoCallController(
    private val context: Context,
    private val exceptionHandler: ErrorMessageProvider,
    private val connectionDataParser: ConnectionDataParser,
    private val audioTracker: AudioTracker,
    private val schedulerProvider: SchedulerProvider,
) {

    /**
     * Extends AudioLevelListener so the forwarder registered in init can pass audio levels
     * straight through.
     */
    interface VideoCallListener : AudioTracker.AudioLevelListener {

        /**
         * Receives the controller's own mutable sets, not snapshots, so later additions and
         * removals are visible through the same references.
         */
        fun onParticipantsChanged(
            publisher: Publisher?,
            connections: Set<Connection>,
            subscribers: Set<Subscriber>
        )

        fun onStateChanged(state: ChatVideoState)

        /**
         * A null warning clears the one currently shown, as onVideoDisableWarningLifted does.
         */
        fun showWarning(warning: String?)

        fun onMediaChanged()
    }

    var listener: VideoCallListener? = null

    /**
     * Reading config or participant before configure() throws
     * UninitializedPropertyAccessException, which disconnect() avoids with its isInitialized
     * check.
     */
    lateinit var config: VonageVideoConfig
        private set
    lateinit var participant: Participant
        private set

    var session: Session? = null
        private set

    var publisher: Publisher? = null
        private set
    /**
     * Keyed by connectionId, so each connection is parsed at most once through getConnectionData.
     */
    private val connectionDataCache: HashMap<String, ConnectionData> = HashMap()

    /**
     * Changed only through setState, which also notifies the listener.
     */
    private var state = ChatVideoState.IDLE
    /**
     * LinkedHashSet keeps participants in arrival order for the listener.
     */
    var connections: LinkedHashSet<Connection> = LinkedHashSet()
        private set
    var subscribers: LinkedHashSet<Subscriber> = LinkedHashSet()
        private set

    init {
        // The forwarder reads listener at call time, so the listener can be set or replaced after
        // construction without re-registering with the tracker.
        audioTracker.setAudioLevelListener(object : AudioTracker.AudioLevelListener {
            override fun onAudioLevelChanged(streamId: String, hasSound: Boolean, isPublished: Boolean) {
                listener?.onAudioLevelChanged(streamId, hasSound, isPublished)
            }
        })
    }

    fun getTrackerId(): String = audioTracker.getTrackerId()

    /**
     * Every signal, including unknown types, ends with stopPublisherIfIdle and onMediaChanged. For
     * example, "muteAudio" on a roundtable with video already off leaves nothing published, so the
     * publisher is stopped and the user falls back to watching. "kickOut" tears down
     * asynchronously through disconnectInBackground.
     */
    private val signalListener = Session.SignalListener { _, signalType, _, _ ->
        when (signalType) {
            "muteAudioAndVideo" -> {
                publisher?.setPublishAudio(false)
                publisher?.setPublishVideo(false)
            }
            "muteAudio" -> publisher?.setPublishAudio(false)
            "kickOut" -> disconnectInBackground()
        }
        stopPublisherIfIdle()

        listener?.onMediaChanged()
    }

    private val sessionListener = object : Session.SessionListener {
        override fun onConnected(session: Session) {
            Timber.d("onConnected: $session")
            setState(ChatVideoState.CONNECTED)
            // With both force flags false, publish still enables audio for video calls, because it
            // ORs the audio flag with the VIDEO_CALL check, while video starts off.
            if (config.type == StageType.VIDEO_CALL) {
                publish(forceEnableAudio = false, forceEnableVideo = false)
            }
        }

        override fun onDisconnected(session: Session) {
            Timber.d("onDisconnected: $session")
            // Releases subscribers, the publisher and session listeners, but does not call
            // disconnect again, since the session is already disconnected.
            releaseAll()
            setState(ChatVideoState.IDLE)
        }

        override fun onError(session: Session, error: OpentokError) {
            Timber.e("onError: $session, $error")
            // OpentokError may carry no exception, so a bare Exception stands in to get a message
            // from the provider.
            val message = exceptionHandler.getErrorMessage(error.exception ?: Exception())
            releaseAll()
            listener?.showWarning(message)
            setState(ChatVideoState.TERMINATED)
        }

        override fun onStreamDropped(session: Session, stream: Stream) {
            Timber.d("onStreamDropped: $stream")
            // Matches are collected into a list first, so the set is not modified while it is
            // being iterated.
            val toUnsubscribe = subscribers.filter { it.stream == stream }
            toUnsubscribe.forEach { unsubscribeSubscriber(session, it) }
            subscribers.removeAll(toUnsubscribe)
            notifyConnectionsChanged()
        }

        override fun onStreamReceived(session: Session, stream: Stream) {
            Timber.d("onStreamReceived: $session, $stream")
            // The subscriber is styled and added to the set before session.subscribe, so it is
            // tracked by the time the listener is notified.
            val subscriber = Subscriber.Builder(context, stream).build()
            subscriber.renderer.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
            subscriber.preferredFrameRate = 20f
            subscribers.add(subscriber)
            session.subscribe(subscriber)
            subscriber.setSubscribeToAudio(true)
            // Audio-only roundtables subscribe to audio only, never video.
            subscriber.setSubscribeToVideo(config.type != StageType.ROUNDTABLE_AUDIO)
            subscriber.setVideoListener(videoListener)
            subscriber.setAudioLevelListener(audioTracker)
            notifyConnectionsChanged()
        }
    }

    private val publisherListener = object : PublisherKit.PublisherListener {
        override fun onError(publisherKit: PublisherKit, errror: OpentokError) {
            Timber.e("Publisher error: $errror")
            // A publisher without a stream never got onto the session, so it is destroyed and
            // cleared and the next toggle builds a fresh one. One that already has a stream is
            // kept.
            if (publisherKit.stream == null) {
                releasePublisher(publisherKit)
                publisher = null
            }
            listener?.showWarning(exceptionHandler.getErrorMessage(errror.exception))
            // Publishing failures do not end the call; the state returns to CONNECTED.
            setState(ChatVideoState.CONNECTED)
        }

        override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
            Timber.d("onStreamCreated")
            setState(ChatVideoState.CONNECTED)
        }

        override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
            Timber.d("onStream")
        }
    }

    private val connectionListener = object : Session.ConnectionListener {
        override fun onConnectionCreated(session: Session, connection: Connection) {
            Timber.d("onConnectionCreated: $session")
            connections.add(connection)
            notifyConnectionsChanged()
        }

        override fun onConnectionDestroyed(session: Session, connection: Connection) {
            Timber.d("onConnectionDestroyed: $session")
            connections.remove(connection)
            notifyConnectionsChanged()
        }
    }

    private val reconnectionListener = object : Session.ReconnectionListener {
        override fun onReconnected(session: Session) {
            Timber.d("onConnectionReconnected: $session")
            setState(ChatVideoState.CONNECTED)
        }

        override fun onReconnecting(session: Session) {
            Timber.d("onReconnecting: $session")
            setState(ChatVideoState.RECONNECTING)
        }
    }

    private val videoListener = object : SubscriberKit.VideoListener {
        override fun onVideoDataReceived(subscriber: SubscriberKit) {}

        override fun onVideoDisableWarning(subscriberKit: SubscriberKit) {
            listener?.showWarning(context.getString(ResourceIds.videoDisabledWarning))
        }

        override fun onVideoDisableWarningLifted(subscriberKit: SubscriberKit) {
            listener?.showWarning(null)
        }

        override fun onVideoDisabled(subscriberKit: SubscriberKit, reason: String) {
            notifyConnectionsChanged()
        }

        override fun onVideoEnabled(subscriberKit: SubscriberKit, reason: String) {
            notifyConnectionsChanged()
        }
    }

    /**
     * A null connection yields an empty ConnectionData without touching the cache or the parser.
     */
    fun getConnectionData(connection: Connection?): ConnectionData {
        if (connection == null) {
            return ConnectionData(null, null)
        }
        return connectionDataCache.getOrPut(connection.connectionId) {
            connectionDataParser.parse(connection)
        }
    }

    fun getCallInfo(): CallInfo? {
        // Returns null unless the session is CONNECTED or RECONNECTING.
        if (!arrayOf(ChatVideoState.CONNECTED, ChatVideoState.RECONNECTING).contains(state)) return null
        return ChatParticipant(participant)
    }

    fun configure(config: VonageVideoConfig, participant: Participant) {
        this.config = config
        this.participant = participant
    }

    fun isStreamAudioActive(stream: Stream?): Boolean {
        return if (stream != null) {
            audioTracker.isAudioActive(stream.streamId)
        } else false
    }

    /**
     * Does nothing without a session or when a publisher already exists. Otherwise, video is on
     * only if forced and the stage is not ROUNDTABLE_AUDIO, and audio is on if forced or the stage
     * is VIDEO_CALL. For example, toggleAudio on a roundtable creates a publisher with audio on
     * and video off.
     */
    private fun publish(forceEnableAudio: Boolean, forceEnableVideo: Boolean) {
        val session = this.session ?: return

        if (exceedsPublisherLimit()) {
            listener?.showWarning(context.getString(ResourceIds.publisherLimitReached))
            return
        }
        if (publisher == null) {
            publisher = Publisher.Builder(context).name(participant.name).build()
            with(publisher!!) {
                setPublisherListener(publisherListener)
                setAudioLevelListener(audioTracker)
                setPublishVideo(forceEnableVideo && config.type != StageType.ROUNDTABLE_AUDIO)
                setPublishAudio(forceEnableAudio || config.type == StageType.VIDEO_CALL)
                renderer.setStyle(
                    BaseVideoRenderer.STYLE_VIDEO_SCALE,
                    BaseVideoRenderer.STYLE_VIDEO_FILL
                )
            }
            session.publish(publisher)
            listener?.onMediaChanged()
        }
    }

    /**
     * Subscribers and the publisher are removed while the session is still connected, then the
     * session is disconnected and its listeners detached, and connections are cleared last.
     */
    private fun disconnectSession() {
        unsubscribeAll()
        stopPublishing()
        session?.disconnect()
        clearSession()
        connections.clear()
    }

    /**
     * The comparison is strictly greater than the limit, and only subscribers are counted, not the
     * local publisher. With a maxActivePublishers of 4, four playing subscribers still allow
     * publishing, while five block it.
     */
    private fun exceedsPublisherLimit(): Boolean {
        return countPlayingSubscribers() > config.type.maxActivePublishers
    }

    private fun unsubscribeAll() {
        session?.let { session ->
            subscribers.forEach { unsubscribeSubscriber(session, it) }
        }
        subscribers.clear()
    }

    /**
     * Listeners are detached first, so no video or audio-level callbacks arrive for a subscriber
     * being removed.
     */
    private fun unsubscribeSubscriber(session: Session, subscriber: Subscriber) {
        subscriber.setVideoListener(null)
        subscriber.setAudioLevelListener(null)
        session.unsubscribe(subscriber)
    }

    private fun clearSession() {
        session?.let(::releaseSession)
        session = null
    }

    /**
     * Unlike disconnectSession, does not call session.disconnect or clear connections; used from
     * callbacks where the session has already ended.
     */
    private fun releaseAll() {
        unsubscribeAll()
        stopPublishing()
        clearSession()
    }

    fun toggleVideo() = toggleMedia(isMuteOperation = false, forceEnableVideo = true)

    fun toggleAudio() = toggleMedia(isMuteOperation = true, forceEnableVideo = false)

    /**
     * For an existing publisher, the audio toggle flips audio and keeps video; on ROUNDTABLE_AUDIO
     * video is always forced off. The video toggle flips video and keeps audio. For example,
     * toggleAudio with audio on and video off gives false and false, so the limit check is
     * skipped, both are set off, and stopPublisherIfIdle removes the publisher.
     */
    private fun toggleMedia(isMuteOperation: Boolean, forceEnableVideo: Boolean) {
        val publisher = this.publisher
        if (publisher == null) {
            publish(forceEnableAudio = isMuteOperation, forceEnableVideo = forceEnableVideo)
            return
        }
        if (publisher.stream == null) return // connection stream to opentok is not ready yet

        val toggleAudio = if (isMuteOperation) !publisher.publishAudio else publisher.publishAudio
        val toggleVideo = if (config.type == StageType.ROUNDTABLE_AUDIO) { // publishing video into audio-only group is restricted
            false
        } else if (!forceEnableVideo) { // video is left as it is
            publisher.publishVideo
        } else {
            !publisher.publishVideo
        }

        val shouldResume = toggleAudio || toggleVideo
        // The limit is checked only when something would remain published, so muting everything
        // always succeeds.
        if (shouldResume && exceedsPublisherLimit()) {
            listener?.showWarning(context.getString(ResourceIds.publisherLimitReached))
            return
        }
        publisher.setPublishAudio(toggleAudio)
        publisher.setPublishVideo(toggleVideo)
        stopPublisherIfIdle()

        listener?.onMediaChanged()
    }

    private fun stopPublisherIfIdle() {
        val publisher = this.publisher ?: return

        // video call always publishes

        if (config.type != StageType.VIDEO_CALL) {
            val shouldStopPublishing = !publisher.publishAudio && !publisher.publishVideo; // if user muted, and not to publish anything, just stop the publisher, and get back to watcher

            if (shouldStopPublishing) {
                stopPublishing()
            }
        }
    }

    /**
     * The publisher reference is cleared even when there is no session to unpublish from.
     */
    private fun stopPublishing() {
        this.publisher?.let {
            session?.unpublish(it)
            releasePublisher(it)
        }
        this.publisher = null
    }

    fun connect() {
        // Any previous session is torn down first, so reconnecting emits TERMINATED before
        // CONNECTING. This happens only if configure() has already run, and only when TERMINATED
        // differs from the current state.
        disconnect()
        session = Session.Builder(context, config.apiKey, config.sessionId)
            .build()

        // All listeners are attached before connect(token), so no early callback is missed.
        session?.run {
            setSessionListener(sessionListener)
            setConnectionListener(connectionListener)
            setReconnectionListener(reconnectionListener)
            setSignalListener(signalListener)
            connect(config.vonageToken)
        }
        // CONNECTING is set right after the connect request, before any SDK callback reports the
        // outcome.
        setState(ChatVideoState.CONNECTING)
    }

    /**
     * Teardown runs on the main scheduler, where the SDK callbacks run. If it throws, TERMINATED is
     * still posted so the UI does not stay in a live state.
     */
    fun disconnectInBackground() {

        Completable
            .fromAction(::disconnect)
            .subscribeOn(schedulerProvider.main())
            .subscribeBy(onError = { e ->
                Timber.e(e, "Error disconnecting, posting TERMINATED state anyway")
                setState(ChatVideoState.TERMINATED)
            }, onComplete = {
                Timber.d("Disconnected")
            })
    }

    fun disconnect() {
        if (!this::config.isInitialized) return // nothing to tear down before configure() was called

        disconnectSession()
        setState(ChatVideoState.TERMINATED)
    }

    fun switchCamera() {
        // Does nothing when no publisher exists.
        publisher?.cycleCamera()
    }

    /**
     * Listeners are detached before destroy() so no callbacks arrive for a publisher that is no
     * longer tracked.
     */
    private fun releasePublisher(publisherKit: PublisherKit) {
        with(publisherKit) {
            setPublisherListener(null)
            setAudioLevelListener(null)
            destroy()
        }
    }

    private fun releaseSession(session: Session) {
        // Pauses the session and detaches every listener; the disconnect itself is done separately
        // in disconnectSession.
        with(session) {
            onPause()
            setSessionListener(null)
            setConnectionListener(null)
            setReconnectionListener(null)
            setSignalListener(null)
        }
    }

    private fun setState(value: ChatVideoState) {
        // Repeated values are dropped, so onStreamCreated after onConnected does not report
        // CONNECTED twice.
        if (value != state) {
            state = value
            listener?.onStateChanged(value)
        }
    }

    private fun notifyConnectionsChanged() {
        listener?.onParticipantsChanged(publisher, connections, subscribers)
    }

    private fun countPlayingSubscribers(): Int {
        // A subscriber whose stream is null counts as not playing.
        return subscribers.count { subscriber ->
            subscriber.stream?.hasVideo() == true || subscriber.stream?.hasAudio() == true
        }
    }

    private companion object

}
