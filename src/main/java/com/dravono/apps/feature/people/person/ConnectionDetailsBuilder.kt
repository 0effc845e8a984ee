package com.dravono.apps.feature.people.person

import app.connection2.ConnectionInfo
import app.contact.ContactInfo
import app.exhibitor.form.QualificationReply
import app.exhibitor.form.QualificationResponse
import app.exhibitor.form.QualificationState
import kotlinx.collections.immutable.toImmutableList

/**
 * Written from its caller (`QualificationSectionManager`): the lead section's responses for a
 * connection: the form's replies first, then the rating (the locally kept one before the server's;
 * below 1 none), then the note (none when empty); nothing at all is `Empty`.
 */
class ConnectionDetailsBuilder {
    fun build(
        connectionInfo: ConnectionInfo,
        replies: List<QualificationReply>?,
        connectionInfoUi: ContactInfo?,
    ): QualificationState {
        val all = buildList {
            replies?.let { addAll(it) }
            val rating = connectionInfoUi?.rating ?: connectionInfo.rating
            if (rating != null && rating >= 1) add(QualificationResponse.Rating(rating.toFloat()))
            val note = connectionInfoUi?.note ?: connectionInfo.note
            if (note.isNotEmpty()) add(QualificationResponse.PlainText(note))
        }
        return if (all.isEmpty()) QualificationState.Empty else QualificationState.WithQualifiers(all.toImmutableList())
    }
}
