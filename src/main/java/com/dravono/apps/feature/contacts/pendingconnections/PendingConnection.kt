package com.dravono.apps.feature.contacts.pendingconnections

import person.Person2

import java.time.ZonedDateTime

/**
 * Pairs a person with the time their connection request was made.
 */
data class PendingConnection(
    val simpleEventPerson: Person2,
    val connectionRequestDate: ZonedDateTime
)
