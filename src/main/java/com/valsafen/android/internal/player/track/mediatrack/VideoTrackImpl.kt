/*
 * Video form of MediaTrackImpl that maps its track, target and active quality hooks to video track
 * events, each dispatched synchronously with the current time. Validation, quality lists and the
 * adapter stay in the base class.
 */
package com.valsafen.android.internal.player.track.mediatrack

import com.valsafen.android.api.event.track.mediatrack.video.VideoTrackEventTypes
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality
import com.valsafen.android.internal.event.track.mediatrack.video.VideoActiveQualityChangedEvent
import com.valsafen.android.internal.event.track.mediatrack.video.VideoTargetQualityChangedEvent
import com.valsafen.android.internal.event.track.mediatrack.video.VideoTrackChangedEvent
import com.valsafen.android.internal.player.track.mediatrack.quality.list.QualityListImpl
import java.util.Date

public class VideoTrackImpl(
    id: String?,
    uid: Int,
    label: String?,
    language: String?,
    kind: String?,
    qualities: List<VideoQuality> = emptyList(),
    targetQualities: List<VideoQuality> = emptyList(),
    activeQuality: VideoQuality? = null,
    adapter: Adapter<VideoQuality>
) :
    MediaTrackImpl<VideoQuality>(id, uid, label, language, kind, qualities, targetQualities, activeQuality, adapter) {
    /**
     * Carries the track itself; the base class calls it only after a real enabled-state change.
     */
    public override fun trackChanged() {
        dispatchEventSync(VideoTrackChangedEvent(Date(), this))
    }

    public override fun targetQualityChanged(qualities: QualityListImpl<VideoQuality>) {
        dispatchEventSync(VideoTargetQualityChangedEvent(
            VideoTrackEventTypes.TARGETQUALITYCHANGEDEVENT,
            Date(),
            qualities
        ))
    }

    /**
     * The new quality is stored before dispatching, so listeners reading activeQuality during the
     * event see it; null means none is active.
     */
    public override fun activeQualityChanged(quality: VideoQuality?) {
        setActiveQuality(quality)
        dispatchEventSync(VideoActiveQualityChangedEvent(
            VideoTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT,
            Date(),
            quality
        ))
    }
}
