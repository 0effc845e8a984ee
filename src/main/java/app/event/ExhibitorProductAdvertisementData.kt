/*
 * An exhibitor advertisement that points to an event-category product.
 */
package app.event

import app.product.recommendation.ExhibitorProductKinds

data class ExhibitorProductAdvertisementData(
    override val id: String,
    override val imageUrl: String,
    val product: ExhibitorProductKinds.EventCategory
) : ExhibitorAdvertisement()
