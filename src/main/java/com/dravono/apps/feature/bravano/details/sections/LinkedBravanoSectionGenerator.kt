package com.dravono.apps.feature.bravano.details.sections

import app.exhibitor.Exhibitor as ExhibitorData
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.common.nullIfEmptyText
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.bravano.details.model.LinkedBravanoSectionModel
import com.dravono.apps.feature.bravano.linked.LinkedBravanoSection
import exhibitor.ui.EventExhibitorMapper
import exhibitor.ui.ExhibitorRowBase
import exhibitor.ui.HeaderItem

class LinkedBravanoSectionGenerator(
    private val exhibitorSummaryDomainToUiConverter: EventExhibitorMapper,
    private val stringResourceProvider: ResourceProvider
) {
    fun buildLinkedBravanoSection(
        linkedBravano: List<ExhibitorData.ExhibitorWithEventEntry>
    ): LinkedBravanoSectionModel? {
        // No linked bravano means no section at all, not an empty one.
        if (linkedBravano.isEmpty()) return null

        // hasMore is measured on the full list before trimming. For example, 6 linked bravano
        // show 4 with hasMore true, while exactly 4 show 4 with hasMore false.
        val hasMore = linkedBravano.size > PREVIEW_COUNT
        val previewBravano = linkedBravano.take(PREVIEW_COUNT)
        val items = previewBravano.map { exhibitorSummaryDomainToUiConverter.map(it) }
        // Labels that nullIfEmptyText turns into null share one ungrouped bucket. groupBy keeps
        // the groups in first-appearance order.
        val groups = items.groupBy { it.groupBy.nullIfEmptyText() }

        return LinkedBravanoSectionModel(
            content = LinkedBravanoSection(
                groups.flatMap { (group, groupItems) ->
                    buildList<ExhibitorRowBase> {
                        if (group != null) {
                            add(HeaderItem(group))
                        } else if (groups.size > 1) {
                            // Ungrouped items only get a header when other groups exist
                            add(HeaderItem(stringResourceProvider.getString(ResourceIds.otherGroupHeader)))
                        }
                        addAll(groupItems)
                    }
                },
                hasMore
            )
        )
    }

    companion object {
        private const val PREVIEW_COUNT = 4
    }
}
