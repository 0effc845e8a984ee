package com.valsafen.android.api.contentprotection

/**
 * The key systems content protection integrations register for.
 */
enum class KeySystemId {
    WIDEVINE,
    PLAYREADY,
    FAIRPLAY,
    CLEAR_KEY,
}
