package com.dravono.apps.feature.bravano.details.model

import app.listing.ProgramCard

/**
 * Wraps a ProgramCard so it can be placed in the exhibitor detail list as a RecommendationItem.
 */
data class ProgramCardSection(
    val content: ProgramCard
) : RecommendationItem() {
    /** The details adapter's and the view model's names of the card. */
    val wrapped: ProgramCard get() = content
    val data: ProgramCard get() = content
}
