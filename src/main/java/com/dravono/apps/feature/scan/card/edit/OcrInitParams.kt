/*
 * Carries the screen's start-up input: community id, optional event id and card image URI.
 */
package com.dravono.apps.feature.scan.card.edit

data class OcrInitParams(
    val communityId: String,
    val eventId: String?,
    val cardUri: String,
)
