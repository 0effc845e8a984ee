/*
 * Wraps a remote OpenTok subscriber as a video tile by copying its view and its stream's audio,
 * video, name and screen-share state at construction. These values are snapshots, so a change on
 * the stream shows up in matches only through a fresh instance.
 */
package com.dravono.apps.feature.chat.video

import android.view.View
import com.opentok.android.Stream
import com.opentok.android.Subscriber

data class SubscriberVideo(val subscriber: Subscriber, private val participant: Participant, private val isSpeaking: Boolean) : VideoParticipant() {

    private val view3: View
    private val hasVideo: Boolean
    private val hasAudio: Boolean
    private val name: String
    private val screenShare: Boolean

    init {
        view3 = subscriber.view
        hasVideo = subscriber.stream.hasVideo()
        hasAudio = subscriber.stream.hasAudio()
        name = subscriber.stream.name
        screenShare = subscriber.stream?.streamVideoType == Stream.StreamVideoType.StreamVideoTypeScreen
    }

    /**
     * The id falls back to an empty string when the subscriber has no stream.
     */
    override val id: String get() = subscriber.stream?.streamId ?: ""
    override fun hasVideo2(): Boolean = hasVideo
    override fun hasAudio2(): Boolean = hasAudio
    override fun getName3(): String = name
    override fun getParticipant(): Participant = participant
    override fun getView2(): View? = view3
    override fun isScreenShare(): Boolean = screenShare
    override fun isSpeaking(): Boolean = isSpeaking


}
