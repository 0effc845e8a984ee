/*
 * Saves one custom field for an event person. A media field whose value is still local is first
 * uploaded through the page repository, and its value is replaced by one built from the returned
 * file URL and MIME type. The field is then mapped with toUpdateRequest and passed to the profile
 * repository. An upload failure thrown by await ends execute before the repository call.
 */
package com.dravono.apps.feature.editprofile.usecase

import com.dravono.apps.core.common.parseUri
import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import com.dravono.apps.core.data.repository.PageRepository
import jalritec.FormField
import app.formfields.MediaValueFactory
import kotlinx.coroutines.rx3.await

class UpdateCustomFieldUseCase(
    private val personRepository: EventPersonProfileRepository,
    private val fileRepository: PageRepository,
    private val mediaFieldValueConverter: MediaValueFactory,
) {
    suspend fun execute(
        eventPersonId: String,
        field: FormField,
    ) {
        val uploadedField = uploadMediaIfNeeded(field)
        val customFieldToUpdate = uploadedField.toUpdateRequest()

        personRepository.clearProfileField(
            eventPersonId = eventPersonId,
            customFieldToUpdate = customFieldToUpdate,
        )
    }

    // Uploads a local media file first so the field refers to the remote copy.
    private suspend fun uploadMediaIfNeeded(field: FormField): FormField {
        // Non-media fields, empty media and media already remote are returned unchanged.
        if (field !is FormField.MediaField) return field
        val media = field.value ?: return field

        if (!media.isLocal) return field

        val uploadedPage = fileRepository.getPageByUri(media.url.parseUri()).await()
        val remoteMedia =
            mediaFieldValueConverter.createMediaValue(
                url = uploadedPage.fileUrl,
                mimeType = uploadedPage.mimeType,
            )
        return field.copy(value = remoteMedia)
    }
}
