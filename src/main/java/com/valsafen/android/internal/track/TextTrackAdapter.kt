/*
 * Wraps one track of a Media3 track group as a TextTrackImpl. At construction it works out the
 * kind, type and label from the Format and its metadata. onCues turns decoded cue batches into
 * TextCue objects, merging repeats into existing cues. Cues with an open end stay in a set until
 * the next batch closes them. The mode setter turns mode changes into enable and override calls on
 * the player, while the trackGroup setter brings the mode back in line with what the player has
 * selected.
 */
package com.valsafen.android.internal.track

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.extractor.text.CuesWithTiming
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes
import com.valsafen.android.api.player.track.texttrack.TextTrackKind
import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState
import com.valsafen.android.api.player.track.texttrack.TextTrackType
import com.valsafen.android.internal.abr.AbrController
import com.valsafen.android.internal.player.media3.Media3ContentPlayer
import com.valsafen.android.internal.player.media3.getEntries
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl
import com.valsafen.android.internal.player.track.texttrack.cue.TextCue
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueBase as TextTrackCueImpl
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Adapter for [Format]s of type text to provide support for [TextTrack].
 */
internal class TextTrackAdapter(private val player: Media3ContentPlayer, initialTrackGroup: Tracks.Group, private val trackIndex: Int) : TextTrackImpl.Adapter {
    /**
     * Each new group re-derives the mode. A selected track becomes SHOWING, and a track that was
     * SHOWING but is no longer selected becomes DISABLED. Any other mode, such as HIDDEN, is kept,
     * and change fires only when the mode actually differs.
     */
    var trackGroup: Tracks.Group = initialTrackGroup
        set(value) {
            field = value

            val previousMode = currentMode

            currentMode = when {
                value.isTrackSelected(trackIndex) -> TextTrackMode.SHOWING
                previousMode == TextTrackMode.SHOWING -> TextTrackMode.DISABLED
                else -> previousMode
            }

            if (currentMode != previousMode) {
                track.change()
            }
        }
    /**
     * Read once from the initial group. Later assignments to trackGroup leave it unchanged, along
     * with format and the selection overrides built from it.
     */
    private val mediaTrackGroup: TrackGroup = trackGroup.mediaTrackGroup
    val format: Format get() = mediaTrackGroup.getFormat(trackIndex)
    private var trackType: Int

    val track: TextTrackImpl
    private var currentMode: TextTrackMode
    /**
     * Cues whose endTime is positive infinity, waiting to be closed by a later call to
     * updateUnfinishedCues.
     */
    private val unfinishedCues = HashSet<TextTrackCueImpl>()
    /**
     * Removals that arrive while updateUnfinishedCues is iterating unfinishedCues. They are
     * applied after the iteration ends.
     */
    private val unfinishedCuesToRemove = LinkedHashSet<TextTrackCueImpl>()
    private var isUpdatingUnfinishedCues = false

    init {

        val format = format

        // The first ExoTextTrackMetadata entry, if present with a kind, takes priority over the
        // role flags. Role flags are tested in order, so a format flagged both subtitle and
        // caption becomes SUBTITLES.
        val textTrackMetadata = format.metadata?.getEntries()?.filterIsInstance<ExoTextTrackMetadata>()?.firstOrNull()
        val textTrackKind: TextTrackKind = textTrackMetadata?.kind ?: when {
            (format.roleFlags and C.ROLE_FLAG_SUBTITLE) != 0 -> TextTrackKind.SUBTITLES
            (format.roleFlags and C.ROLE_FLAG_CAPTION) != 0 -> TextTrackKind.CAPTIONS
            (format.roleFlags and C.ROLE_FLAG_DESCRIBES_VIDEO) != 0 -> TextTrackKind.DESCRIPTIONS
            (format.roleFlags and C.ROLE_FLAG_TRICK_PLAY) != 0 -> TextTrackKind.METADATA
            (format.roleFlags and C.ROLE_FLAG_SUPPLEMENTARY) != 0 -> TextTrackKind.METADATA
            MimeTypes.isText(format.sampleMimeType) -> TextTrackKind.SUBTITLES
            else -> {
                TextTrackKind.METADATA
            }
        }
        // Holds the sample MIME type plus each comma-separated codec, so a match on either one
        // picks the type.
        val codecs = format.getCombinedCodecs().toSet()
        val textTrackType: TextTrackType = when {
            "text/vtt" in codecs || "application/x-mp4-vtt" in codecs -> TextTrackType.WEBVTT
            "application/x-subrip" in codecs -> TextTrackType.SRT
            "application/cea-608" in codecs || "application/cea-708" in codecs || "application/x-mp4-cea-608" in codecs -> TextTrackType.CEA608
            "application/ttml+xml" in codecs -> TextTrackType.TTML
            // Reached only when no listed MIME type or codec matched.
            format.sampleMimeType == MimeTypes.APPLICATION_MEDIA3_CUES -> TextTrackType.WEBVTT
            else -> TextTrackType.NONE
        }
        // Falls back from label to language. For CEA-608 only, it then uses "CC" plus the channel,
        // so a format without an accessibility channel gets "CC1".
        val textTrackLabel = format.label ?: format.language ?: if (textTrackType == TextTrackType.CEA608) {
            "CC" + (if (format.accessibilityChannel != Format.NO_VALUE) format.accessibilityChannel else DEFAULT_CEA_CAPTION_CHANNEL)
        } else {
            null
        }

        // The mode setter compares this value against the chapter and thumbnail codes to decide
        // which player calls to make.
        trackType = TrackTypes.getTextTrackType(textTrackKind, textTrackLabel)

        track = TextTrackImpl(
            id = format.id,
            uid = TrackUidGenerator.nextTrackUid(),
            label = textTrackLabel,
            language = format.language,
            kind = textTrackKind.type,
            inBandMetadataTrackDispatchType = "",
            readyState = TextTrackReadyState.NONE,
            type = textTrackType,
            source = textTrackMetadata?.source?.toString(),
            isForced = (format.selectionFlags and C.SELECTION_FLAG_FORCED) != 0,
            captionChannel = if (textTrackType == TextTrackType.CEA608) {
                if (format.accessibilityChannel != Format.NO_VALUE) format.accessibilityChannel else DEFAULT_CEA_CAPTION_CHANNEL
            } else {
                null
            },
            adapter = this,
        )

        // Keeps unfinishedCues from holding cues that have been removed from the track.
        track.addEventListener(TextTrackEventTypes.REMOVECUE) {
            onRemoveCue(it as RemoveCueEvent)
        }

        // Must be set before the assignment below, because the trackGroup setter reads currentMode
        // as the previous mode.
        currentMode = TextTrackMode.DISABLED

        // Re-runs the setter so the starting mode reflects whether the initial group already has
        // this track selected.
        trackGroup = initialTrackGroup
    }

    private fun onRemoveCue(event: RemoveCueEvent) {
        val cue = event.cue as TextTrackCueImpl
        // Removing from the set while removeAll iterates it would disturb the iteration, so the
        // cue is queued instead.
        if (isUpdatingUnfinishedCues) {
            unfinishedCuesToRemove.add(cue)
        } else {
            unfinishedCues.remove(cue)
        }
    }

    fun updateUnfinishedCues(time: Double) {
        // Throws IllegalStateException on reentry, for example from a removecue handler fired
        // during the update.
        check(!isUpdatingUnfinishedCues)

        isUpdatingUnfinishedCues = true

        // With time 8, an open cue starting at 5 gets endTime 8 and leaves the set. An open cue
        // starting at 10 stays. Any cue that is already finite is dropped.
        unfinishedCues.removeAll { unfinishedCue ->
            closeUnfinishedCue(time, unfinishedCue)
        }
        unfinishedCues.removeAll(unfinishedCuesToRemove)
        unfinishedCuesToRemove.clear()

        isUpdatingUnfinishedCues = false
    }

    fun onCues(cuesWithTiming: CuesWithTiming, presentationTime: Duration) {
        // When the duration is TIME_UNSET, the cue ends at infinity and stays open until a later
        // batch closes it.
        val presentationTimeDuration = if (cuesWithTiming.durationUs != C.TIME_UNSET) {
            presentationTime + cuesWithTiming.durationUs.toDuration(DurationUnit.MICROSECONDS)
        } else {
            Duration.INFINITE
        }

        // Open cues are closed at this batch's start before new cues are added, so each one ends
        // where the next batch begins.
        updateUnfinishedCues(presentationTime.toDouble(DurationUnit.SECONDS))

        cuesWithTiming.cues.forEach { cueTextData ->
            val start = presentationTime.toDouble(DurationUnit.SECONDS)
            val end = presentationTimeDuration.toDouble(DurationUnit.SECONDS)

            val finalizedCueTextData = cueTextData.toTheo()

            val hasText = !finalizedCueTextData.text.isNullOrEmpty()
            val hasBitmap = finalizedCueTextData.bitmap != null

            // Cues with neither text nor a bitmap are skipped.
            if (!hasText && !hasBitmap) {
                return@forEach
            }

            // Cues are ordered by start time, so the search stops at the first cue starting after this one ends.
            val existingCue = track.cues.asList().filterIsInstance<TextCue>().takeWhile { cue ->
                cue.startTime <= end
            }.find { cue ->
                start <= cue.endTime && cue.cue == finalizedCueTextData
            }

            // A matching cue is widened to the union of both intervals, so an existing cue at 2–4
            // and a new one at 3–6 become 2–6. Otherwise a new TextCue is added to the track.
            val newCue = existingCue?.also { cue ->
                cue.update(
                    cue.startTime.coerceAtMost(start),
                    cue.endTime.coerceAtLeast(end),
                )
            } ?: TextCue(
                id = "",
                uid = TrackUidGenerator.nextCueUid(),
                startTime = start,
                endTime = end,
                cue = finalizedCueTextData,
            ).also { cue ->
                track.addCue(cue)
            }

            // This also catches an existing cue that was just widened to infinity. The HashSet
            // keeps it from being stored twice.
            if (newCue.endTime == Double.POSITIVE_INFINITY) {
                unfinishedCues.add(newCue)
            }
        }

        // mark as loaded
        if (track.readyState < TextTrackReadyState.LOADED) {
            // Set on the first batch even if every cue in it was skipped.
            track.readyState = TextTrackReadyState.LOADED
        }
    }

    override var mode: TextTrackMode
        get() = currentMode
        set(mode) {
            // An unchanged mode causes no player calls and no change event.
            if (currentMode == mode) {
                return
            }

            currentMode = mode
            // SHOWING and HIDDEN both enable the renderer and override the selection to this
            // single track.
            if (mode != TextTrackMode.DISABLED) {
                when (trackType) {
                    // chapters
                    10001 -> {
                        player.setChapterEnabled(true)
                        player.setChapterSelectionOverride(TrackSelectionOverride(mediaTrackGroup, trackIndex))
                    }

                    // thumbnails
                    10002 -> {
                        player.setThumbnailEnabled(true)
                        player.setThumbnailSelectionOverride(TrackSelectionOverride(mediaTrackGroup, trackIndex))
                    }

                    else -> {
                        try {
                            // The counter is raised before the player calls. The finally block
                            // passes -1 to AbrController even if a call throws, so each increment
                            // here is paired with a matching adjustment.
                            player.pendingTrackSelectionMutations++
                            player.setTextEnabled(true)
                            player.setTextSelectionOverride(TrackSelectionOverride(mediaTrackGroup, trackIndex))
                        } finally {
                            AbrController.updatePendingTrackSelectionMutations(player, -1, player)
                        }
                    }
                }
            } else if (when (trackType) {
                    10001 -> player.getChapterSelectionOverride()
                    10002 -> player.getThumbnailSelectionOverride()
                    else -> player.getTextSelectionOverride()
                }?.let { o -> o.mediaTrackGroup == mediaTrackGroup && o.trackIndices.size == 1 && o.trackIndices.firstOrNull() == trackIndex } ?: trackGroup.isTrackSelected(trackIndex)
            ) {
                try {
                    player.pendingTrackSelectionMutations++
                    when (trackType) {
                        10001 -> {
                            player.setChapterEnabled(false)
                            player.setChapterSelectionOverride(null)
                        }
                        10002 -> {
                            player.setThumbnailEnabled(false)
                            player.setThumbnailSelectionOverride(null)
                        }
                        else -> {
                            player.setTextEnabled(false)
                            player.setTextSelectionOverride(null)
                        }
                    }
                } finally {
                    AbrController.updatePendingTrackSelectionMutations(player, -1, player)
                }
            }

            // Fires for every real mode change, including a disable that made no player calls.
            track.change()
        }

    /**
     * Key for matching a text track across track updates. extractId decides how specific it is.
     */
    data class Id(val mediaTrackGroup: TrackGroup, val trackIndex: Int) {
        companion object {
            const val TRACK_INDEX_NOT_SET = -1
        }
    }

    companion object {
        private const val DEFAULT_CEA_CAPTION_CHANNEL = 1

        /**
         * CEA-608/708 tracks are keyed by group and index. Every other track in a group shares a
         * single Id with TRACK_INDEX_NOT_SET.
         */
        fun extractId(trackGroup: Tracks.Group, trackIndex: Int): Id {
            val mediaTrackGroup = trackGroup.mediaTrackGroup
            val codecs = mediaTrackGroup.getFormat(trackIndex).getCombinedCodecs()
            if ("application/cea-608" in codecs || "application/cea-708" in codecs || "application/x-mp4-cea-608" in codecs) {
                return Id(mediaTrackGroup, trackIndex)
            }

            return Id(mediaTrackGroup, Id.TRACK_INDEX_NOT_SET)
        }

        /**
         * Returns true when the cue should leave the unfinished set. That happens if the cue was
         * closed at the given time or already had a finite end.
         */
        private fun closeUnfinishedCue(time: Double, unfinishedCue: TextTrackCueImpl): Boolean {
            if (unfinishedCue.endTime == Double.POSITIVE_INFINITY) {
                if (time >= unfinishedCue.startTime) {
                    unfinishedCue.endTime = time
                } else {
                    return false
                }
            }

            return true
        }
    }
}
