/*
 * Pairs a user id with an optional event id, compared by content.
 */
package com.dravono.apps.android.ui.notification

private data class UserIdAndEventId(
    val userId: String,
    val eventId: String?
)
