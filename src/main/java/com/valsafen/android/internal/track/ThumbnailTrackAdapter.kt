/*
 * Turns the thumbnail tiles of a DASH manifest into metadata text-track cues, one cue for each
 * thumbnail cell within a tile image. On each timeline update, handleTimeLineUpdate cancels the
 * running update and launches a new coroutine that first waits for it. That coroutine runs
 * collectThumbnailCues on the IO dispatcher, which walks every period's segment index, and
 * createThumbnailCues splits each tile into grid cells addressed by #xywh fragments. The cues go
 * into the single TextTrackImpl built at construction, which links back to this adapter. Failures
 * in the shared scope reach ThumbnailErrorHandler, and destroy cancels both the pending job and
 * the scope.
 */
package com.valsafen.android.internal.track

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.dash.DashSegmentIndex
import androidx.media3.exoplayer.dash.manifest.AdaptationSet
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.Descriptor
import androidx.media3.exoplayer.dash.manifest.Period
import androidx.media3.exoplayer.dash.manifest.Representation
import com.valsafen.android.api.player.track.texttrack.TextTrackKind
import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState
import com.valsafen.android.api.player.track.texttrack.TextTrackType
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueBase
import com.valsafen.android.internal.util.Logger2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ThumbnailTrackAdapter(
        trackGroup: Tracks.Group,
) : TextTrackImpl.Adapter {
    /**
     * Only the group's first format is read: its id and language name the track, and the group id
     * is matched against adaptation set ids when collecting cues.
     */
    val mediaTrackGroup = trackGroup.mediaTrackGroup
    // Create a track for the thumbnail engine to store track information in and link it to this adapter
    val track: TextTrackImpl = createTrack()
    /**
     * Latest launched update, kept so the next update can cancel and join it; null until the first
     * timeline update.
     */
    var updateJob: Job? = null
    val exceptionHandler: CoroutineExceptionHandler = ThumbnailErrorHandler(this)
    /**
     * SupervisorJob keeps one failed update from cancelling the scope, so later updates can still
     * run; their exceptions go to exceptionHandler.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob() + exceptionHandler)
    /**
     * Runs during construction and reads mediaTrackGroup, so that field must stay declared above
     * track; the track starts with readyState LOADED.
     */
    private fun createTrack() =
            TextTrackImpl(
                    mediaTrackGroup.getFormat(0).id,
                    TrackUidGenerator.nextTrackUid(),
                    "thumbnails",
                    mediaTrackGroup.getFormat(0).language,
                    TextTrackKind.METADATA.type,
                    "",
                    TextTrackReadyState.LOADED,
                    TextTrackType.NONE,
                    null,
                    false,
                    adapter = this
            )

    /**
     * Cues come only from segments whose clipped end is at or after lastTileStartTime, so tiles
     * older than the last existing cue are not rebuilt. A period is skipped when it has no
     * matching adaptation set, no representation or no segment index.
     */
    fun collectThumbnailCues(
            window: Timeline.Window,
            manifest: DashManifest,
            lastTileStartTime: Duration
    ): MutableList<TextTrackCueBase> {
        val result = mutableListOf<TextTrackCueBase>()
        for (periodIndex: Int in 0 until manifest.periodCount) {
            val period: Period = manifest.getPeriod(periodIndex)

            // Matches by comparing the adaptation set id as a string with the track group id,
            // falling back to the first image-type set of that period.
            var adaptationSet: AdaptationSet? =
                    period.adaptationSets.firstOrNull { it.id.toString() == mediaTrackGroup.id }
            if (adaptationSet == null) {
                // Fall back to the image type adaptation set
                adaptationSet = period.adaptationSets.firstOrNull { it.type == C.TRACK_TYPE_IMAGE }
                if (adaptationSet == null) {
                    continue
                }
            }
            val representation: Representation = adaptationSet.representations.firstOrNull() ?: continue

            val segmentIndex: DashSegmentIndex? = representation.index

            if (segmentIndex == null) {
                continue
            }
            // Base url against which the tile urls are resolved, empty if there is none
            val baseUrl: String = representation.baseUrls.firstOrNull()?.url ?: ""

            // These are the pixel sizes of the whole tile image, not of one thumbnail.
            val amountOfThumbnailsWidth: Int = representation.format.width
            val amountOfThumbnailsHeight: Int = representation.format.height

            // Stays 1x1 unless a property with a tile scheme has a value of the form WxH; the
            // first parsable one wins, e.g. "10x5" gives 10 columns and 5 rows.
            var thumbnailTileGrid: Pair<Int, Int> = Pair(1, 1)
            for (resourceProperty: Descriptor in representation.essentialProperties) {
                if (resourceProperty.schemeIdUri.startsWith(
                                ThumbnailConstants.THUMBNAIL_TILE_SCHEME_ID_URI,
                                ignoreCase = true
                        ) ||
                                resourceProperty.schemeIdUri.startsWith(
                                        ThumbnailConstants
                                                .INVALIDLY_USED_SCHEME_ID_OF_DASH_IF_SAMPLE_STREAMS,
                                        ignoreCase = true
                                )
                ) {
                    // Found our property
                    val match: MatchResult =
                            ThumbnailConstants.THUMBNAIL_DIMENSION_REGEX.find(
                                    resourceProperty.value ?: ""
                            )
                                    ?: continue
                    thumbnailTileGrid =
                            Pair(
                                    match.groupValues[1].toInt(),
                                    match.groupValues[2].toInt(),
                            )
                    break
                }
            }

            val periodStartMs: Duration = period.startMs.milliseconds
            val periodDurationMs: Long = manifest.getPeriodDurationMs(periodIndex)
            // A period duration of C.TIME_UNSET means an open-ended period, so tile ends are not
            // clipped.
            val periodEndTime: Duration =
                    if (periodDurationMs == C.TIME_UNSET) {
                        Duration.INFINITE
                    } else {
                        periodStartMs + periodDurationMs.milliseconds
                    }

            // The period duration in microseconds and the window's Unix time, converted from ms to
            // µs, decide which segments are available, which matters for live streams.
            val timeUs: Long = manifest.getPeriodDurationUs(periodIndex)
            var segmentIndexNr: Long = segmentIndex.getFirstAvailableSegmentNum(timeUs, window.currentUnixTimeMs * 1000)
            // Exclusive bound: first available segment number plus the available count.
            val endSegmentIndexNr: Long = segmentIndexNr +
                    segmentIndex.getAvailableSegmentCount(timeUs, window.currentUnixTimeMs * 1000)

            while (segmentIndexNr < endSegmentIndexNr) {
                // Calculate segment start time offset (the start time at which it should be shown)
                val thumbnailStartMicroSeconds: Long = segmentIndex.getTimeUs(segmentIndexNr)
                // Add the start time offset of the period (when it should be shown at the start of the
                // period).
                val thumbnailStartTime = periodStartMs + thumbnailStartMicroSeconds.microseconds

                // Calculate the duration for the segment
                val thumbnailDurationMicroSeconds =
                        segmentIndex.getDurationUs(segmentIndexNr, timeUs)

                // Stops this period at the first segment whose duration is unknown.
                if (thumbnailDurationMicroSeconds == C.TIME_UNSET) {
                    break
                }
                // Example: a period starting at 10 s and a segment at 20 s lasting 10 s give 30 s
                // to 40 s, clipped to the period end if that is earlier.
                val thumbnailEndTime: Duration =
                        (thumbnailStartTime + thumbnailDurationMicroSeconds.microseconds).coerceAtMost(
                                periodEndTime
                        )

                // Comparing the end rather than the start keeps the tile holding the last existing
                // cue, so it is parsed again with the current manifest.
                if (thumbnailEndTime >= lastTileStartTime) {
                    val thumbNailUrl: String = segmentIndex.getSegmentUrl(segmentIndexNr).resolveUriString(baseUrl)
                    val cues = createThumbnailCues(
                            thumbnailStartTime.toDouble(DurationUnit.SECONDS),
                            thumbnailEndTime.toDouble(DurationUnit.SECONDS),
                            thumbNailUrl,
                            amountOfThumbnailsWidth,
                            amountOfThumbnailsHeight,
                            thumbnailTileGrid.first,
                            thumbnailTileGrid.second,
                            thumbnailDurationMicroSeconds.microseconds.toDouble(DurationUnit.SECONDS),
                    )
                    result.addAll(cues)
                }

                segmentIndexNr++
            }
        }
        return result
    }

    /**
     * Splits a tile into a grid, taking cells row by row and giving each an equal share of
     * defaultSegmentDuration. Example: a 1000x600 tile, a 5x3 grid and 30 s give 15 cells of
     * 200x200 px and 2 s each; row 1, column 2 is cell 7, starts 14 s after tileStartTime and gets
     * #xywh=400,200,200,200.
     */
    fun createThumbnailCues(
            tileStartTime: Double,
            tileEndTime: Double,
            tileURL: String,
            tileWidth: Int,
            tileHeight: Int,
            amountOfHorizontalThumbnails: Int,
            amountOfVerticalThumbnails: Int,
            defaultSegmentDuration: Double,
    ): List<TextTrackCueBase> {
        val tileCount: Int = amountOfHorizontalThumbnails * amountOfVerticalThumbnails
        val singleThumbnailWidth: Double = tileWidth.toDouble() / amountOfHorizontalThumbnails
        val singleThumbnailHeight: Double = tileHeight.toDouble() / amountOfVerticalThumbnails
        val singleThumbnailRoundedWidth: Int = singleThumbnailWidth.roundToInt()
        val singleThumbnailRoundedHeight: Int = singleThumbnailHeight.roundToInt()

        // Uses the full segment duration, not the clipped tile end minus start, so cell times do
        // not shrink when the period ends early.
        val singleThumbnailDuration: Double = defaultSegmentDuration / tileCount

        // A one-cell tile keeps its plain URL without a fragment, and its cue ends one full cell
        // duration after the start, not at tileEndTime.
        if (tileCount == 1) {
            val json = JSONObject(
                    mapOf(
                            "content" to tileURL,
                    )
            )
            return listOf(
                    TextTrackCueBase(
                            id = "",
                            startTime = tileStartTime,
                            endTime = tileStartTime + singleThumbnailDuration,
                            content = json
                    )
            )
        } else {
            val thumbnails = ArrayList<TextTrackCueBase>(tileCount)
            tileLoop@ for (row: Int in 0 until amountOfVerticalThumbnails) {
                for (column: Int in 0 until amountOfHorizontalThumbnails) {
                    val startTime: Double = tileStartTime +
                            ((row * amountOfHorizontalThumbnails + column) * singleThumbnailDuration)
                    val endTime: Double = startTime + singleThumbnailDuration

                    // Offsets are rounded from the unrounded cell size, so rounding does not add
                    // up along a row or column.
                    val xPos = (column * singleThumbnailWidth).roundToInt()
                    val yPos = (row * singleThumbnailHeight).roundToInt()
                    // Add #xywh=1,2,3,4 to the url so it only renders this part of the thumbnail
                    val tileWithPartUrl =
                            "$tileURL#xywh=$xPos,$yPos,${singleThumbnailRoundedWidth},${singleThumbnailRoundedHeight}"

                    val json = JSONObject(
                            mapOf(
                                    "content" to tileWithPartUrl,
                            )
                    )

                    thumbnails.add(
                            TextTrackCueBase(
                                    id = "",
                                    startTime = startTime,
                                    endTime = endTime,
                                    content = json
                            )
                    )

                    // The cell that reaches the tile end is still kept, and cells after it are
                    // dropped, so a clipped tile can yield fewer than tileCount cues.
                    if (endTime >= tileEndTime) {
                        // Don't loop further than the end of the tile
                        break@tileLoop
                    }
                }
            }
            return thumbnails
        }
    }

    /**
     * Cancels the pending update, then the scope itself, so no later launch in this scope will
     * run.
     */
    fun destroy() {
        updateJob?.cancel()
        scope.cancel()
    }

    /**
     * Does nothing for non-DASH manifests or while the track is DISABLED; otherwise the work runs
     * asynchronously and this method returns at once.
     */
    fun handleTimeLineUpdate(window: Timeline.Window) {
        val manifest = window.manifest
        if (manifest !is DashManifest) {
            // Not a dash compatible format
            return
        }
        if (track.mode == TextTrackMode.DISABLED) {
            // Don't collect or parse these thumbnails if no-one will listen
            return
        }

        // Cancel the last update and wait until it is done to prevent multiple updates at the same time
        val waitForThisJob = updateJob

        // Cancel only asks the job to stop; the join inside the new coroutine makes the new
        // collection start after the old one has ended, so their addCues calls do not overlap.
        waitForThisJob?.cancel()

        updateJob =
                scope.launch {
                    // Wait for previous job to be done
                    waitForThisJob?.join()

                    // With no cues yet, the ZERO start time makes collectThumbnailCues include
                    // every segment.
                    val lastExistingCue = track.cues.asList().lastOrNull()
                    // If we have added a tile before we reparse it (as the new result might have more
                    // relevant timecodes provided)
                    val lastUpdatedTileStartTime = lastExistingCue?.startTime?.seconds ?: Duration.ZERO

                    val result =
                            withContext(Dispatchers.IO) {
                                collectThumbnailCues(
                                        window,
                                        manifest,
                                        lastUpdatedTileStartTime
                                )
                            }
                    // Runs back on Dispatchers.Default after the IO work returns, and only if this
                    // job was not cancelled meanwhile.
                    track.addCues(result)
                }
    }

    /**
     * Launched in the adapter scope, so the caller does not wait for the removal to happen.
     */
    fun removeCuesBefore(minimumEndTime: Double) {
        scope.launch { track.removeCuesBefore(minimumEndTime) }
    }

    /**
     * Starts as DISABLED, so timeline updates are ignored until another mode is set; setting the
     * current value again does not call track.change().
     */
    override var mode: TextTrackMode = TextTrackMode.DISABLED
        set(value) {
            if (field == value) return
            field = value
            track.change()
        }
}

/**
 * Logs errors thrown while parsing thumbnails and marks the thumbnail track as errored.
 */
internal class ThumbnailErrorHandler(private val adapter: ThumbnailTrackAdapter) : AbstractCoroutineContextElement(
        key = CoroutineExceptionHandler
), CoroutineExceptionHandler {
    /**
     * Logs at priority 6, Android's ERROR level, only when the tag is enabled, but sets the
     * track's readyState to ERROR on every exception.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Logger2.isTagEnabled("THEO_Media3")) {
            val message = "Error while parsing thumbnails: $exception"
            Log.e("THEO_Media3", message, exception)
            Logger2.dispatchLog(6, "THEO_Media3", message)
        }
        adapter.track.readyState = TextTrackReadyState.ERROR
    }
}
