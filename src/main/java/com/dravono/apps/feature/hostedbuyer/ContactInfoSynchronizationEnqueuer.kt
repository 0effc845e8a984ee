package com.dravono.apps.feature.hostedbuyer

/**
 * What the meetings selection screen opens with: the event (slug and id) and the event view it
 * belongs to.
 */
data class ContactInfoSynchronizationEnqueuer(
    val eventSlug: String,
    val eventId: String,
    val viewId: String,
)
