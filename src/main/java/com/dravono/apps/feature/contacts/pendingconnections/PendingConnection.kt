package com.dravono.apps.feature.contacts.pendingconnections

import app.model.Person

import java.time.ZonedDateTime

/**
 * Pairs a person with the time their connection request was made.
 */
data class PendingConnection(
    val simpleEventPerson: Person,
    val connectionRequestDate: ZonedDateTime
)
