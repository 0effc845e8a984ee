/*
 * Base for people-list screen content: every variant exposes its advertisements and its display
 * mode.
 */
package app.event.person

import app.event.AdvertisementData
import app.product.recommendation.ProductDisplayMode

sealed class PeopleListContent {
    abstract val advertisements: List<AdvertisementData>
    abstract val viewMode: ProductDisplayMode
}
