package com.valsafen.android.api.event.track.mediatrack

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.player.track.mediatrack.MediaTrack
import com.valsafen.android.api.player.track.mediatrack.quality.Quality
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList

/**
 * An event of an audio or video track.
 */
interface MediaTrackEvent<E : MediaTrackEvent<E>> : Event<E>

/**
 * The quality being played changed (null: none).
 */
interface ActiveQualityChangedEvent<E : ActiveQualityChangedEvent<E, Q>, Q : Quality> : MediaTrackEvent<E> {
    val quality: Q?
}

/**
 * The qualities ABR may choose from changed.
 */
interface TargetQualityChangedEvent<E : TargetQualityChangedEvent<E, Q>, Q : Quality> : MediaTrackEvent<E> {
    val qualities: QualityList<Q>
}

/**
 * The track was enabled or disabled.
 */
interface TrackChangedEvent<E : TrackChangedEvent<E, Q>, Q : Quality> : MediaTrackEvent<E> {
    val track: MediaTrack<Q>
}
