package com.valsafen.android.internal.track

import androidx.media3.common.Format
import androidx.media3.common.text.Cue

/**
 * Sample MIME type, if any, then the codecs string split on commas.
 */
internal fun Format.getCombinedCodecs(): List<String> = sampleMimeType
    ?.let { listOf(it) }
    .orEmpty() + codecs?.split(',')?.map { it.trim() }.orEmpty()

/**
 * Only bitmap cues are rebuilt; text cues are returned unchanged.
 */
internal fun Cue.toTheo(): Cue = if (bitmap != null) {
    buildUpon()
        .setSize(Cue.DIMEN_UNSET)
        .build()
} else {
    this
}
