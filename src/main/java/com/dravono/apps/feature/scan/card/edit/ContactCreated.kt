/*
 * Result that pairs a newly created contact's ID with its person data.
 */
package com.dravono.apps.feature.scan.card.edit

import app.model.SimplePersonData

data class ContactCreated(
    val contactId: String,
    val simplePersonData: SimplePersonData,
)
