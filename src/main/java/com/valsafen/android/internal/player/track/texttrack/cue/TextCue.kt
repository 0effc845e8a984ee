/*
 * Builds a cue from a media3 Cue and stores its id, times and text as JSON content.
 */
package com.valsafen.android.internal.player.track.texttrack.cue

import android.text.SpannableString
import androidx.core.text.HtmlCompat
import androidx.media3.common.text.Cue
import com.valsafen.android.internal.player.track.TrackUidGenerator
import org.json.JSONObject

/**
 * @suppress
 */
class TextCue(
    id: String,
    uid: Long = TrackUidGenerator.nextCueUid(),
    startTime: Double,
    endTime: Double,
    val cue: Cue
) : TextTrackCueBase(
    id, uid,
    startTime,
    endTime,
    JSONObject(mapOf(
        "id" to id,
        "startTime" to startTime,
        "endTime" to endTime,
        "content" to when (val c = cue.text) {
            /**
             * Styled SpannableString text is converted to HTML so its spans survive as markup; any
             * other text becomes a plain string.
             */
            null -> null
            is SpannableString -> HtmlCompat.toHtml(c, 0)
            else -> c.toString()
        }
    ))
)
