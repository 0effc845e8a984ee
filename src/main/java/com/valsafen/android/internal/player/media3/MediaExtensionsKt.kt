/*
 * Holds small helpers that the Media3 player code uses. Two helpers search an iterable by runtime
 * type. Two map API source types and text-track types to Media3 MIME strings. Others expose a
 * TrackGroup's formats and a Metadata's entries as read-only lists, and read the first format
 * picked by a track override.
 */
package com.valsafen.android.internal.player.media3

import androidx.annotation.OptIn
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.UnstableApi

import com.valsafen.android.api.player.track.texttrack.TextTrackType
import com.valsafen.android.api.source.SourceType

/**
 * Scans in order and returns the first element that is an R; returns null when nothing matches or
 * the iterable is empty.
 */
internal inline fun <reified R : Any?> Iterable<*>.findIsInstance(): R? {
    this.forEach {
        if (it is R) {
            return it
        }
    }
    return null
}

/**
 * Same scan as findIsInstance, but returns the position of the first match, or null when none
 * matches.
 */
internal inline fun <reified R : Any?> Iterable<*>.indexIsInstance(): Int? {
    this.forEachIndexed { index, it ->
        if (it is R) {
            return index
        }
    }
    return null
}

internal fun SourceType.getAsExoMimeType(): String {
    return when (this) {
        // DASH, HLS and HLSX use Media3's own manifest MIME types; every other type passes its own
        // mimeType through unchanged.
        SourceType.DASH -> MimeTypes.APPLICATION_MPD
        SourceType.HLSX,
        SourceType.HLS -> MimeTypes.APPLICATION_M3U8
        else -> this.mimeType
    }
}

@OptIn(UnstableApi::class)
internal fun TrackGroup.getFormats(): List<Format> =
    object : AbstractList<Format>() {
        // The list is a live view over the group with no copy; size is read once when the view is
        // created, and get calls getFormat on each access.
        override val size: Int = length
        override fun get(index: Int): Format = getFormat(index)
    }

@OptIn(UnstableApi::class)
internal fun Metadata.getEntries(): List<Metadata.Entry> =
    object : AbstractList<Metadata.Entry>() {
        // Like getFormats, this wraps the Metadata without copying its entries.
        override val size: Int = length()
        override fun get(index: Int): Metadata.Entry = this@getEntries.get(index)
    }

@OptIn(UnstableApi::class)
internal fun TrackSelectionOverride.getFirstFormat(): Format? = trackIndices.firstOrNull()?.let {
    mediaTrackGroup.getFormat(it)
}

internal fun TextTrackType.getAsExoMimeType(): String? {
    return when (this) {
        TextTrackType.WEBVTT -> MimeTypes.TEXT_VTT
        TextTrackType.TTML -> MimeTypes.APPLICATION_TTML
        TextTrackType.SRT -> MimeTypes.APPLICATION_SUBRIP
        else -> null
    }
}
