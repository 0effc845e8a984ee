package com.dravono.apps.feature.bravano.details.model

/**
 * A section of an exhibitor's page, one row of the details list. Sealed, as the details adapter
 * picks each row's view type by its kind without an else branch.
 */
sealed class RecommendationItem
