/*
 * Carries an event id, an exhibitor id and a coroutine scope together.
 */
package com.dravono.apps.feature.bravano.linked

import kotlinx.coroutines.CoroutineScope

data class LinkedBravanoFetchInitialParams(
    val eventId: String,
    val exhibitorId: String,
    val scope: CoroutineScope,
)
