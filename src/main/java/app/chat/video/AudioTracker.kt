package app.chat.video

import com.opentok.android.PublisherKit
import com.opentok.android.SubscriberKit

/**
 * Follows the audio level the video SDK reports for each subscribed stream and for the user's own
 * published stream. A stream has sound while its level is above [SOUND_LEVEL]; the listener hears
 * when a stream starts or stops having sound, and the stream that most recently started having
 * sound (while it still has) is the dominant speaker, whose stream id is the tracker id.
 */
class AudioTracker : SubscriberKit.AudioLevelListener, PublisherKit.AudioLevelListener {

    interface AudioLevelListener {
        fun onAudioLevelChanged(streamId: String, hasSound: Boolean, isPublished: Boolean)
    }

    private var listener: AudioLevelListener? = null
    private val soundingStreams = LinkedHashSet<String>()

    fun setAudioLevelListener(listener: AudioLevelListener?) {
        this.listener = listener
    }

    /** The dominant speaker's stream id, empty when nobody speaks. */
    fun getTrackerId(): String = soundingStreams.lastOrNull() ?: ""

    fun isAudioActive(streamId: String): Boolean = streamId in soundingStreams

    override fun onAudioLevelUpdated(subscriber: SubscriberKit, audioLevel: Float) {
        update(subscriber.stream?.streamId ?: return, audioLevel, isPublished = false)
    }

    override fun onAudioLevelUpdated(publisher: PublisherKit, audioLevel: Float) {
        update(publisher.stream?.streamId ?: return, audioLevel, isPublished = true)
    }

    private fun update(streamId: String, audioLevel: Float, isPublished: Boolean) {
        val hasSound = audioLevel > SOUND_LEVEL
        val changed = if (hasSound) soundingStreams.add(streamId) else soundingStreams.remove(streamId)
        if (changed) listener?.onAudioLevelChanged(streamId, hasSound, isPublished)
    }

    private companion object {
        const val SOUND_LEVEL = 0.1f
    }
}
