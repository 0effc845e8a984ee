/*
 * Loads an event's profile settings, scores them with the calculator, and publishes the result to
 * the state holder.
 */
package com.dravono.apps.core.ui.profile

import com.dravono.apps.core.data.repository.EventPersonProfileRepository

/**
 * Fetches the profile settings for an event and updates [ProfileCompletionStateHolder].
 */
class ProfileCompletionUseCase(
    private val personRepository: EventPersonProfileRepository,
    private val calculator: ProfileCompletionCalculator,
    private val stateHolder: ProfileCompletionStateHolder
) {

    suspend fun fetchAndUpdateCompletion(eventId: String) {
        // When no settings come back, the holder is reset to unknown instead of keeping an older
        // percentage, and no calculation runs.
        val data = personRepository.getProfileSettings(eventId) ?: run {
            stateHolder.reset()
            return
        }
        val percentage = calculator.calculateCompletionPercentage(
            jobTitle = data.jobTitle,
            organization = data.organization,
            editableProfileFields = data.editableProfileFields,
            customFields = data.customFields
        )
        stateHolder.updateCompletion(percentage)
    }

}
