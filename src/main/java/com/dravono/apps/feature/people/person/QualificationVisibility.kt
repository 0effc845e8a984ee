package com.dravono.apps.feature.people.person

/**
 * Visibility of the qualification section.
 *
 * - [Hidden]: nothing is rendered.
 * - [Visible.GuestMode]: visible while in guest mode.
 * - [Visible.WithSlots]: visible with slots.
 */
sealed class QualificationVisibility {
    data object Hidden : QualificationVisibility()
    /**
     * Visible is sealed, so an exhaustive when needs only GuestMode and WithSlots.
     */
    sealed class Visible : QualificationVisibility() {
        data object GuestMode : Visible()
        data object WithSlots : Visible()
    }
}
