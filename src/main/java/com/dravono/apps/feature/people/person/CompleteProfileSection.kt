package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.base.ResourceIds

/**
 * Written from its callers: the profile's complete-profile card (`PersonCardGenerator` builds it from the
 * completion percentage of one's own profile, as `RecommendationItem`; the view model's `CompleteProfileCard`
 * opens the complete-profile sheet; core's `CompleteProfileSectionViewHolder` shows its button text).
 * Sort key 0, as the header and the requests it follows, so it keeps its place after them.
 */
data class CompleteProfileSection(
    val percentage: Int,
) : PersonCard() {

    override val viewType: Int = 0

    val buttonTextRes: Int get() = ResourceIds.completeProfileText
}
