/*
 * Holds a track's cues in a sorted cue list and a second list of the cues active at the current
 * playback time, and fires a synchronous event for each add, remove, enter, exit, change and
 * update. The mode lives in the Adapter given at construction. Every mutating method keeps
 * activeStartIndex in step with the cue list, so updateActiveCues can resume its scan there
 * instead of walking every cue on each tick. Ownership is recorded on the cue through setTrack: it
 * is set on add and cleared on removal.
 */
package com.valsafen.android.internal.player.track.texttrack

import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes
import com.valsafen.android.api.player.track.texttrack.TextTrack
import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState
import com.valsafen.android.api.player.track.texttrack.TextTrackType
import com.valsafen.android.internal.player.track.AbstractTrack
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueBase
import com.valsafen.android.internal.player.track.texttrack.cue.isActiveAt
import com.valsafen.android.internal.player.track.texttrack.cue.list.TextTrackCueList
import com.valsafen.android.internal.player.track.texttrack.cue.list.compareCueByStartAndEndTime
import com.valsafen.android.internal.event.track.texttrack.AddCueEvent2
import com.valsafen.android.internal.event.track.texttrack.ChangeEvent2
import com.valsafen.android.internal.event.track.texttrack.CueChangeEvent
import com.valsafen.android.internal.event.track.texttrack.EnterCueEvent2
import com.valsafen.android.internal.event.track.texttrack.ExitCueEvent2
import com.valsafen.android.internal.event.track.texttrack.RemoveCueEvent2
import com.valsafen.android.internal.event.track.texttrack.UpdateCueEvent2
import com.valsafen.android.internal.util.containsExact
import java.util.ArrayList
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

open class TextTrackImpl (
    id: String? = null,
    uid: Int = TrackUidGenerator.nextTrackUid(),
    label: String? = null,
    language: String? = null,
    kind: String? = null,
    override val inBandMetadataTrackDispatchType: String? = null,
    override var readyState: TextTrackReadyState = TextTrackReadyState.NONE,
    override val type: TextTrackType = TextTrackType.NONE,
    override val source: String? = null,
    override val isForced: Boolean = false,
    override val captionChannel: Int? = null,
    private val adapter: Adapter
) : AbstractTrack(id, uid, label, language, kind), TextTrack {
    /**
     * The mode property reads and writes straight through this adapter, and the track keeps no
     * copy.
     */
    interface Adapter {
        var mode: TextTrackMode
    }
    override var mode: TextTrackMode
        get() = adapter.mode
        set(value) {
            adapter.mode = value
        }
    override val cues = TextTrackCueList()
    override val activeCues = TextTrackCueList()

    /**
     * An index into the list of cues, so everything before that index is definitely NOT active.
     */
    private var activeStartIndex: Int = 0

    fun addCue(cue: TextTrackCueBase) {
        cue.setTrack(this)
        val index = cues.add(cue)
        // A negative index means the cue list did not take the cue, so no event fires.
        if (index < 0) {
            return
        }
        // An insert before the scan index moves the index back so the next non-seek scan still
        // checks the new cue; for example, index 3 with activeStartIndex 5 sets it to 3.
        if (index < activeStartIndex) {
            activeStartIndex = index
        }

        dispatchEventSync(
            AddCueEvent2(
                type = TextTrackEventTypes.ADDCUE,
                currentDate = Date(),
                track = this,
                cue = cue,
            )
        )
    }

    fun addCues(cues: List<TextTrackCueBase>) {
        // Tells the cue list how many cues are coming before the loop adds them one by one.
        this.cues.beforeBulkAdd(cues.size)
        // Events are collected and fired only after every cue is in, so listeners see the whole
        // batch, and they all share one timestamp.
        val events = ArrayList<AddCueEvent2>(cues.size)
        val now = Date()
        cues.forEach { cue ->
            cue.setTrack(this@TextTrackImpl)
            val index = this@TextTrackImpl.cues.add(cue)
            if (index < 0) {
                return@forEach
            }
            if (index < activeStartIndex) {
                activeStartIndex = index
            }
            events.add(AddCueEvent2(
                type = TextTrackEventTypes.ADDCUE,
                currentDate = now,
                track = this@TextTrackImpl,
                cue = cue,
            ))
        }
        events.forEach { event -> dispatchEventSync(event) }
    }

    fun change() {
        // A disabled track makes the next scan start from the first cue.
        if (mode == TextTrackMode.DISABLED) {
            activeStartIndex = 0
        }

        dispatchEventSync(
            ChangeEvent2(
                type = TextTrackEventTypes.CHANGE,
                currentDate = Date(),
                track = this
            )
        )
    }

    fun cueChange() {
        dispatchEventSync(CueChangeEvent(TextTrackEventTypes.CUECHANGE, Date(), this))
    }

    /**
     * Reached from CueEvent.EnterEvent.dispatch after the cue's own enter call.
     */
    fun enterCue(cue: TextTrackCueBase) {
        activeCues.add(cue)
        dispatchEventSync(
            EnterCueEvent2(
                type = TextTrackEventTypes.ENTERCUE,
                currentDate = Date(),
                track = this,
                cue = cue
            )
        )
    }

    /**
     * Reached from CueEvent.ExitEvent.dispatch after the cue's own exit call.
     */
    fun exitCue(cue: TextTrackCueBase) {
        activeCues.remove(cue)
        dispatchEventSync(
            ExitCueEvent2(
                type = TextTrackEventTypes.EXITCUE,
                currentDate = Date(),
                track = this,
                cue = cue
            )
        )
    }

    /**
     * Mutates the given cue's time. This involves removing the cue from the cue list, changing the
     * time, and re-adding the cue. It also updates the activeCues list if necessary. If the cue
     * cannot be re-added, a remove event is emitted.
     */
    internal fun mutateCueTime(cue: TextTrackCueBase, block: () -> Unit) {
        require(cue.track == this)
        // A non-negative result means the cue was active and has to be put back into activeCues
        // after its times change.
        val mustUpdateActive = activeCues.remove(cue) >= 0
        val removedIndex = cues.remove(cue)
        check(removedIndex >= 0)
        // Removing an entry before the scan index shifts later cues left by one; for example,
        // removing index 2 with activeStartIndex 5 gives 4.
        if (removedIndex < activeStartIndex) {
            activeStartIndex--
        }

        // The times change only while the cue is out of the sorted list, so the list is never
        // ordered by stale values.
        block()

        val addedIndex = cues.add(cue)
        // If the list rejects the cue at its new times, the cue is detached and reported as
        // removed, and it is not restored to activeCues.
        if (addedIndex < 0) {
            cue.setTrack(null)
            dispatchEventSync(
                RemoveCueEvent2(
                    type = TextTrackEventTypes.REMOVECUE,
                    currentDate = Date(),
                    track = this,
                    cue = cue
                )
            )
            return
        }
        if (addedIndex < activeStartIndex) {
            activeStartIndex = addedIndex
        }
        if (mustUpdateActive) {
            activeCues.add(cue)
        }
    }

    fun removeAllCues() {
        // The cues are copied first because clear empties the list that the REMOVECUE events are
        // built from. Every cue is detached before any event fires.
        val toRemove = cues.asList().toList()
        toRemove.forEach { cue -> cue.setTrack(null) }
        cues.clear()
        activeCues.clear()
        activeStartIndex = 0

        toRemove.forEach { cue ->
            dispatchEventSync(
                RemoveCueEvent2(
                    type = TextTrackEventTypes.REMOVECUE,
                    currentDate = Date(),
                    track = this,
                    cue = cue
                )
            )
        }
    }

    fun removeCue(cue: TextTrackCueBase) {
        cue.setTrack(null)
        val index = cues.remove(cue)
        if (index < 0) {
            return
        }

        if (index < activeStartIndex) {
            activeStartIndex--
        }

        activeCues.remove(cue)

        dispatchEventSync(
            RemoveCueEvent2(
                type = TextTrackEventTypes.REMOVECUE,
                currentDate = Date(),
                track = this,
                cue = cue
            )
        )
    }

    /**
     * Removes all cues with an end time not greater than the given time.
     */
    fun removeCuesBefore(minimumEndTime: Double): List<TextTrackCueBase> {
        val toRemove = mutableListOf<TextTrackCueBase>()
        // The loop walks cues in start order. With bound 10 and cues (0-4), (2-12) and (10-15),
        // the first is collected, the second is kept, and the third stops the loop because it
        // starts at the bound.
        for (cue in cues.asList()) {
            if (cue.endTime <= minimumEndTime) {
                toRemove.add(cue)
            } else if (minimumEndTime <= cue.startTime) {
                // Other cues have higher start times
                break
            }
        }
        // Removal waits until the walk is done so the list is not changed mid-iteration. Each cue
        // goes through removeCue and so fires REMOVECUE.
        toRemove.forEach { cue -> this.removeCue(cue) }
        return toRemove
    }

    /**
     * Scans the cues of this track to figure out which cues are active and returns the time
     * at which another such scan must occur.
     */
    internal fun updateActiveCues(currentTime: Duration, isSeek: Boolean): Duration {
        // The result ends as the earliest of the active cues' end times and the next future cue's
        // start, or INFINITE if there are neither.
        var nextChangeTime = Duration.INFINITE

        val activeCuesList = activeCues.textTrackCueList
        var changed = false
        val currentTimeSecs = currentTime.toDouble(DurationUnit.SECONDS)
        // remove previously active cues if they've become inactive
        activeCuesList.retainAll {
            val cue = it
            val isActive = cue.isActiveAt(currentTimeSecs)
            if (isActive) {
                // found some active cues: they stay in the list
                nextChangeTime = nextChangeTime.coerceAtMost(cue.endTime.seconds)
            } else {
                changed = true
            }
            isActive
        }

        // find new cues that need to be activated
        val allCues = cues.asList()
        // if it's not a seek, start from last known index
        var i = when (isSeek) {
            true -> 0
            false -> activeStartIndex
        }
        while (i < allCues.size) {
            val cue = allCues[i]
            val start = cue.startTime.seconds
            // Example: at 12s with cues starting at 5, 10 and 20, the loop checks the first two,
            // stops at the 20s cue, sets activeStartIndex to 2 and caps nextChangeTime at 20s.
            if (start > currentTime) {
                nextChangeTime = nextChangeTime.coerceAtMost(cue.startTime.seconds)
                // cues are ordered by start time, so the next ones start even later
                break
            }
            if (cue.isActiveAt(currentTimeSecs)) {
                // containsExact skips cues that the first pass kept, so no cue is added twice.
                if (!activeCuesList.containsExact(cue)) {
                    changed = true
                    activeCuesList.add(cue)
                }
                nextChangeTime = nextChangeTime.coerceAtMost(cue.endTime.seconds)
            }
            i++
        }
        // Every cue before i starts at or before currentTime, so the next non-seek scan resumes
        // here.
        activeStartIndex = i
        if (changed) {
            // New cues were appended at the end, so sorting restores start-and-end-time order.
            activeCuesList.sortWith(compareCueByStartAndEndTime)
        }

        return nextChangeTime
    }

    /**
     * Only fires UPDATECUE and leaves cue order alone; time changes that affect order go through
     * mutateCueTime.
     */
    fun updateCue(cue: TextTrackCueBase) {
        dispatchEventSync(
            UpdateCueEvent2(
                type = TextTrackEventTypes.UPDATECUE,
                currentDate = Date(),
                track = this,
                cue = cue
            )
        )
    }
}
