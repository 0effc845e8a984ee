/*
 * Holds which top-view buttons are visible and how complete the profile is, defaulting to
 * Complete.
 */
package com.dravono.apps.android.compose.components

data class TopViewButtonData(
    val isEditProfileButtonVisible: Boolean,
    val isMyContactsButtonVisible: Boolean,
    val isMyScheduleButtonVisible: Boolean,
    val isMyBookmarksButtonVisible: Boolean,
    val profileCompletion: ProfileCompletion = ProfileCompletion.Complete,
) {
    /**
     * Any Incomplete value counts, whatever its percentage.
     */
    fun isIncomplete() = profileCompletion is ProfileCompletion.Incomplete

    sealed class ProfileCompletion {
        data object Complete : ProfileCompletion()
        /**
         * The percentage is not range-checked here.
         */
        data class Incomplete(val percentage: Int) : ProfileCompletion()
    }
}
