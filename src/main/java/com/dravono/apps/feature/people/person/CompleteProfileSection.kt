package com.dravono.apps.feature.people.person

import androidx.annotation.StringRes

/**
 * Written from its callers: the profile's card that asks the signed-in user to complete their
 * profile (`PersonAdapter` shows it with `CompleteProfileSectionViewHolder`, a button reading
 * [buttonTextRes]; the view model, which keeps or drops it, names it `CompleteProfileCard`).
 */
data class CompleteProfileSection(@StringRes val buttonTextRes: Int) : PersonCard() {
    /**
     * Sorts with the header cards, at the top of the profile.
     */
    override val viewType: Int = 0
}

/** The view model's name for [CompleteProfileSection]. */
typealias CompleteProfileCard = CompleteProfileSection
