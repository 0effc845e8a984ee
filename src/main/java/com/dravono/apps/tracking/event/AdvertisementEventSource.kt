package com.dravono.apps.tracking.event

/**
 * Where an advertisement was opened or closed from; [text] is what the tracking API receives.
 */
enum class AdvertisementEventSource(val text: String) {
    IMAGE("image"),
    LEARN_MORE("learn_more"),
    SKIP("skip"),
    EXPIRED("expired"),
}
