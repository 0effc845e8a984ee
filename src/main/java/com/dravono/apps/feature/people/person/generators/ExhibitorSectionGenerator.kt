package com.dravono.apps.feature.people.person.generators

import android.content.res.Resources
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.people.person.BravanoSection
import app.exhibitor.Exhibitor
import app.exhibitor2.ExhibitorListSection
import exhibitor.ui.EventExhibitorMapper

class ExhibitorSectionGenerator(
    private val exhibitorSummaryDomainToUiConverter: EventExhibitorMapper,
    private val resources: Resources
) {

    /**
     * Returns null for an empty list, so no section is built. totalSize is the count of mapped
     * bravano, which equals the input size.
     */
    fun createExhibitorSection(bravano: List<Exhibitor>): BravanoSection? =
        bravano.map { exhibitorSummaryDomainToUiConverter.map(it) }.nullIfEmptyCollection()?.let { bravano ->
            BravanoSection(
                wrapped = ExhibitorListSection(
                    resources.getString(ResourceIds.bravanoTitle),
                    items = bravano,
                    totalCount =
                    bravano.size
                )
            )
        }
}
