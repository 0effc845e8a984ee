package com.valsafen.android.internal.util

import com.valsafen.android.api.source.SourceType
import java.util.Locale

/**
 * Picks a source type from the file extension of a URL's path when the source does not name one.
 */
internal object SourceTypeGuesser {
    /**
     * Query and fragment are ignored, as is letter case; an unknown extension is taken for HLS.
     * Example: "https://host/live/index.m3u8?token=1" is HLS, "/clip.MP4" is MP4.
     */
    fun guessSourceTypeFromUrl(url: String): SourceType {
        val path = url.substringBefore('#').substringBefore('?')
        val extension = path.substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT)
        return when (extension) {
            "mpd" -> SourceType.DASH
            "m3u8", "m3u" -> SourceType.HLS
            "mp4", "m4v", "mov" -> SourceType.MP4
            "m4a" -> SourceType.M4A
            "mp3" -> SourceType.MP3
            "mkv", "webm" -> SourceType.MKV
            "aac" -> SourceType.AAC
            "wav" -> SourceType.WAV
            else -> SourceType.HLS
        }
    }

    /**
     * Single-file sources, played without a manifest.
     */
    fun isProgressiveSourceType(type: SourceType): Boolean = when (type) {
        SourceType.MP4, SourceType.M4A, SourceType.MP3, SourceType.MKV, SourceType.AAC, SourceType.WAV -> true
        else -> false
    }
}
