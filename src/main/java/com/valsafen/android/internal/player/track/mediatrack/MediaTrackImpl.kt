/*
 * Generic media track holding the available qualities, the target qualities and the active
 * quality, while enabled state and target choices are forwarded to an Adapter that applies them to
 * playback. Target setters check every value against the available list before storing and
 * forwarding. Subclasses provide the event dispatch for track, target and active quality changes.
 */
package com.valsafen.android.internal.player.track.mediatrack

import com.valsafen.android.api.player.track.mediatrack.MediaTrack
import com.valsafen.android.api.player.track.mediatrack.quality.Quality
import com.valsafen.android.internal.player.track.AbstractTrack
import com.valsafen.android.internal.player.track.mediatrack.quality.list.QualityListImpl
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList

abstract class MediaTrackImpl<Q : Quality>(
    id: String?,
    uid: Int,
    label: String?,
    language: String?,
    kind: String?,
    qualities: List<Q>,
    targetQualities: List<Q>,
    activeQuality: Q?,
    private val adapter: Adapter<Q>
) : AbstractTrack(id, uid, label, language, kind), MediaTrack<Q> {

    private val qualityList = QualityListImpl(qualities)

    private val targetQualityList = QualityListImpl(targetQualities)
    final override var activeQuality: Q? = activeQuality
        private set

    /**
     * Read from the adapter every time; trackChanged fires only when the adapter's value after the
     * write differs from before, so writing the same value, or an adapter that keeps its state,
     * sends nothing.
     */
    override var isEnabled: Boolean
        get() = adapter.isEnabled
        set(enabled) {
            val oldEnabled = isEnabled
            adapter.isEnabled = enabled
            if (oldEnabled != isEnabled) {
                trackChanged()
            }
        }

    override val qualities: QualityList<Q>
        get() = qualityList

    override val targetQualities: QualityList<Q>
        get() = targetQualityList

    /**
     * Reads the first target. Null clears the list; a quality not in qualities throws
     * IllegalArgumentException before anything changes; otherwise the list becomes that one
     * quality. The adapter receives the value after the list is updated, and targetQualityChanged
     * is not called here.
     */
    override var targetQuality: Q?
        get() = targetQualityList.asList().firstOrNull()
        set(quality) {
            if (quality == null) {
                targetQualityList.clear()
            } else {
                if (!qualityList.contains(quality)) {
                    throw IllegalArgumentException("Invalid quality")
                }
                targetQualityList.replace(listOf(quality!!))
            }
            adapter.setTargetQuality(quality)
        }

    fun setQualities(qualities: List<Q>) {
        qualityList.replace(qualities)
    }

    /**
     * Null clears the list and passes null to the adapter; an empty list is stored and passed as
     * an empty list. Any unknown quality throws IllegalArgumentException before the list changes.
     */
    override fun setTargetQualities(targetQualities: List<Q>?) {
        if (targetQualities == null) {
            targetQualityList.clear()
            adapter.setTargetQualities(null)
        } else {
            if (targetQualities.isNotEmpty()) {
                for (quality in targetQualities) {
                    if (!qualityList.contains(quality)) {
                        throw IllegalArgumentException("Invalid quality")
                    }
                }
            }
            targetQualityList.replace(targetQualities)
            adapter.setTargetQualities(targetQualityList.asList())
        }
    }

    /**
     * Takes the base Quality type and casts it to Q; the subclasses' activeQualityChanged calls it
     * before dispatching.
     */
    fun setActiveQuality(activeQuality: Quality?) {
        this.activeQuality = activeQuality as Q?
    }

    abstract fun trackChanged()
    abstract fun activeQualityChanged(quality: Q?)
    abstract fun targetQualityChanged(qualities: QualityListImpl<Q>)


    /**
     * Implemented by the player side to apply enabled state and target choices to playback.
     */
    interface Adapter<Q : Quality> {
        var isEnabled: Boolean
        fun setTargetQuality(quality: Q?)
        fun setTargetQualities(targetQualities: List<Q>?)
    }
}
