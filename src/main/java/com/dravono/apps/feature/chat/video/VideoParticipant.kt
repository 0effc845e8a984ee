/*
 * Common base for publisher and subscriber tiles, exposing their media state through abstract
 * accessors and taking id from Identifiable.
 */
package com.dravono.apps.feature.chat.video

import android.view.View
import com.dravono.apps.core.ui.base.Identifiable

sealed class VideoParticipant : Identifiable {
    private var view: View? = null
    abstract fun hasVideo2(): Boolean
    abstract fun hasAudio2(): Boolean
    abstract fun getName3(): String?
    abstract fun getParticipant(): Participant
    abstract fun isScreenShare(): Boolean
    abstract fun isSpeaking() : Boolean

    open fun getView2(): View? {
        return view
    }

    /**
     * Compares every displayed property, including view identity and speaking state. Two tiles for
     * the same stream therefore differ when any of these has changed.
     */
    fun matches(other: VideoParticipant): Boolean {
        return id == other.id &&
                getView2() == other.getView2() &&
                hasVideo2() == other.hasVideo2() &&
                hasAudio2() == other.hasAudio2() &&
                getName3() == other.getName3() &&
                isScreenShare() == other.isScreenShare() &&
                getParticipant() == other.getParticipant() &&
                isSpeaking() == other.isSpeaking()
    }

}
