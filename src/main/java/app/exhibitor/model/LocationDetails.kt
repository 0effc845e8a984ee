/*
 * Pairs a location's name, external id and category with its bravano entries.
 */
package app.exhibitor.model

import kotlinx.collections.immutable.ImmutableList


data class LocationDetails(
    val name: String,
    val externalId: String,
    val category: String?,
    val bravano: ImmutableList<LocationExhibitor>,
)
