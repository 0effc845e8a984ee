package com.valsafen.android.internal.track

internal object ThumbnailConstants {
    const val THUMBNAIL_TILE_SCHEME_ID_URI =
        "http://dashif.org/guidelines/thumbnail_tile"

    /**
     * Alternative scheme id uri that is also accepted for thumbnail tiles.
     */
    const val INVALIDLY_USED_SCHEME_ID_OF_DASH_IF_SAMPLE_STREAMS =
        "http://dashif.org/thumbnail_tile"

    /**
     * The whole value must be digits, a lowercase x, then digits. For example, "5x2" means 5
     * columns and 2 rows.
     */
    val THUMBNAIL_DIMENSION_REGEX by lazy { createDimensionRegex() }

    private fun createDimensionRegex() = "^(\\d+)x(\\d+)$".toRegex()
}
