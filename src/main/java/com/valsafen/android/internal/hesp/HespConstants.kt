/*
 * Holds the interval that throttles adaptive bitrate evaluation, plus private name prefixes for
 * video, audio, caption and ID3 track groups.
 */
package com.valsafen.android.internal.hesp

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val ABR_INTERVAL = 2.toDuration(DurationUnit.SECONDS)

private const val VIDEO_TRACK_GROUP_PREFIX = "VID"
private const val AUDIO_TRACK_GROUP_PREFIX = "AUD"
private const val EMBEDDED_CC_GROUP_PREFIX = "CC"
private const val ID3_TRACK_GROUP_PREFIX = "ID3"
