/*
 * Data-class key pairing an event id with a connection id, equal only when both match.
 */
package com.dravono.apps.feature.people.person

internal data class AnswersKey(
	val eventId: String,
	val connectionId: String,
)
