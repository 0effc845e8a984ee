/*
 * Turns exhibitor list contents or recommended exhibitors into carousel items, one per input and
 * in input order; both paths end in toItem, recommendations going through EventExhibitorMapper
 * first.
 */
package com.dravono.apps.feature.bravano

import app.exhibitor.Exhibitor
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.bravano.details.ExhibitorListItem
import com.dravono.apps.feature.bravano.details.model.InfoSection
import com.dravono.apps.feature.bravano.list.ExhibitorContent
import exhibitor.ui.EventExhibitorMapper
import exhibitor.ui.ExhibitorModel

/** The exhibitor carousel's items for the exhibitors of a list, in the list's order, shown in the list's context. */
class ExhibitorSimpleInfoGenerator(private val exhibitorMapper: EventExhibitorMapper) {

    fun fromExhibitorContents(contents: List<ExhibitorContent>, context: ContentContext): List<ExhibitorListItem> =
        contents.map { toItem(it.exhibitor, context) }

    fun fromRecommendations(recommendations: List<Exhibitor.ExhibitorWithEventEntry>, context: ContentContext): List<ExhibitorListItem> =
        recommendations.map { toItem(exhibitorMapper.map(it), context) }

    /**
     * The item's id and its section's id are both the exhibitor's id; the section also carries
     * name, image, type, booth and bookmark. The given ContentContext decides the carousel
     * context: an event keeps its eventId, a community its communityId.
     */
    private fun toItem(exhibitor: ExhibitorModel, context: ContentContext) = ExhibitorListItem(
        id = exhibitor.id,
        section = InfoSection(exhibitor.id, exhibitor.name, exhibitor.image, exhibitor.type, exhibitor.booth, exhibitor.context.bookmark),
        carouselContext = when (context) {
            is ContentContext.Event -> ExhibitorCarouselContext.Event(context.eventId)
            is ContentContext.Community -> ExhibitorCarouselContext.Community(context.communityId)
        },
    )
}
