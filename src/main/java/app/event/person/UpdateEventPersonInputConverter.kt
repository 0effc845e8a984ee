package app.event.person

import app.profile.ProfileFieldUpdate
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import graphql.types.v0

class UpdateEventPersonInputConverter {

    // Each update sets only its own field as a present optional input; the rest keep their defaults
    fun toUpdateInput(
        eventPersonId: String,
        fieldUpdate: ProfileFieldUpdate,
    ): Core_UpdateEventPersonInput {
        // The when has no else branch, so every ProfileFieldUpdate subtype needs its own case
        // here.
        return when (fieldUpdate) {
            is ProfileFieldUpdate.FirstNameUpdate -> {
                // The value is passed through unchanged, with no trimming or validation; the same
                // holds for every branch below.
                Core_UpdateEventPersonInput(
                    id = eventPersonId,
                    firstName = v0.b(fieldUpdate.value),
                )
            }
            is ProfileFieldUpdate.LastNameUpdate -> {
                Core_UpdateEventPersonInput(
                    id = eventPersonId,
                    lastName = v0.b(fieldUpdate.value),
                )
            }
            is ProfileFieldUpdate.JobTitleUpdate -> {
                Core_UpdateEventPersonInput(
                    id = eventPersonId,
                    jobTitle = v0.b(fieldUpdate.value),
                )
            }
            is ProfileFieldUpdate.OrganizationUpdate -> {
                Core_UpdateEventPersonInput(
                    id = eventPersonId,
                    organization = v0.b(fieldUpdate.value),
                )
            }
            is ProfileFieldUpdate.PhotoUrlUpdate -> {
                Core_UpdateEventPersonInput(
                    id = eventPersonId,
                    photoUrl = v0.b(fieldUpdate.value),
                )
            }
            is ProfileFieldUpdate.BiographyUpdate -> {
                Core_UpdateEventPersonInput(
                    id = eventPersonId,
                    biography = v0.b(fieldUpdate.value),
                )
            }
        }
    }
}
