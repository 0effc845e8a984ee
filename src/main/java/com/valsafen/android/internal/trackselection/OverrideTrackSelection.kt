/*
 * Extends Media3's default selector for the two custom track types, chapters and thumbnails. After
 * the default selection runs, each renderer of those types has its selection replaced: an override
 * from the parameters wins when one targets a group of that renderer, otherwise the best format
 * flagged as default is picked, preferring formats within the renderer's capabilities. With no
 * override and no default-flagged format, or with an override that lists no indices, the renderer
 * gets no selection. FormatRank orders candidates by capability and then by the default flag.
 */
package com.valsafen.android.internal.trackselection

import android.content.Context

import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters.AudioOffloadPreferences
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.MappingTrackSelector

import com.valsafen.android.internal.track.TrackTypes

@OptIn(UnstableApi::class)
internal class OverrideTrackSelection(
    context: Context,
    trackSelectionFactory: ExoTrackSelection.Factory
) : DefaultTrackSelector(context, trackSelectionFactory) {

    public override fun selectAllTracks(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        rendererFormatSupports: Array<Array<IntArray>>,
        rendererMixedMimeTypeAdaptationSupports: IntArray,
        params: DefaultTrackSelector.Parameters
    ): Array<ExoTrackSelection.Definition?> {
        val selections = super.selectAllTracks(
            mappedTrackInfo,
            rendererFormatSupports,
            rendererMixedMimeTypeAdaptationSupports,
            params
        )
        val rendererCount = mappedTrackInfo.rendererCount
        for (rendererIndex in 0 until rendererCount) {
            val trackType = mappedTrackInfo.getRendererType(rendererIndex)
            if (trackType == TrackTypes.TRACK_TYPE_CHAPTERS || trackType == TrackTypes.TRACK_TYPE_THUMBNAILS) {
                val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                var override: TrackSelectionOverride? = null
                for (groupIndex in 0 until trackGroups.length) {
                    val mediaTrackGroup = trackGroups.get(groupIndex)
                    val groupOverride = params.overrides.get(mediaTrackGroup)
                    // Among several groups with overrides, the first found is kept unless it lists
                    // no indices and a later one does; overrides [] then [0, 2] pick the second.
                    if (groupOverride != null && (override == null || (override.trackIndices.isEmpty() && !groupOverride.trackIndices.isEmpty()))) {
                        override = groupOverride
                    }
                }
                var selection: ExoTrackSelection.Definition? = null
                if (override != null) {
                    // An override whose group is not among this renderer's groups, or that lists
                    // no indices, leaves the selection null and the renderer unselected.
                    if (!override.trackIndices.isEmpty() && trackGroups.indexOf(override.mediaTrackGroup) != -1) {
                        selection = ExoTrackSelection.Definition(override.mediaTrackGroup, *override.trackIndices.toIntArray())
                    }
                } else {
                    val audioTracks = mappedTrackInfo.getTrackGroups(rendererIndex)
                    val formatSupports = rendererFormatSupports[rendererIndex]
                    // When audio offload is required, the fallback is skipped and the renderer
                    // stays unselected.
                    if (params.audioOffloadPreferences.audioOffloadMode != AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_REQUIRED) {
                        var defaultTrackGroup: TrackGroup? = null
                        var defaultTrackIndex = 0
                        var defaultFormatRank: FormatRank? = null
                        for (trackGroupIndex in 0 until audioTracks.length) {
                            val audioTrackGroup = audioTracks.get(trackGroupIndex)
                            val trackFormatSupport = formatSupports[trackGroupIndex]
                            for (trackIndex in 0 until audioTrackGroup.length) {
                                // Formats rejected under the exceedRendererCapabilitiesIfNecessary
                                // rule are never ranked.
                                if (RendererCapabilities.isFormatSupported(
                                        trackFormatSupport[trackIndex],
                                        params.exceedRendererCapabilitiesIfNecessary
                                    )
                                ) {
                                    val format = audioTrackGroup.getFormat(trackIndex)
                                    val formatRank = FormatRank(
                                        format,
                                        trackFormatSupport[trackIndex]
                                    )
                                    // Only default-flagged formats are candidates, so capability
                                    // decides between them; on a tie the first found stays, since
                                    // only a strictly greater rank replaces it.
                                    if (formatRank.isDefault && (defaultFormatRank == null || formatRank > defaultFormatRank)) {
                                        defaultFormatRank = formatRank
                                        defaultTrackGroup = audioTrackGroup
                                        defaultTrackIndex = trackIndex
                                    }
                                }
                            }
                        }
                        if (defaultTrackGroup != null) {
                            selection = ExoTrackSelection.Definition(defaultTrackGroup, defaultTrackIndex)
                        }
                    }
                }
                // Overwrites whatever the default selector chose for this renderer, including with
                // null.
                selections[rendererIndex] = selection
            }
        }
        return selections
    }

    class FormatRank(
        format: Format,
        trackFormatSupport: Int
    ) : Comparable<FormatRank> {

        /**
         * Strict check that never allows exceeding capabilities, unlike the filter in
         * selectAllTracks, so it can tell the two kinds of supported format apart.
         */
        val isWithinRendererCapabilities: Boolean = RendererCapabilities.isFormatSupported(trackFormatSupport, false)

        val isDefault: Boolean = (format.selectionFlags and C.SELECTION_FLAG_DEFAULT) != 0

        /**
         * Booleans order false before true, so a format within capabilities ranks higher;
         * isDefault only breaks ties.
         */
        override fun compareTo(other: FormatRank): Int {
            return compareValuesBy(
                this,
                other,
                { it.isWithinRendererCapabilities },
                { it.isDefault }
            )
        }
    }

}
