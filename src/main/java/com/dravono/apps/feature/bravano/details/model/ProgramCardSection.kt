package com.dravono.apps.feature.bravano.details.model

import app.listing.ProgramCard

/**
 * Wraps a ProgramCard so it can be placed in the exhibitor detail list as a RecommendationItem.
 */
data class ProgramCardSection(
    val wrapped: ProgramCard
) : RecommendationItem()
