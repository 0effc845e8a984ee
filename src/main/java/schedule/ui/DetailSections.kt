package schedule.ui

import com.dravono.apps.feature.bravano.linked.LinkedBravanoSection
import customfield.BasicCustomFieldSection

/**
 * Written from their callers (`DetailAdapter`, the product page's mappers): the details page's
 * other rows. The exhibitors of a product (view type 2), bound by `LinkedBravanoViewHolder`.
 */
data class LinkedBravanoItem(val linkedBravano: LinkedBravanoSection) : DetailItem()

/** A row of products (the similar products), bound by `app.product.ProductSectionViewHolder` (view type 3). */
data class ProductSection(val section: app.product.ProductSection) : DetailItem()

/** A section of custom fields, bound by `CustomFieldSectionComposeViewHolder` (view type 4). */
data class CustomFieldSectionItem(val customFieldSection: BasicCustomFieldSection) : DetailItem()

/** Makes a `when` used as a statement exhaustive over a sealed type. */
internal val <T> T.exhaustive: T
    get() = this
