package com.valsafen.android.api.source

/**
 * The kind of stream a source holds, with the MIME type it is served under.
 */
enum class SourceType(val mimeType: String) {
    HLS("application/x-mpegurl"),
    HLSX("application/vnd.apple.mpegurl"),
    DASH("application/dash+xml"),
    HESP("application/vnd.hesp+json"),
    MP4("video/mp4"),
    M4A("audio/mp4"),
    MP3("audio/mpeg"),
    MKV("video/x-matroska"),
    AAC("audio/aac"),
    WAV("audio/wav"),
    THEOLIVE("application/vnd.theolive"),
    MILLICAST("application/vnd.millicast"),
}
