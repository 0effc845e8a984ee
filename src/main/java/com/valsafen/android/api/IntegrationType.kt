package com.valsafen.android.api

/**
 * The kinds of integration a player can hold, at most one of each.
 */
enum class IntegrationType {
    THEO_LIVE,
    CAST,
    THEO_ADS,
    GOOGLE_DAI,
    GOOGLE_IMA,
    AWS_MEDIATAILOR,
    ANALYTICS,
    MEDIA3,
    MILLICAST,
    DVR,
}
