package com.valsafen.android.internal.theolive.cmcd

import com.valsafen.android.internal.player.ContentPlayer
import kotlin.math.roundToInt

/**
 * Writes CMCD key-value pairs as a header value: keys in alphabetical order, null values left out,
 * a true boolean as its key alone (false left out), strings quoted unless the key takes a token.
 */
internal object CmcdHeaderSerializer {
    private val tokenKeys = setOf(
        CmcdKey.OBJECT_TYPE.key, CmcdKey.STREAMING_FORMAT.key, CmcdKey.STREAM_TYPE.key, CmcdKey.STATE_TYPE.key,
    )

    fun serializeNonNullHeaderValues(values: Map<String, Any?>): String =
        values.entries
            .filter { (_, value) -> value != null && value != false }
            .sortedBy { it.key }
            .joinToString(",") { (key, value) ->
                when {
                    value == true -> key
                    value is String && key !in tokenKeys -> "$key=\"${value.replace("\\", "\\\\").replace("\"", "\\\"")}\""
                    else -> "$key=$value"
                }
            }
}

internal object CmcdMath {
    /**
     * Rounded to the nearest hundred, as CMCD sends buffer lengths and bitrates: 1549 gives 1500.
     */
    fun hectoRound(value: Double): Int = (value / 100).roundToInt() * 100

    /**
     * Milliseconds of media buffered ahead of the playhead, in the buffered range holding it.
     */
    fun calculateRemainingBuffer(player: ContentPlayer): Double {
        val time = player.currentTime
        val buffered = player.buffered
        for (i in 0 until buffered.length()) {
            if (time >= buffered.getStart(i) && time <= buffered.getEnd(i)) {
                return (buffered.getEnd(i) - time) * 1000
            }
        }
        return 0.0
    }
}
