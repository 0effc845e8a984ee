/*
 * Forwards one profile field update for the given event person straight to the profile repository,
 * suspending until that call returns.
 */
package com.dravono.apps.feature.editprofile.usecase

import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import app.profile.ProfileFieldUpdate

class EventPersonFieldUpdater(
    private val personRepository: EventPersonProfileRepository,
) {
    suspend fun updateEventPersonField(
        eventPersonId: String,
        fieldUpdate: ProfileFieldUpdate,
    ) {
        personRepository.updateProfileFieldValue(eventPersonId, fieldUpdate)
    }
}
