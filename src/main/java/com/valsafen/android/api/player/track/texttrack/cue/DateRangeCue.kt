package com.valsafen.android.api.player.track.texttrack.cue

import java.util.Date

/**
 * A cue made of an HLS EXT-X-DATERANGE tag.
 */
interface DateRangeCue : TextTrackCue {
    val attributeClass: String?
    val startDate: Date
    val endDate: Date?
    val duration: Double?
    val plannedDuration: Double?
    val isEndOnNext: Boolean
    val scte35Cmd: ByteArray?
    val scte35Out: ByteArray?
    val scte35In: ByteArray?
    val customAttributes: CustomAttributes

    /**
     * The X- attributes of the tag, readable in the form the caller needs.
     */
    interface CustomAttributes {
        fun asMap(): Map<String, Any>
        fun getBytes(key: String): ByteArray?
        fun getDouble(key: String): Double?
        fun getString(key: String): String?
    }
}
