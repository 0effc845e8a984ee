package com.valsafen.android.internal.text

import androidx.media3.common.Metadata

/**
 * A decoded timecode sample, as the metadata entry a timecode renderer outputs.
 */
data class TimecodeEntry(val timeCode: TimeCode) : Metadata.Entry
