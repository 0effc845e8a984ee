/*
 * Holds a cue's id, uid, JSON content and mutable start and end times, and dispatches enter, exit
 * and update events to its listeners synchronously. Changing a time goes through update, which
 * assigns the times via setTimes, routing the assignment through the owning track when one is set,
 * and then fires the update event. Equality and hashing use the id, the times given at
 * construction and a deep comparison of the content, so moving a cue never changes its hash.
 */
package com.valsafen.android.internal.player.track.texttrack.cue

import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEvent
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEventTypes
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue
import com.valsafen.android.internal.event.EventDispatcherImpl
import com.valsafen.android.internal.event.track.texttrack.texttrackcue.TextTrackCueEnterEvent
import com.valsafen.android.internal.event.track.texttrack.texttrackcue.TextTrackCueExitEvent
import com.valsafen.android.internal.event.track.texttrack.texttrackcue.TextTrackCueUpdateEvent
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl
import com.valsafen.android.internal.util.JsonUtils
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Date

/**
 * @suppress
 */
open class TextTrackCueBase(
    override val id: String,
    override val uid: Long = TrackUidGenerator.nextCueUid(),
    startTime: Double,
    endTime: Double,
    override val content: JSONObject?
) : TextTrackCue, EventDispatcherImpl<TextTrackCueEvent<*>>() {

    /**
     * Only enter and exit change this. It is set before the event is dispatched, so listeners see
     * the new state.
     */
    var isActive: Boolean = false
        private set

    override val track: TextTrackImpl?
        get() = _track?.get()


    private var _startTime: Double = startTime
    /**
     * Fixed at construction and used by equality and hashing, so a cue stays findable in hashed
     * collections after its times move.
     */
    private val initialStartTime: Double = startTime
    override var startTime: Double
        get() = _startTime
        set(value) {
            // Assigning the current value does nothing. A different value fires an update event as
            // well as changing the time.
            if (_startTime != value) {
                update(startTime = value)
            }
        }

    private var _endTime: Double = endTime
    private val initialEndTime: Double = endTime
    override var endTime: Double
        get() = _endTime
        set(value) {
            if (_endTime != value) {
                update(endTime = value)
            }
        }

    /**
     * Held weakly so the cue does not keep its track alive; track reads null once this is unset or
     * the track is collected.
     */
    private var _track: WeakReference<TextTrackImpl>? = null

    /**
     * Computed on the first hashCode call and then cached, without locking.
     */
    private val contentHashCode: Int by lazy(LazyThreadSafetyMode.NONE, ::computeContentHashCode)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TextTrackCueBase -> false
        else -> isEquivalentTo(other)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + initialStartTime.hashCode()
        result = 31 * result + initialEndTime.hashCode()
        result = 31 * result + contentHashCode

        return result
    }

    open fun isEquivalentTo(other: TextTrackCueBase): Boolean {
        if (id != other.id) return false

        if (initialStartTime != other.initialStartTime) return false

        if (initialEndTime != other.initialEndTime) return false

        // A cue with null content is never equivalent to another cue, though equals still holds
        // for the same instance.
        return content?.let {
            JsonUtils.deepEquals(it, other.content)
        } ?: false
    }

    /**
     * Assigns the times directly when the cue has no track, otherwise lets the track apply them.
     */
    fun setTimes(startTime: Double, endTime: Double) {
        val track = track
        if (track == null) {
            _startTime = startTime
            _endTime = endTime
        } else {
            track.mutateCueTime(this) {
                _startTime = startTime
                _endTime = endTime
            }
        }
    }

    fun enter() {
        isActive = true
        dispatchEventSync(TextTrackCueEnterEvent(TextTrackCueEventTypes.ENTER, Date(), this))
    }

    fun exit() {
        isActive = false
        dispatchEventSync(TextTrackCueExitEvent(TextTrackCueEventTypes.EXIT, Date(), this))
    }

    /**
     * @suppress
     */
    fun update(startTime: Double = this.startTime, endTime: Double = this.endTime) {
        // The update event is dispatched even when neither time changed.
        if (startTime != _startTime || endTime != _endTime) {
            setTimes(startTime, endTime)
        }
        dispatchEventSync(TextTrackCueUpdateEvent(TextTrackCueEventTypes.UPDATE, Date(), this))
    }

    /**
     * @suppress
     */
    internal fun setTrack(track: TextTrackImpl?) {
        // Passing null detaches the cue, after which setTimes assigns the times directly.
        _track = track?.let(::WeakReference)
    }

    private fun computeContentHashCode(): Int = content?.let(JsonUtils::deepHashCode) ?: 0

}
