/*
 * Audio form of MediaTrackImpl that turns the three change hooks into audio track events, each
 * dispatched synchronously with the current time. Quality lists, validation and the adapter stay
 * in the base class; this file adds only the event types and, for active quality, stores the value
 * first.
 */
package com.valsafen.android.internal.player.track.mediatrack

import com.valsafen.android.api.event.track.mediatrack.audio.AudioTrackEventTypes
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality
import com.valsafen.android.internal.event.track.mediatrack.audio.AudioActiveQualityChangedEvent
import com.valsafen.android.internal.event.track.mediatrack.audio.AudioTargetQualityChangedEvent
import com.valsafen.android.internal.event.track.mediatrack.audio.AudioTrackChangedEvent
import com.valsafen.android.internal.player.track.mediatrack.quality.list.QualityListImpl
import java.util.Date

public class AudioTrackImpl(
    id: String?,
    uid: Int,
    label: String?,
    language: String?,
    kind: String?,
    qualities: List<AudioQuality> = emptyList(),
    targetQualities: List<AudioQuality> = emptyList(),
    activeQuality: AudioQuality? = null,
    adapter: Adapter<AudioQuality>
) :
    MediaTrackImpl<AudioQuality>(
        id, uid, label, language, kind, qualities, targetQualities, activeQuality, adapter
    ) {
    override fun targetQualityChanged(qualities: QualityListImpl<AudioQuality>) {
        dispatchEventSync(
            AudioTargetQualityChangedEvent(
                AudioTrackEventTypes.TARGETQUALITYCHANGEDEVENT,
                Date(),
                qualities
            )
        )
    }

    /**
     * Carries the track itself; MediaTrackImpl calls it only when the enabled state really
     * changed.
     */
    override fun trackChanged() {
        dispatchEventSync(
            AudioTrackChangedEvent(
                Date(),
                this
            )
        )
    }

    /**
     * The value is stored before dispatching, so listeners reading activeQuality during the event
     * see the new one; null means no active quality.
     */
    override fun activeQualityChanged(quality: AudioQuality?) {
        setActiveQuality(quality)
        dispatchEventSync(AudioActiveQualityChangedEvent(
            AudioTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT,
            Date(),
            quality
        ))
    }
}
