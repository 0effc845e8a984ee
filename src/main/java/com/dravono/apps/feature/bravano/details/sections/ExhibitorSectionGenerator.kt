package com.dravono.apps.feature.bravano.details.sections

import app.exhibitor.ExhibitorDetails
import com.dravono.apps.core.data.model.timezone.EventTimezoneSetting
import com.dravono.apps.feature.bravano.details.model.RecommendationItem

class ExhibitorSectionGenerator(
    private val withEventSectionGenerator: ExhibitorWithEventSectionGenerator,
    private val sharedDetailSectionGenerator: SharedDetailSectionGenerator
) {
    suspend fun generate(
        exhibitor: ExhibitorDetails,
        timezoneSetting: EventTimezoneSetting
    ): List<RecommendationItem> {
        // Event bravano get the event-aware sections, which need the timezone. Community
        // bravano get the shared set, which does not use the timezone.
        return when (exhibitor) {
            is ExhibitorDetails.EventExhibitorDetails -> withEventSectionGenerator.generate(
                exhibitor = exhibitor,
                timezoneSetting = timezoneSetting
            )

            is ExhibitorDetails.CommunityExhibitorDetails -> sharedDetailSectionGenerator.generate(exhibitor)
        }
    }
}
