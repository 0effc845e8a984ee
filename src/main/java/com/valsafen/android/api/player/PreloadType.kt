package com.valsafen.android.api.player

/**
 * How much of a source is loaded before play is asked: nothing, its metadata, or enough to start.
 */
enum class PreloadType {
    NONE,
    METADATA,
    AUTO,
}
