/*
 * Turns a list of bravano into display rows: duplicates by id are dropped, the rest are grouped by
 * their basic groupBy value, and each group yields an optional header row followed by one
 * exhibitor row per item, mapped through the injected mapper.
 */
package com.dravono.apps.feature.bravano.linked

import app.exhibitor.Exhibitor
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import exhibitor.ui.ExhibitorListItem
import exhibitor.ui.ExhibitorMapper

class ExhibitorListConverter(
    private val stringResourceProvider: ResourceProvider,
    private val exhibitorUiConverter: ExhibitorMapper
) {
    fun groupBravanoAndConvertToList(list: List<Exhibitor>): List<ExhibitorListItem> {
        // distinctBy keeps the first item per id and groupBy keeps groups in first-seen order, so
        // ids [x, x, y] in areas [A, A, B] give A then B, with x listed once.
        return list.distinctBy { it.basic.id }
            .groupBy { it.basic.groupBy }
            .run {
                // Headers appear only when there are two or more categories. For example, three
                // bravano all in one area give three rows and no header.
                val isSectionHeadersDisplayed = size > 1

                flatMap { (categoryArea, bravano) ->
                    (if (isSectionHeadersDisplayed) {
                        listOf(
                            ExhibitorListItem.Header(
                                text = categoryArea ?: stringResourceProvider.getString(ResourceIds.defaultCategoryName)
                            )
                        )
                    } else {
                        emptyList()
                    }) + bravano.map {
                        ExhibitorListItem.Exhibitor(exhibitorUiConverter.map(it))
                    }
                }
            }
    }
}
