package com.valsafen.android.internal.text

import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.extractor.text.CuesWithTiming

/**
 * The cues of one text sample of a track with the given format, delivered as a metadata entry.
 */
class TextSample(val format: Format, val cue: CuesWithTiming) : Metadata.Entry
