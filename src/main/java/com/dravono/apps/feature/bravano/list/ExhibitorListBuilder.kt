/*
 * Turns a sequence of exhibitor content into list rows. While a search is active the rows stay
 * flat, and otherwise the mapper places them in groups under section headers.
 */
package com.dravono.apps.feature.bravano.list

import app.model.AggregationItemsMapper

class ExhibitorListBuilder(private val aggregationGroupsToListConverter: AggregationItemsMapper) {

    private fun createHeader(section: String): ExhibitorListItem = Header(section)

    fun buildListItems(bravano: Sequence<ExhibitorContent>, searchQuery: String?): List<ExhibitorListItem> {
        // Any non-empty query returns the content as it is, in sequence order and without headers.
        return if (!searchQuery.isNullOrEmpty()) {
            bravano.toList()
        } else {
            // Groups bravano by their aggregation value, keeping encounter order
            val list = bravano.groupBy { it.exhibitor.aggregationValue() }
            // orEmpty turns a null mapper result into an empty list.
            aggregationGroupsToListConverter.mapToItems(list, ::createHeader).orEmpty()
        }
    }
}
