/*
 * Holds the exhibitor id and event id as one value.
 */
package com.dravono.apps.feature.bravano.linked

data class LinkedBravanoInitData(
    val exhibitorId: String,
    val eventId: String
)
