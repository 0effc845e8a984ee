/*
 * Wraps the local OpenTok publisher as a video tile, reading its view, media flags, name and
 * stream type once at construction. With a null publisher the tile has no view, reports no audio
 * or video and is not a screen share.
 */
package com.dravono.apps.feature.chat.video

import android.view.View
import com.opentok.android.Publisher
import com.opentok.android.Stream

data class PublisherVideo(private val publisher: Publisher?, private val participant: Participant, private val isSpeaking: Boolean) : VideoParticipant() {
    private val view2: View?
    private val hasVideo: Boolean
    private val hasAudio: Boolean
    private val name: String?
    private val screenShare: Boolean

    init {
        view2 = publisher?.view
        hasVideo = publisher?.publishVideo ?: false
        hasAudio = publisher?.publishAudio ?: false
        // When the publisher has no name, the participant's display name is used.
        name = publisher?.name ?: participant.getDisplayName()
        screenShare = publisher?.stream?.streamVideoType == Stream.StreamVideoType.StreamVideoTypeScreen
    }

    /**
     * The id is an empty string when there is no publisher or no stream yet.
     */
    override val id: String get() = publisher?.stream?.streamId ?: ""
    override fun getView2(): View? = view2
    override fun hasVideo2(): Boolean = hasVideo
    override fun hasAudio2(): Boolean = hasAudio
    override fun getName3(): String? = name
    override fun isScreenShare(): Boolean = screenShare
    override fun getParticipant(): Participant = participant
    override fun isSpeaking(): Boolean = isSpeaking

}
