/*
 * Creates contacts through the backend API and turns the responses into app models. A manual
 * contact goes from ContactData through PersonInputCreator into the API call, and the returned
 * connection contact is converted. An OCR contact sends only an image URL, and the recognized
 * person info in the response is converted. Both functions run their work on the injected IO
 * dispatcher.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.graphql.core.ContactApiClient
import com.dravono.apps.feature.scan.card.edit.ContactData
import com.dravono.apps.feature.scan.card.edit.OcrContactData
import app.connection2.ConnectionContactConverter
import app.connection2.ConnectionContactData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ocr.OcrResultDataConverter
import ocr.PersonInputCreator

/**
 * Implementation of [ContactScanRepository] backed by [ContactApiClient].
 */
class OcrContactRepository(
    private val apiClient: ContactApiClient,
    private val personInputCreator: PersonInputCreator,
    private val connectionContactConverter: ConnectionContactConverter,
    private val ocrResultDataConverter: OcrResultDataConverter,
    private val ioDispatcher: CoroutineDispatcher,
) : ContactScanRepository {

    /**
     * Create a contact in the backend.
     */
    override suspend fun createContact(
        imageUrl: String?,
        contactData: ContactData,
        eventId: String?,
        communityId: String,
    ): ConnectionContactData {
        // Moves the input conversion and the network call onto ioDispatcher, so the caller's
        // dispatcher is not blocked; the block's last value becomes the function's result.
        return withContext(ioDispatcher) {
            // Convert ContactData to PersonInput
            val personInput = personInputCreator.create(contactData)

            val response = apiClient.createContact(
                imageUrl = imageUrl,
                personData = personInput,
                eventId = eventId,
                communityId = communityId,
            )
            // requireNotNull throws IllegalArgumentException when the response carries no contact,
            // so a missing contact surfaces as an exception rather than a null result.
            connectionContactConverter.convert(requireNotNull(response.contact).connectionContact)
        }
    }

    override suspend fun createOCRContact(imageUrl: String): OcrContactData {
        return withContext(ioDispatcher) {
            val response = apiClient.createOCRContact(imageUrl)
            // Follows the same null rule as createContact: a response without a contact throws
            // instead of being converted.
            ocrResultDataConverter.convert(requireNotNull(response.contact).oCRPersonInfoFragment)
        }
    }
}
