/*
 * Subclasses the media3 DASH manifest parser and changes only the values it hands to the parent's
 * build hooks. The parent parses the MPD and calls these overrides, and each one adjusts one
 * argument and delegates back to super. The manifest hook fills in a presentation delay for live
 * manifests. The format and adaptation set hooks pass their accessibility descriptors through a
 * shared cleanup that strips empty entries from CEA-608/708 caption channel lists. No state is
 * kept between calls, so one parser instance can serve many manifests.
 */
package com.valsafen.android.internal.dash

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.dash.manifest.AdaptationSet
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.DashManifestParser
import androidx.media3.exoplayer.dash.manifest.Descriptor
import androidx.media3.exoplayer.dash.manifest.Period
import androidx.media3.exoplayer.dash.manifest.ProgramInformation
import androidx.media3.exoplayer.dash.manifest.Representation
import androidx.media3.exoplayer.dash.manifest.ServiceDescriptionElement
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement
import java.util.ArrayList

/**
 * A [DashManifestParser] for dealing with CEA708/608 captions declared in the MPD.
 * <p>
 * It also derives a suggested presentation delay for dynamic manifests that do not declare one.
 * </p>
 */
internal class CaptionAwareDashParser : DashManifestParser() {

    override fun buildMediaPresentationDescription(
        availabilityStartTime: Long,
        durationMs: Long,
        minBufferTimeMs: Long,
        dynamic: Boolean,
        minUpdatePeriodMs: Long,
        timeShiftBufferDepthMs: Long,
        suggestedPresentationDelayMs: Long,
        publishTimeMs: Long,
        programInformation: ProgramInformation?,
        utcTiming: UtcTimingElement?,
        serviceDescription: ServiceDescriptionElement?,
        location: Uri?,
        periods: List<Period>
    ): DashManifest {
        // A dynamic MPD without a suggested presentation delay gets 1.5 * minBufferTime,
        // capped at the time shift buffer depth when that one is set.
        val proxiedSuggestedPresentationDelayMs =
            if (dynamic && suggestedPresentationDelayMs == C.TIME_UNSET && minBufferTimeMs != C.TIME_UNSET) {
                // Multiplying before dividing keeps the half under integer arithmetic: a
                // minBufferTime of 2001 ms gives 3001 ms, while dividing first would give 3000.
                // With a timeShiftBufferDepth of 2500 ms the result is then lowered to 2500 ms.
                val derivedDelayMs = (3 * minBufferTimeMs) / 2
                if (timeShiftBufferDepthMs != C.TIME_UNSET) derivedDelayMs.coerceAtMost(timeShiftBufferDepthMs)
                else derivedDelayMs
            } else suggestedPresentationDelayMs

        // Every other argument passes through unchanged. A static MPD, one that declares its own
        // delay, or one without a minBufferTime keeps the parsed delay, including C.TIME_UNSET.
        return super.buildMediaPresentationDescription(
            availabilityStartTime,
            durationMs,
            minBufferTimeMs,
            dynamic,
            minUpdatePeriodMs,
            timeShiftBufferDepthMs,
            proxiedSuggestedPresentationDelayMs,
            publishTimeMs,
            programInformation,
            utcTiming,
            serviceDescription,
            location,
            periods
        )
    }

    override fun buildFormat(
        id: String?,
        containerMimeType: String?,
        width: Int,
        height: Int,
        frameRate: Float,
        selectionFlags: Int,
        bitrate: Int,
        audioSamplingRate: Int,
        codecs: String?,
        roleDescriptors: List<Descriptor>,
        accessibilityDescriptors: List<Descriptor>,
        channelCount: String?,
        audioSamplingRate2: String?,
        language: String?,
        essentialProperties: List<Descriptor>,
        supplementalProperties: List<Descriptor>
    ): Format {
        // Only the accessibility descriptors are rewritten, so caption declarations on a
        // representation get the same cleanup as those on its adaptation set.
        return super.buildFormat(
            id,
            containerMimeType,
            width,
            height,
            frameRate,
            selectionFlags,
            bitrate,
            audioSamplingRate,
            codecs,
            roleDescriptors,
            normalizeCaptionDescriptors(accessibilityDescriptors),
            channelCount,
            audioSamplingRate2,
            language,
            essentialProperties,
            supplementalProperties
        )
    }


    override fun buildAdaptationSet(
        id: Long,
        type: Int,
        representations: List<Representation>,
        accessibilityDescriptors: List<Descriptor>,
        essentialProperties: List<Descriptor>,
        supplementalProperties: List<Descriptor>
    ): AdaptationSet {
        // Applies the same caption cleanup as buildFormat, so the adaptation set and its formats
        // report matching caption channel lists.
        return super.buildAdaptationSet(
            id,
            type,
            representations,
            normalizeCaptionDescriptors(accessibilityDescriptors),
            essentialProperties,
            supplementalProperties
        )
    }

    companion object {
        /**
         * Returns a new ArrayList in the original order, and only descriptors with one of the two
         * caption scheme URIs and a non-null value can change. Their value is split on ';' and
         * empty segments are dropped, so "1=lang:eng;;2=lang:spa;" becomes
         * "1=lang:eng;2=lang:spa".
         */
        private fun normalizeCaptionDescriptors(descriptors: List<Descriptor>): ArrayList<Descriptor> {
            return ArrayList(descriptors.map { descriptor ->
                if (descriptor.schemeIdUri == "urn:scte:dash:cc:cea-608:2015" || descriptor.schemeIdUri == "urn:scte:dash:cc:cea-708:2015") {
                    descriptor.value?.let { value ->
                        val parts = value.split(';')
                        val normalizedCaptionParts = parts.filter { it.isNotEmpty() }
                        // A new Descriptor with the same scheme and id is built only when a
                        // segment was actually removed; otherwise the original instance is kept.
                        if (normalizedCaptionParts.size != parts.size) {
                            Descriptor(descriptor.schemeIdUri, normalizedCaptionParts.joinToString(";"), descriptor.id)
                        } else {
                            descriptor
                        }
                    } ?: descriptor
                } else {
                    descriptor
                }
            })
        }
    }
}
