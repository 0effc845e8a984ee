package com.valsafen.android.api.player.track.texttrack

/**
 * The role of a text track, by the string the track's kind holds.
 */
enum class TextTrackKind(val type: String) {
    SUBTITLES("subtitles"),
    CAPTIONS("captions"),
    DESCRIPTIONS("descriptions"),
    CHAPTERS("chapters"),
    METADATA("metadata"),
}

/**
 * Whether a text track is off, active without being shown, or shown.
 */
enum class TextTrackMode {
    DISABLED,
    HIDDEN,
    SHOWING,
}

/**
 * Loading state of a text track's cues.
 */
enum class TextTrackReadyState {
    NONE,
    LOADING,
    LOADED,
    ERROR,
}

/**
 * The format a text track's cues come in.
 */
enum class TextTrackType {
    NONE,
    WEBVTT,
    TTML,
    SRT,
    CEA608,
    ID3,
    EMSG,
    DATERANGE,
    TIMECODE,
}
