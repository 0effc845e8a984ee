package com.valsafen.android.api.player.track.mediatrack.quality

/**
 * An ordered list of qualities.
 */
interface QualityList<Q : Quality> : Iterable<Q> {
    fun length(): Int

    fun getItem(index: Int): Q
}
