/*
 * Holds profile completion as a known percentage or as unknown; only a calculated percentage below
 * 97 marks the profile incomplete.
 */
package com.dravono.apps.core.ui.profile

sealed class ProfileCompletionState {

    data class Calculated(
        val percentage: Int
    ) : ProfileCompletionState()

    data object Unknown : ProfileCompletionState()

    val isIncomplete: Boolean
        get() {
            return when (this) {
                is Calculated -> percentage < 97
                Unknown -> false
            }
        }

}
