package com.valsafen.android.internal.hls

import com.valsafen.android.api.player.track.texttrack.cue.DateRangeCue
import java.util.Date

/** Represents parsed data of an `#EXT-X-DATERANGE` tag. */
internal class DateRangeTag(
    val id: String,
    val attributeClass: String?,
    val startDate: Date,
    val endDate: Date?,
    val duration: Double?,
    val plannedDuration: Double?,
    val endOnNext: Boolean,
    val scte35Cmd: ByteArray?,
    val scte35Out: ByteArray?,
    val scte35In: ByteArray?,
    val customAttributes: DateRangeCue.CustomAttributes,
)
