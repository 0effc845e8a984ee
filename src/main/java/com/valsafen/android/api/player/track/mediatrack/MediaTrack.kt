package com.valsafen.android.api.player.track.mediatrack

import com.valsafen.android.api.player.track.Track
import com.valsafen.android.api.player.track.mediatrack.quality.Quality
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList

/**
 * An audio or video track with its qualities; the targets limit which qualities ABR may pick.
 */
interface MediaTrack<Q : Quality> : Track {
    val activeQuality: Q?
    var isEnabled: Boolean
    val qualities: QualityList<Q>
    val targetQualities: QualityList<Q>
    var targetQuality: Q?

    fun setTargetQualities(targetQualities: List<Q>?)
}
