package com.dravono.apps.core.data

import app.contacts.model.ContactStatus

/**
 * A person's connection status as it changed on this device, before the server reports it.
 */
data class PersonStatusChange(
    val identifier: PersonIdentifier,
    val status: ContactStatus,
)
