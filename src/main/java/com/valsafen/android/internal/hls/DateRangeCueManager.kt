package com.valsafen.android.internal.hls

import android.util.Log
import androidx.media3.common.Timeline as v0
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import com.valsafen.android.api.player.track.texttrack.TextTrackKind
import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState
import com.valsafen.android.api.player.track.texttrack.TextTrackType
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.texttrack.TextTrackCueUpdater
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl
import com.valsafen.android.internal.player.track.texttrack.cue.DateRangeCueImpl
import com.valsafen.android.internal.player.track.texttrack.list.TextTrackList
import com.valsafen.android.internal.util.Logger2
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Monitors the incoming HLS manifests for `#EXT-X-DATERANGE` tags and manages their lifecycles
 * for the date-range track.
 */
internal class DateRangeCueManager(
    private val textTrackList: TextTrackList,
    private val textTrackCueUpdater: TextTrackCueUpdater,
) {

    /**
     * Example: a window starting at 1,000,000 ms, a START-DATE of 1,012,500 ms and a window
     * position of 60,000 ms give a cue start of (12,500 + 60,000) / 1000 = 72.5 s.
     */
    private companion object {
        /** Marks an end time that is not known. */
        private const val TIME_UNSET = -9223372036854775807L

        /** Parses the attributes of an `#EXT-X-DATERANGE` tag, throwing when the tag is invalid. */
        internal fun parseDateRangeTag(s: String): DateRangeTag {
            // Only names starting with X- are kept here; a repeated name keeps its last value.
            val customAttributes = mutableMapOf<String, Any>()

            var id: String? = null
            var attributeClass: String? = null
            var startDate: Date? = null
            var endDate: Date? = null
            var duration: Double? = null
            var plannedDuration: Double? = null
            var endOnNext = false
            var scte35Cmd: ByteArray? = null
            var scte35Out: ByteArray? = null
            var scte35In: ByteArray? = null

            // Text the regex does not match is skipped silently. If an attribute appears twice,
            // the later one wins.
            attributeRegex.findAll(s).forEach { matchResult ->
                val (name, value, quoted) = matchResult.destructured

                when (name) {
                    "ID" -> id = quoted
                    "CLASS" -> attributeClass = quoted
                    "START-DATE" -> startDate = Date(Util.parseXsDateTime(quoted))
                    "END-DATE" -> endDate = Date(Util.parseXsDateTime(quoted))
                    "DURATION" -> duration = value.toDoubleOrNull()
                    "PLANNED-DURATION" -> plannedDuration = value.toDoubleOrNull()
                    "END-ON-NEXT" -> endOnNext = value == "YES"
                    "SCTE35-CMD" -> scte35Cmd = parseHexString(value)
                    "SCTE35-OUT" -> scte35Out = parseHexString(value)
                    "SCTE35-IN" -> scte35In = parseHexString(value)
                    else -> if (name.startsWith("X-")) {
                        // A custom value that is neither quoted, hex nor numeric throws, which
                        // rejects the whole tag.
                        customAttributes[name] = parseCustomAttributeValue(value, quoted)
                    }
                }
            }

            // These throw IllegalStateException; extract catches it and skips just this tag.
            if (id == null) {
                error("#EXT-X-DATERANGE must have ID attribute")
            }
            if (startDate == null) {
                error("#EXT-X-DATERANGE must have START-DATE attribute")
            }

            return DateRangeTag(
                id = id!!,
                attributeClass = attributeClass,
                startDate = startDate!!,
                endDate = endDate,
                duration = duration,
                plannedDuration = plannedDuration,
                endOnNext = endOnNext,
                scte35Cmd = scte35Cmd,
                scte35Out = scte35Out,
                scte35In = scte35In,
                customAttributes = DateRangeCueImpl.CustomAttributesImpl(customAttributes),
            )
        }

        /**
         * Computes the cue's start and end times (in seconds) relative to the media timeline.
         *
         * HLS date ranges are anchored in wall-clock (program date-time) time, so they need to be
         * offset by the PDT of the playlist's start.
         */
        private fun computeCueTimes(
            startDate: Date,
            endDate: Date?,
            duration: Double?,
            windowAbsolutePositionMs: Long,
            windowStartTimeMs: Long,
        ): Pair<Double, Double> {
            val startMs = startDate.time
            // END-DATE takes precedence over DURATION. For example, DURATION=18.5 adds 18,500 ms
            // to the start.
            val endMs = when {
                endDate != null -> endDate.time
                duration != null -> duration.toDuration(DurationUnit.SECONDS).inWholeMilliseconds + startMs
                else -> TIME_UNSET
            }
            val cueStartTime = (startMs - windowStartTimeMs + windowAbsolutePositionMs)
                .milliseconds.toDouble(DurationUnit.SECONDS)
            // Without END-DATE or DURATION the cue is open-ended, so its end time is +infinity.
            val cueEndTime = if (endMs != TIME_UNSET) {
                (endMs - windowStartTimeMs + windowAbsolutePositionMs)
                    .milliseconds.toDouble(DurationUnit.SECONDS)
            } else {
                Double.POSITIVE_INFINITY
            }
            return Pair(cueStartTime, cueEndTime)
        }
    }

    // A cue does not always have an end date or duration, so END-ON-NEXT cues are kept here
    // until the next cue in the same CLASS is added.
    private val pendingEndOnNextCues = mutableMapOf<String, DateRangeCueImpl>()

    /**
     * Reset to HIDDEN whenever a new track is created.
     */
    internal var mode = TextTrackMode.HIDDEN

    var track: TextTrackImpl? = null
        private set

    /**
     * Extracts `#EXT-X-DATERANGE` tags into the date-range track, adding new cues and updating
     * existing ones using the given window.
     */
    fun extract(window: v0.Window, windowAbsolutePositionMs: Long) {
        // Windows whose manifest is not an HlsManifest add no cues.
        val manifest = window.manifest as? HlsManifest ?: return
        extract(manifest.mediaPlaylist, windowAbsolutePositionMs, window.windowStartTimeMs)
    }

    /** Removes the date-range track and clears any pending cue state. */
    fun reset() {
        // Pending END-ON-NEXT cues are dropped even when no track exists.
        pendingEndOnNextCues.clear()
        // Detach the track from the list and the cue updater before emptying it.
        track?.let { track ->
            textTrackList.removeTrack(track)
            textTrackCueUpdater.removeTrack(track)
            track.cues.clear()
            track.activeCues.clear()
            this.track = null
        }
    }

    /**
     * Every call rescans all tags of the playlist. IDs already on the track update their cue
     * instead of adding a duplicate.
     */
    fun extract(
        mediaPlaylist: HlsMediaPlaylist,
        windowAbsolutePositionMs: Long,
        windowStartTimeMs: Long,
    ) {
        for (tagLine in mediaPlaylist.tags) {
            if (!tagLine.startsWith(EXT_X_DATERANGE)) continue
            // A tag that fails to parse is logged and skipped, and the remaining tags are still
            // processed.
            val tag = try {
                parseDateRangeTag(tagLine.removePrefix(EXT_X_DATERANGE))
            } catch (e: Exception) {
                if (Logger2.isTagEnabled("THEO_Media3")) {
                    val message = "Skipping invalid #EXT-X-DATERANGE tag: $e"
                    Log.d("THEO_Media3", message)
                    Logger2.dispatchLog(Log.DEBUG, "THEO_Media3", message)
                }
                continue
            }
            // Only this class adds cues to the track, so every cue on it is a DateRangeCueImpl.
            val existingCue = track?.cues?.getCueById(tag.id)?.let { it as DateRangeCueImpl }
            if (existingCue != null) {
                // A DATERANGE with the same ID overrides and updates any previous instance.
                val (_, cueEndTimeFromTag) = computeCueTimes(
                    tag.startDate,
                    tag.endDate,
                    tag.duration,
                    windowAbsolutePositionMs,
                    windowStartTimeMs,
                )
                // A finite end time that is already set is kept. The tag's end only fills in an
                // open-ended cue, and the start time never changes.
                val cueEndTime = existingCue.endTime.takeIf { it.isFinite() } ?: cueEndTimeFromTag
                // Attributes missing from the repeated tag keep their earlier values, so a later
                // tag cannot clear them.
                val endDate = tag.endDate ?: existingCue.endDate
                val duration = tag.duration ?: existingCue.duration
                val plannedDuration = tag.plannedDuration ?: existingCue.plannedDuration
                existingCue.update(
                    endTime = cueEndTime,
                    endDate = endDate,
                    duration = duration,
                    plannedDuration = plannedDuration,
                )
                // The update may have set an end date, which changes whether the cue still waits
                // for END-ON-NEXT.
                resolveEndOnNext(existingCue, windowAbsolutePositionMs, windowStartTimeMs)
            } else {
                val (cueStartTime, cueEndTime) = computeCueTimes(
                    tag.startDate,
                    tag.endDate,
                    tag.duration,
                    windowAbsolutePositionMs,
                    windowStartTimeMs,
                )
                val newCue = DateRangeCueImpl(
                    uid = TrackUidGenerator.nextCueUid(),
                    id = tag.id,
                    startTime = cueStartTime,
                    endTime = cueEndTime,
                    attributeClass = tag.attributeClass,
                    startDate = tag.startDate,
                    endDate = tag.endDate,
                    duration = tag.duration,
                    plannedDuration = tag.plannedDuration,
                    isEndOnNext = tag.endOnNext,
                    scte35Cmd = tag.scte35Cmd,
                    scte35Out = tag.scte35Out,
                    scte35In = tag.scte35In,
                    customAttributes = tag.customAttributes,
                )
                // Resolved before the cue joins the track, so an earlier pending cue of the same
                // CLASS can be ended by it.
                resolveEndOnNext(newCue, windowAbsolutePositionMs, windowStartTimeMs)
                // The track is created with the first valid cue. A playlist without date ranges
                // adds no track.
                if (track == null) {
                    mode = TextTrackMode.HIDDEN
                    val newTrack = TextTrackImpl(
                        null,
                        0,
                        null,
                        null,
                        TextTrackKind.METADATA.type,
                        null,
                        TextTrackReadyState.LOADED,
                        TextTrackType.DATERANGE,
                        null,
                        false,
                        adapter = TrackModeAdapter(this),
                    )
                    track = newTrack
                    textTrackList.addTrack(newTrack)
                    textTrackCueUpdater.addTrack(newTrack)
                }
                track!!.addCue(newCue)
            }
        }
    }

    /**
     * If a cue is marked as `END-ON-NEXT`, it is ended when the next cue in the same `CLASS` is added.
     */
    fun resolveEndOnNext(
        cue: DateRangeCueImpl,
        windowAbsolutePositionMs: Long,
        windowStartTimeMs: Long,
    ) {
        // Cues without a CLASS never take part in END-ON-NEXT.
        val attributeClass = cue.attributeClass ?: return
        // At most one cue per CLASS waits here.
        val pendingCue = pendingEndOnNextCues[attributeClass]?.let { pendingCue ->
            if (!pendingCue.isEndOnNext || pendingCue.endDate != null) {
                // The pending cue no longer waits for a later cue to end it.
                pendingEndOnNextCues.remove(attributeClass)
                null
            } else if (pendingCue.id == cue.id || pendingCue.startDate >= cue.startDate) {
                // This cue does not end the pending cue, which stays pending.
                pendingCue
            } else {
                // Finish the pending cue with this upcoming one as an end marker.
                val (_, cueEndTime) = computeCueTimes(
                    pendingCue.startDate,
                    cue.startDate,
                    pendingCue.duration,
                    windowAbsolutePositionMs,
                    windowStartTimeMs,
                )
                // The pending cue now ends where this cue starts. For example, a pending start of
                // 10 s and a next start 8 s later give an end of 18 s.
                pendingCue.update(
                    endTime = cueEndTime,
                    endDate = cue.startDate,
                )
                pendingEndOnNextCues.remove(attributeClass)
                null
            }
        }

        // A cue that is itself the pending one is neither searched for again nor stored again.
        if (cue.isEndOnNext && cue.endDate == null && cue.id != pendingCue?.id) {
            // The first matching cue in list order becomes the end marker.
            val nextCueQuery = track?.cues?.asList()
                ?.find { comparedCue ->
                    val comparedCue = comparedCue as DateRangeCueImpl
                    comparedCue.attributeClass == attributeClass &&
                        comparedCue.id != cue.id &&
                        comparedCue.startDate > cue.startDate
                } as? DateRangeCueImpl
            if (nextCueQuery != null) {
                // A later cue of the same CLASS is already known, so it ends this cue.
                val (_, cueEndTime) = computeCueTimes(
                    cue.startDate,
                    nextCueQuery.startDate,
                    cue.duration,
                    windowAbsolutePositionMs,
                    windowStartTimeMs,
                )
                cue.update(
                    endTime = cueEndTime,
                    endDate = nextCueQuery.startDate,
                )
            } else {
                // Only one cue per CLASS may wait; while another is still pending, this cue is not
                // stored.
                if (pendingCue == null) pendingEndOnNextCues[attributeClass] = cue
            }
        }
    }
}
