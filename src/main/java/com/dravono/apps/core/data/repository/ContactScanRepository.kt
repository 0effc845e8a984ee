package com.dravono.apps.core.data.repository

import app.connection2.ConnectionContactData
import com.dravono.apps.feature.scan.card.edit.CardScanResult
import com.dravono.apps.feature.scan.card.edit.ContactData

interface ContactScanRepository {
    suspend fun scanCard(imageUrl: String): CardScanResult
    /**
     * Saving takes the image URL again, plus event and community IDs, with the contact data.
     */
    suspend fun saveScannedContact(
        imageUrl: String,
        contactData: ContactData,
        eventId: String,
        communityId: String
    ): ConnectionContactData
}
