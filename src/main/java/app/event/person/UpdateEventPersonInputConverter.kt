/*
 * Turns one profile field change into the update input for an event person. Each
 * ProfileFieldUpdate case fills in eventPersonId plus exactly its own field, so one input carries
 * a single field. Several changes therefore need several inputs built by separate calls.
 */
package app.event.person

import app.profile.ProfileFieldUpdate
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import graphql.types.v0

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class UpdateEventPersonInputConverter {

    // Each update sets only its own field as a present optional input; the rest keep their defaults
    fun toUpdateInput(
        eventPersonId: String,
        fieldUpdate: ProfileFieldUpdate,
    ): Core_UpdateEventPersonInput {
        // This when is the return value and has no else branch, so a new ProfileFieldUpdate case
        // needs its own branch here before the code compiles.
        return when (fieldUpdate) {
            is ProfileFieldUpdate.FirstName -> {
                Core_UpdateEventPersonInput(
                    eventPersonId = eventPersonId,
                    firstName = v0.b(fieldUpdate.value),
                )
            }
            is ProfileFieldUpdate.LastName -> {
                Core_UpdateEventPersonInput(
                    eventPersonId = eventPersonId,
                    lastName = v0.b(fieldUpdate.value),
                )
            }
            is ProfileFieldUpdate.JobTitle -> {
                Core_UpdateEventPersonInput(
                    eventPersonId = eventPersonId,
                    jobTitle = v0.b(fieldUpdate.value),
                )
            }
            is ProfileFieldUpdate.Organization -> {
                Core_UpdateEventPersonInput(
                    eventPersonId = eventPersonId,
                    organization = v0.b(fieldUpdate.value),
                )
            }
            is ProfileFieldUpdate.PhotoUrl -> {
                Core_UpdateEventPersonInput(
                    eventPersonId = eventPersonId,
                    photoUrl = v0.b(fieldUpdate.value),
                )
            }
            is ProfileFieldUpdate.Biography -> {
                Core_UpdateEventPersonInput(
                    eventPersonId = eventPersonId,
                    biography = v0.b(fieldUpdate.value),
                )
            }
        }
    }
}
