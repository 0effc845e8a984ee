package com.valsafen.android.api.source.drm

/**
 * Whether a license is kept for offline playback.
 */
enum class LicenseType {
    TEMPORARY,
    PERSISTENT,
}
