/*
 * Returns true only for the subtitles or captions kind strings, compared exactly; null or any
 * other kind gives false.
 */
package com.valsafen.android.internal.player.track.texttrack

import com.valsafen.android.api.player.track.texttrack.TextTrackKind

internal fun isVisibleTextTrackKind(textTrackKind: String?): Boolean =
    textTrackKind == TextTrackKind.SUBTITLES.type
            || textTrackKind == TextTrackKind.CAPTIONS.type
