/*
 * Builds the ordered list of detail sections for one product by calling four injected mappers on
 * the loaded product item. Summary and info come from the product data, the custom fields are
 * split into one row per generated section, and the bravano summary comes last. Null sections are
 * dropped, and the rest keep their order.
 */
package com.dravono.apps.feature.items.details

import customfieldsections.SectionedCustomFieldsGenerator as CustomFieldsSectionGenerator
import schedule.ui.CustomFieldSectionItem
import schedule.ui.DetailItem
import javax.inject.Inject
import app.product.recommendation.ProductItem

internal class ProductSectionsFactory @Inject constructor(
    private val summarySectionGenerator: ProductDetailsMapper,
    private val infoSectionGenerator: CustomFieldsSectionMapper,
    private val exhibitorSectionGenerator: ExhibitorSummaryMapper,
    private val customFieldsSectionGenerator: CustomFieldsSectionGenerator,
) {

    /**
     * Sections appear in this fixed order: summary, info, one item per generated custom field
     * section, then bravano.
     */
    fun buildSections(data: ProductItem): List<DetailItem> {
        val basicInfoSection =
            summarySectionGenerator.toProductDetails(data)
        val infoSection = infoSectionGenerator.buildSection(
            description = data.content.product.description,
            customFields = data.customFields
        )
        val customFields = customFieldsSectionGenerator.generate(
            customFields = data.customFields
        ).map { CustomFieldSectionItem(it) }
        val bravanoSection = exhibitorSectionGenerator.toSummary(data.bravano)

        return buildList {
            add(basicInfoSection)
            add(infoSection)
            addAll(customFields)
            add(bravanoSection)
        }.filterNotNull()
    }

}
