package com.valsafen.android.api.event.ads

import com.valsafen.android.api.event.Event

/**
 * Where an ad comes from.
 */
enum class AdIntegrationKind {
    THEO_ADS,
    GOOGLE_IMA,
    GOOGLE_DAI,
    AWS_MEDIATAILOR,
    CUSTOM,
}

/**
 * An ad being played.
 */
interface Ad {
    val id: String?
    val integration: AdIntegrationKind?
}

/**
 * An event of an ad integration about an ad.
 */
interface AdEvent : Event<AdEvent> {
    val ad: Ad?
}
