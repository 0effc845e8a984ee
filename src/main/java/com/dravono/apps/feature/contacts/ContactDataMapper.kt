/*
 * Builds person data from a contact item, carrying over both names and mapping position to job
 * title, company to organization and image to photo URL.
 */
package com.dravono.apps.feature.contacts

import app.model.SimplePersonData
import app.contacts.ContactItem

/**
 * Maps a [ContactItem] to its [SimplePersonData].
 */
fun ContactItem.toContactData(): SimplePersonData {
    return SimplePersonData(
        firstName = firstName,
        lastName = lastName,
        jobTitle = position,
        organization = company,
        photoUrl = image
    )
}
