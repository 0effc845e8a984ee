/*
 * Converts a Presentation into Media3 track groups. Each video track becomes one video group with
 * its formats capped by maxBitrate, followed by an optional caption group and a timecode group.
 * Each audio track becomes one audio group followed by an ID3 group. The three maps link each
 * embedded group to its parent video or audio group, and every built Format maps back to the
 * Quality it came from. All state is filled in init and only read afterwards, and lookups depend
 * on the value equality of Format and TrackGroup.
 */
package com.valsafen.android.internal.hesp

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.TrackGroupArray

class PresentationTrackGroups(presentation: Presentation, maxBitrate: Double) {
    val trackGroups: TrackGroupArray
    /**
     * Keyed by the parent video group; the value is that group's CEA-608 caption group.
     */
    private val embeddedCaptions: MutableMap<TrackGroup, TrackGroup>
    private val embeddedTimecodes: MutableMap<TrackGroup, TrackGroup>
    /**
     * Keyed by the parent audio group, unlike the two maps above, which are keyed by video groups.
     */
    private val embeddedId3: MutableMap<TrackGroup, TrackGroup>

    // Todo: make sure qualities on trackgroups are correctly ordered...
    private val formatToQualityMap: MutableMap<Format, Quality>

    init {
        val trackGroups = ArrayList<TrackGroup>()
        embeddedCaptions = mutableMapOf()
        embeddedTimecodes = mutableMapOf()
        embeddedId3 = mutableMapOf()
        formatToQualityMap = mutableMapOf()

        presentation.video.forEachIndexed { index, videoTrack ->
            val videoFormats = videoTrack.qualities.map {
                Format.Builder()
                    .setId(it.id)
                    .setLabel(it.id)
                    .setCodecs(it.codecs)
                    .setSampleMimeType(MimeTypes.getMediaMimeType(it.codecs))
                    .setPeakBitrate(it.bandwidth)
                    .setFrameRate(it.frameRate.value.toFloat() / it.frameRate.scale)
                    .setHeight(it.resolution.height)
                    .setWidth(it.resolution.width)
                    .apply {
                        it.averageBandwidth?.let { averageBandwidth -> setAverageBitrate(averageBandwidth.toInt()) }
                    }
                    .build()
                    .apply {
                        formatToQualityMap[this] = it
                    }
            }

            // With maxBitrate 3000000 and qualities at 1M, 2.5M and 5M, only the first two are
            // kept.
            val trackVideoFormats =
                videoFormats.filter { it.bitrate <= maxBitrate }.toMutableList()
            // TrackGroup rejects an empty format list, so when every quality exceeds the cap the
            // lowest one is kept alone.
            if (trackVideoFormats.isEmpty()) {
                // Todo: do we want this fallback?
                videoFormats.minByOrNull { it.bitrate }?.let { trackVideoFormats.add(it) }
            }

            // IDs are VID-0, VID-1 and so on, following the order of presentation.video.
            val videoTrackGroup = TrackGroup("VID-$index", *trackVideoFormats.toTypedArray())
            trackGroups.add(
                videoTrackGroup
            )

            // A caption group exists only when the track lists captions; its formats get IDs "0",
            // "1" and so on by position.
            videoTrack.captions?.let { captions ->
                trackGroups.add(
                    TrackGroup(
                        "CC-vid-$index",
                        *captions.mapIndexed { captionIndex, caption ->
                            Format.Builder()
                                .setId(captionIndex)
                                .setSampleMimeType(MimeTypes.APPLICATION_CEA608)
                                .setLanguage(caption.language)
                                .setLabel(caption.label)
                                .build()
                        }.toTypedArray()
                    ).also {
                        embeddedCaptions[videoTrackGroup] = it
                    })
            }

            // Every video group gets a timecode group, whose ID is derived from the parent, such
            // as timecode-VID-0.
            trackGroups.add(
                TrackGroup(
                    "timecode-${videoTrackGroup.id}",
                    Format.Builder()
                        .setId("timecode")
                        .setLabel("timecode")
                        .setSampleMimeType("application/timecode")
                        .build()
                ).also {
                    embeddedTimecodes[videoTrackGroup] = it
                })
        }

        presentation.audio.forEachIndexed { index, audioTrack ->
            val audioTrackGroup = TrackGroup(
                "AUD-$index",
                *audioTrack.qualities.map {
                    Format.Builder()
                        .setId(it.id)
                        .setLabel(audioTrack.label)
                        .setSampleMimeType(MimeTypes.getMediaMimeType(it.codecs))
                        .setLanguage(audioTrack.language)
                        .setCodecs(it.codecs)
                        .setSampleRate(it.sampleRate)
                        .setPeakBitrate(it.bandwidth)
                        .apply {
                            // When channels is null, the channel count stays unset.
                            audioTrack.channels?.let { it1 -> setChannelCount(it1.toInt()) }
                        }
                        .build()
                        .apply {
                            formatToQualityMap[this] = it
                        }
                }.toTypedArray()
            )
            trackGroups.add(audioTrackGroup)

            // Every audio group gets an ID3 group, such as ID3-AUD-0.
            trackGroups.add(
                TrackGroup(
                    "ID3-${audioTrackGroup.id}",
                    Format.Builder()
                        .setId("ID3")
                        .setLabel("ID3")
                        .setSampleMimeType("application/id3")
                        .build()
                ).also {
                    embeddedId3[audioTrackGroup] = it
                }
            )
        }

        // The array order is, per video track, video, then captions if any, then timecode,
        // followed per audio track by audio, then ID3.
        this.trackGroups = TrackGroupArray(*trackGroups.toTypedArray())
    }

    fun formatToQuality(format: Format): Quality? {
        // Returns null for a Format not built here; the match is by value, not by identity.
        return formatToQualityMap.get(format)
    }

    fun getEmbeddedCaptions(trackGroup: TrackGroup): TrackGroup? {
        return embeddedCaptions[trackGroup]
    }

    fun getEmbeddedId3(trackGroup: TrackGroup): TrackGroup? {
        return embeddedId3[trackGroup]
    }

    fun getEmbeddedTimecodes(trackGroup: TrackGroup): TrackGroup? {
        return embeddedTimecodes[trackGroup]
    }

    fun getParentOfEmbeddedTrackGroup(trackGroup: TrackGroup): TrackGroup? {
        // A linear scan over captions, then timecodes, then ID3; returns null for top-level video
        // or audio groups.
        return embeddedCaptions.entries.find { it.value == trackGroup }?.key
            ?: embeddedTimecodes.entries.find { it.value == trackGroup }?.key
            ?: embeddedId3.entries.find { it.value == trackGroup }?.key
    }

    /**
     * True only for caption, timecode or ID3 groups; video and audio groups give false.
     */
    fun isEmbeddedTrackGroup(trackGroup: TrackGroup): Boolean {
        return embeddedCaptions.containsValue(trackGroup)
            || embeddedTimecodes.containsValue(trackGroup)
            || embeddedId3.containsValue(trackGroup)
    }
}
