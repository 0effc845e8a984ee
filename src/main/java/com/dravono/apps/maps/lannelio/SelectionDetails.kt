package com.dravono.apps.maps.lannelio

/**
 * What the user picked on the plan, as read from the plan's details event: a booth or an
 * exhibitor location, or an exhibitor category.
 */
sealed class SelectionDetails {
    sealed class LocationDetails : SelectionDetails() {
        abstract val locationId: Int
        abstract val locationText: String
        abstract val locationExternalId: String

        data class Exhibitor(
            override val locationId: Int,
            override val locationText: String,
            override val locationExternalId: String,
        ) : LocationDetails()

        data class Booth(
            override val locationId: Int,
            override val locationText: String,
            override val locationExternalId: String,
        ) : LocationDetails()
    }

    data class CategoryDetails(
        val categoryId: Int,
        val categoryText: String,
    ) : SelectionDetails()
}
