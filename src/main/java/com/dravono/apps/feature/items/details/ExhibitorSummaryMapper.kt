package com.dravono.apps.feature.items.details

import com.dravono.apps.feature.bravano.linked.LinkedBravanoSection
import app.exhibitor.Exhibitor
import exhibitor.ui.EventExhibitorMapper
import schedule.ui.LinkedBravanoItem as ExhibitorSummary

class ExhibitorSummaryMapper(
    private val exhibitorSummaryDomainToUiConverter: EventExhibitorMapper,
) {

    fun toSummary(
        bravanoData: List<Exhibitor>,
    ): ExhibitorSummary? {
        // No bravano yields no summary at all.
        if (bravanoData.isEmpty()) {
            return null
        }

        // At most four are shown and hasMore flags the rest, e.g. six bravano give four entries
        // with hasMore true, four give hasMore false.
        val linkedBravano = bravanoData
            .take(4)
            .map {
                exhibitorSummaryDomainToUiConverter.map(it)
            }
            .let {
                LinkedBravanoSection(
                    bravano = it,
                    shouldDisplaySeeMore = bravanoData.size > 4
                )
            }

        return ExhibitorSummary(
            linkedBravano = linkedBravano
        )
    }
}
