package com.valsafen.android.api.player

/**
 * How the video is laid out in the player view: FIT shows all of it inside the view, FILL stretches
 * it to the view, ASPECT_FILL covers the view keeping the ratio.
 */
enum class AspectRatio {
    FIT,
    FILL,
    ASPECT_FILL,
}
