/*
 * Declares two suspending steps: reading OcrContactData from an image URL, and creating a
 * ConnectionContactData from ContactData, where the image URL and event ID may be null but the
 * community ID is required.
 */
package com.dravono.apps.core.data.repository

import app.connection2.ConnectionContactData
import com.dravono.apps.feature.scan.card.edit.OcrContactData
import com.dravono.apps.feature.scan.card.edit.ContactData

interface ContactScanRepository {
    suspend fun createOCRContact(imageUrl: String): OcrContactData
    suspend fun createContact(
        imageUrl: String?,
        contactData: ContactData,
        eventId: String?,
        communityId: String
    ): ConnectionContactData
}
