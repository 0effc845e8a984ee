package com.valsafen.android.internal.player.track.texttrack

import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.PlayEvent
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.event.player.SeekingEvent
import com.valsafen.android.api.event.track.texttrack.AddCueEvent
import com.valsafen.android.api.event.track.texttrack.ChangeEvent
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes
import com.valsafen.android.api.event.track.texttrack.UpdateCueEvent
import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.internal.player.ContentPlayer
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueBase
import com.valsafen.android.internal.player.track.texttrack.cue.isActiveAt
import com.valsafen.android.api.event.Event as BaseEvent
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * This class is responsible for dispatching appropriate CueEnter and CueExit events on cues, depending on the enabled tracks of the player.
 * It makes use of event handlers for player and active text track changes.
 */
open class TextTrackCueUpdater(
    internal val player: ContentPlayer,
    /**
     * Specifies the coroutine dispatcher to be used for the internal coroutine scope in which the TimeMarchesOn algorithm
     * logic is running.
     */
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    private val tracks: MutableList<TextTrackImpl> = mutableListOf()
    internal var enabledTracks: List<TextTrackImpl> = emptyList()

    internal var hasStarted: Boolean = false
    private var hasSeeked: Boolean = false

    private var timeMarchesOnJob: Job? = null

    private var lastUpdateTime: Duration = Duration.ZERO
    private val lastCurrentCues: MutableList<TextTrackCueBase> = mutableListOf()
    private val newlyIntroducedCues: MutableSet<TextTrackCueBase> = mutableSetOf()

    internal val nextChangeTimeFlow = MutableStateFlow(Duration.ZERO)
    internal val nextChangeTime: Duration
        get() = nextChangeTimeFlow.value

    private val scope: CoroutineScope = CoroutineScope(dispatcher)

    private val handleTrackModeChange: EventListener<ChangeEvent> = EventListener { event -> onTrackModeChange(event) }
    private val handleAddCue: EventListener<AddCueEvent> = EventListener { event -> onAddCue(event) }
    private val handleRemoveCue: EventListener<RemoveCueEvent> = EventListener { event -> onRemoveCue(event) }
    private val handleUpdateCue: EventListener<UpdateCueEvent> = EventListener { event -> onUpdateCue(event) }

    private val handleTimeUpdate: EventListener<BaseEvent<*>> = EventListener { event -> onTimeUpdate(event) }
    private val handlePlay: EventListener<PlayEvent> = EventListener { event -> onPlay(event) }
    private val handleSeeking: EventListener<SeekingEvent> = EventListener { event -> onSeeking(event) }

    init {
        player.addEventListener(PlayerEventTypes.PLAY, handlePlay)
        player.addEventListener(PlayerEventTypes.TIMEUPDATE, handleTimeUpdate)
        player.addEventListener(PlayerEventTypes.PLAYING, handleTimeUpdate)
        player.addEventListener(PlayerEventTypes.PAUSE, handleTimeUpdate)
        player.addEventListener(PlayerEventTypes.SEEKING, handleSeeking)
        player.addEventListener(PlayerEventTypes.SEEKED, handleTimeUpdate)

        // Start the time marches on loop if playback has started and tracks are enabled.
        scheduleTimeMarchesOn()
    }

    private fun scheduleTimeMarchesOn() {
        // The loop needs a PLAY event and at least one enabled track; reset clears the first
        // condition again.
        if (!hasStarted) return
        if (enabledTracks.isEmpty()) return

        val job = timeMarchesOnJob
        // A new loop starts only if none is running, so two loops never drive the same state.
        if (job == null || !job.isActive) {
            timeMarchesOnJob = scope.launch {
                timeMarchesOnLoop()
            }
        }
    }

    private suspend fun timeMarchesOnLoop() {
        coroutineScope {
            while (isActive) {
                // Wait for the next frame and run the algorithm once the next relevant change time is reached.
                nextFrame()
                // A cached change time of zero makes this true on every frame until the algorithm
                // stores a new value.
                if (player.currentTime.seconds >= nextChangeTimeFlow.value) {
                    timeMarchesOn()
                }
            }
        }
    }

    private fun onSeeking(event: SeekingEvent?) {
        // Reset relevant state variables
        hasSeeked = true
        // Zero makes the first check after seeking run the algorithm.
        nextChangeTimeFlow.value = Duration.ZERO

        // Suspend everything until seeking is finished
        timeMarchesOnJob?.cancel()
        timeMarchesOnJob = null
    }

    private fun onPlay(event: PlayEvent) {
        hasStarted = true
        // The flag must be set first, or timeMarchesOn returns early. The algorithm then runs once
        // immediately and the loop starts unless paused.
        handleTimeUpdate.handleEvent(event)
    }

    private fun updateNextChangeTime(cue: TextTrackCueBase) {
        // Zero already makes the next loop iteration run the algorithm, so no earlier change time
        // can be cached.
        if (nextChangeTimeFlow.value == Duration.ZERO) return

        val currentTime = player.currentTime.seconds

        if (cue.isActive != cue.isActiveAt(currentTime.toDouble(DurationUnit.SECONDS))) {
            // The active status for a cue has become incorrect; invalidate cached next change time:
            // - upon next update, we'll automatically change its active status and dispatch an event
            // - so, those events won't be missed if the time speeds on and lands after this new cue.endTime
            nextChangeTimeFlow.value = Duration.ZERO
        } else {
            // This only lowers the cached time, and a qualifying start wins over the end. For
            // example, with the last update at 10 s and the cached change at 15 s, a cue starting
            // at 12 s moves it to 12 s.
            if (lastUpdateTime < cue.startTime.seconds && cue.startTime.seconds < nextChangeTimeFlow.value) {
                nextChangeTimeFlow.value = cue.startTime.seconds
            } else if (lastUpdateTime < cue.endTime.seconds && cue.endTime.seconds < nextChangeTimeFlow.value) {
                nextChangeTimeFlow.value = cue.endTime.seconds
            }
        }
    }

    private fun onTimeUpdate(event: BaseEvent<*>) {
        timeMarchesOn()
        // While seeking or paused, the algorithm runs only on player and track events, not per
        // frame.
        if (player.isSeeking || player.isPaused) {
            // Suspend everything
            timeMarchesOnJob?.cancel()
            timeMarchesOnJob = null
        } else {
            scheduleTimeMarchesOn()
        }
    }

    private fun onTrackModeChange(event: ChangeEvent?) {
        // The enabled set and newly introduced cues must be updated before the algorithm runs, or
        // the mode change is seen one run late.
        updateEnabledTracks()
        timeMarchesOn()
        if (player.isSeeking || player.isPaused) {
            // Suspend everything
            timeMarchesOnJob?.cancel()
            timeMarchesOnJob = null
        } else {
            scheduleTimeMarchesOn()
        }
    }

    fun addTrack(track: TextTrackImpl) {
        // Each track must have cue lists and may be added only once; violations throw
        // IllegalStateException.
        checkNotNull(track.cues)
        checkNotNull(track.activeCues)
        check(!tracks.contains(track))
        tracks.add(track)

        track.addEventListener(TextTrackEventTypes.CHANGE, handleTrackModeChange)

        // A disabled track only gets the mode listener; its cue listeners are attached when it
        // becomes enabled.
        if (track.mode != TextTrackMode.DISABLED) {
            updateEnabledTracks()
        }
    }

    fun removeTrack(track: TextTrackImpl) {
        tracks.remove(track)
        track.removeEventListener(TextTrackEventTypes.CHANGE, handleTrackModeChange)

        // For an enabled track this detaches its cue listeners, since it is no longer in the list.
        if (track.mode != TextTrackMode.DISABLED) {
            updateEnabledTracks()
        }
    }

    private fun updateEnabledTracks() {
        val oldEnabledTracks = enabledTracks
        enabledTracks = tracks.filter { it.mode != TextTrackMode.DISABLED }

        // If the enabled tracks have changed, then remove all now-disabled cues from lastCurrentCues,
        // and add all now-enabled cues into newlyIntroducedCues, so that the "time marches on"
        // algorithm can fire the cue events appropriately.
        for (oldTrack in oldEnabledTracks) {
            if (oldTrack !in enabledTracks) {
                oldTrack.removeEventListener(TextTrackEventTypes.ADDCUE, handleAddCue)
                oldTrack.removeEventListener(TextTrackEventTypes.REMOVECUE, handleRemoveCue)
                oldTrack.removeEventListener(TextTrackEventTypes.UPDATECUE, handleUpdateCue)
                oldTrack.cues.asList().let { cues ->
                    if (cues.isNotEmpty()) {
                        lastCurrentCues.removeAll(cues)
                        newlyIntroducedCues.removeAll(cues)

                        // Update scheduling
                        scheduleTimeMarchesOn()
                    }
                }
            }
        }

        for (newTrack in enabledTracks) {
            if (newTrack !in oldEnabledTracks) {
                newTrack.addEventListener(TextTrackEventTypes.ADDCUE, handleAddCue)
                newTrack.addEventListener(TextTrackEventTypes.REMOVECUE, handleRemoveCue)
                newTrack.addEventListener(TextTrackEventTypes.UPDATECUE, handleUpdateCue)
                newTrack.cues.asList().let { cues ->
                    if (cues.isNotEmpty()) {
                        newlyIntroducedCues.addAll(cues)
                        // Update scheduling
                        scheduleTimeMarchesOn()
                    }
                }
            }
        }
    }

    /**
     * This gives a fixed cuechange order across affected tracks.
     */
    private class UidComparator : Comparator<TextTrackImpl> {
        override fun compare(o1: TextTrackImpl, o2: TextTrackImpl): Int {
            return compareValues(o1.uid, o2.uid)
        }
    }

    private fun addCueIfActiveBetween(lastTime: Duration, newPlayerTime: Duration, set: MutableSet<TextTrackCueBase>, cue: TextTrackCueBase): Boolean {
        if ((cue.startTime.seconds > lastTime) && (cue.endTime.seconds <= newPlayerTime)) {
            set.add(cue)
            return true
        }
        return false
    }

    private fun containsCue(set: MutableSet<TextTrackCueBase>, it: TextTrackCueBase): Boolean {
        return set.contains(it)
    }

    fun timeMarchesOn() {
        if (!hasStarted) return

        if (enabledTracks.isEmpty()) return

        val playerIsSeeking = player.isSeeking
        if (playerIsSeeking) return

        val oldEnabledTracks = enabledTracks
        val previousUpdateTime = lastUpdateTime

        val newPlayerTime = player.currentTime.seconds
        // A seek or a large backwards jump counts as seeking, unless the time has only moved slightly forward.
        var seeking = hasSeeked || (newPlayerTime - previousUpdateTime) < -TIME_MARCHES_ON_SEEK_FUDGE_FACTOR
        // A forward move under 100 ms right after a seek is still handled as normal playback. For
        // example, 10.00 s to 10.05 s fires events for cues in between.
        if (seeking && newPlayerTime > previousUpdateTime && (newPlayerTime - previousUpdateTime) < TIME_MARCHES_ON_SEEK_FUDGE_FACTOR) {
            seeking = false
        }
        hasSeeked = false

        // Update the active cues of every enabled track and determine the earliest upcoming change.
        val currentCues = mutableSetOf<TextTrackCueBase>()
        // If no enabled track reports a change, this stays infinite and the loop keeps waiting for
        // frames without running the algorithm until some event resets the cached time to zero.
        var nextChangeTime = Duration.INFINITE
        for (track in oldEnabledTracks) {
            // Each track updates its own active cues and returns its next change time; the
            // earliest across tracks is kept.
            nextChangeTime = minOf(nextChangeTime, track.updateActiveCues(newPlayerTime, seeking))
            currentCues += track.activeCues.asList()
        }

        // Let last relevant cues be the value of the last update cues, extended with cues around the elapsed interval.
        val lastRelevantCues = lastCurrentCues.toMutableSet()
        if (!seeking) {
            oldEnabledTracks.forEach { track ->
                collectCuesBetween(track, previousUpdateTime - FUDGE_FACTOR, newPlayerTime, lastRelevantCues)
            }
        }

        // Keep only the last relevant cues that are not also current cues.
        lastRelevantCues.removeAll { containsCue(currentCues, it) }

        // Move cues that both started and ended since the last update to the missed cues.
        val missedCues = mutableSetOf<TextTrackCueBase>()
        if (!seeking) {
            // A cue counts as missed only if it starts strictly after the previous update and ends
            // at or before the new time. For example, from 10 s to 12 s, a cue 10.5–11.5 s is
            // missed, but a cue starting at exactly 10 s is not.
            lastRelevantCues.removeAll { addCueIfActiveBetween(previousUpdateTime, newPlayerTime, missedCues, it) }
        }
        // Cues introduced since the last update get no enter/exit pair for the skipped interval.
        missedCues.removeAll(newlyIntroducedCues)
        newlyIntroducedCues.clear()

        val events = mutableListOf<CueEvent>()

        val changedTracks = mutableSetOf<TextTrackImpl>()

        // Missed cues get an enter (if not yet active) followed by an exit.
        for (cue in missedCues) {
            if (!cue.isActive) {
                events += CueEvent.EnterEvent(cue)
            }
            events += CueEvent.ExitEvent(cue)
        }

        // For old cues, dispatch exits for those that are still flagged active.
        for (cue in lastRelevantCues) {
            if (cue.isActive) {
                events += CueEvent.ExitEvent(cue)
            }
        }

        // For current cues, dispatch enters for those that are not yet flagged active.
        for (cue in currentCues) {
            if (!cue.isActive) {
                events += CueEvent.EnterEvent(cue)
            }
        }

        events.sortWith(CueEvent.comparator) // stable sort

        // Dispatch the events and remember which tracks were affected.
        for (event in events) {
            event.dispatch()

            // Cues without a track are dispatched but trigger no cuechange.
            event.cue.track?.let { changedTracks.add(it) }
        }

        // Fire a cuechange on each affected track, in order of their uid.
        for (track in changedTracks.sortedWith(UidComparator())) {
            track.cueChange()
        }

        // Last relevant cues is now current cues.
        lastUpdateTime = newPlayerTime
        lastCurrentCues.clear()
        lastCurrentCues.addAll(currentCues)

        // For automatic scheduling
        nextChangeTimeFlow.value = nextChangeTime
    }

    fun destroy() {
        player.removeEventListener(PlayerEventTypes.PLAY, handlePlay)
        player.removeEventListener(PlayerEventTypes.TIMEUPDATE, handleTimeUpdate)
        player.removeEventListener(PlayerEventTypes.PLAYING, handleTimeUpdate)
        player.removeEventListener(PlayerEventTypes.PAUSE, handleTimeUpdate)
        player.removeEventListener(PlayerEventTypes.SEEKING, handleSeeking)
        player.removeEventListener(PlayerEventTypes.SEEKED, handleTimeUpdate)
        // After the scope is cancelled, new loops are cancelled on launch, so the instance cannot
        // be restarted.
        reset()

        // Clean up coroutines
        scope.cancel()
    }

    /**
     * This is open so the per-frame wait can be replaced.
     */
    open suspend fun nextFrame() {
        awaitFrame()
    }

    fun reset() {
        lastCurrentCues.clear()
        // The list is copied and cleared before each removeTrack call, so tracks.remove does
        // nothing and updateEnabledTracks sees no enabled tracks, detaching the cue listeners from
        // every formerly enabled track.
        val oldTracks = tracks.toList()
        tracks.clear()
        oldTracks.forEach { removeTrack(it) }
        enabledTracks = emptyList()

        // Reset scheduling
        timeMarchesOnJob?.cancel()
        timeMarchesOnJob = null
        lastUpdateTime = Duration.ZERO
        nextChangeTimeFlow.value = Duration.ZERO
        hasStarted = false
        hasSeeked = false
    }

    private fun onAddCue(event: AddCueEvent) {
        // Cues of other types are ignored here and in the other cue handlers.
        val cue = event.cue as? TextTrackCueBase ?: return
        newlyIntroducedCues.add(cue)
        updateNextChangeTime(cue)
        scheduleTimeMarchesOn()
    }

    private fun onRemoveCue(event: RemoveCueEvent) {
        val cue = event.cue as? TextTrackCueBase ?: return
        // A removed cue leaves both bookkeeping sets, so later runs do not dispatch exits for it
        // from them.
        lastCurrentCues.remove(cue)
        newlyIntroducedCues.remove(cue)
        updateNextChangeTime(cue)
        scheduleTimeMarchesOn()
    }

    private fun onUpdateCue(event: UpdateCueEvent) {
        val cue = event.cue as? TextTrackCueBase ?: return
        updateNextChangeTime(cue)
        scheduleTimeMarchesOn()
    }

    companion object {
        val TIME_MARCHES_ON_SEEK_FUDGE_FACTOR: Duration = 100.milliseconds
        val FUDGE_FACTOR: Duration = 6.seconds
    }
}

// Adds the cues of the track that overlap the given interval to the result.
private fun collectCuesBetween(track: TextTrackImpl, from: Duration, to: Duration, result: MutableSet<TextTrackCueBase>) {
    for (cue in track.cues.asList()) {
        // Both bounds are inclusive. A cue 4–5 s overlaps a window starting at 5 s.
        if (cue.endTime.seconds >= from && cue.startTime.seconds <= to) {
            result.add(cue)
        }
    }
}
