package com.valsafen.android.internal.subtitles.ui

import android.graphics.Color
import android.graphics.Typeface

/**
 * The style subtitles are drawn in. edgeType is 0 none, 1 outline, 2 drop shadow, 3 raised,
 * 4 depressed; the has flags tell a colour that was set from a default one.
 */
data class CaptionStyleCompat(
    val foregroundColor: Int,
    val hasForegroundColor: Boolean,
    val backgroundColor: Int,
    val hasBackgroundColor: Boolean,
    val windowColor: Int,
    val edgeType: Int,
    val edgeColor: Int,
    val typeface: Typeface?,
) {
    companion object {
        /**
         * White text on black, no window, no edge, the default typeface.
         */
        @JvmStatic
        val default = CaptionStyleCompat(
            foregroundColor = Color.WHITE,
            hasForegroundColor = false,
            backgroundColor = Color.BLACK,
            hasBackgroundColor = false,
            windowColor = Color.TRANSPARENT,
            edgeType = 0,
            edgeColor = Color.WHITE,
            typeface = null,
        )
    }
}
