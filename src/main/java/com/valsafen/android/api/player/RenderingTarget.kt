package com.valsafen.android.api.player

/**
 * The kind of view the video is drawn on.
 */
enum class RenderingTarget {
    SURFACE_VIEW,
    TEXTURE_VIEW,
}
