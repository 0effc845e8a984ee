/*
 * Assembles the event-level part of an exhibitor page, an ExhibitorEventModel, from the
 * exhibitor's event fragment and the event of the same query. Each nested list is handed element
 * by element to an injected converter. Fields and advertisements use mapNotNull, so entries their
 * converter rejects are dropped. Documents, linked bravano and locations keep one output per
 * input. No state is kept between calls.
 */
package app.event

import app.customfield.FieldDomainConverter
import app.exhibitor.ExhibitorEventModel
import app.maps2.MapEventViewConverter
import com.dravono.apps.android.coreapi.ExhibitorAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import document.DocumentConverter

internal class ExhibitorContentConverter(
    private val mapDataGenerator: MapEventViewConverter,
    private val bookmarkApiToBookmarkStateConverter: BookmarkApiToBookmarkStateConverter,
    private val fieldDomainConverter: FieldDomainConverter,
    private val exhibitorAdvertisementDataConverter: ExhibitorAdvertisementMapper,
    private val documentDataConverter: DocumentConverter,
    private val exhibitorConverter: ExhibitorConverter
) {
    fun convertExhibitor(
        exhibitor: ExhibitorWithEvent,
        eventId: String,
        event: ExhibitorAtEventLevelQuery.Event
    ): ExhibitorEventModel {
        // Collects every view's mapsEventView in order and hands the whole list to
        // findFirstViewData, so which view wins is decided by that converter.
        val mapViewData = event.contents.views.map { it.mapsEventView }.let(
            mapDataGenerator::findFirstViewData
        )
        // Fields for which the converter returns null are skipped, so the result can be shorter
        // than exhibitor.fields.
        val fields = exhibitor.fields.mapNotNull { fieldDomainConverter.convert(it.simpleFieldUnion) }
        val documents = exhibitor.documents.map { documentDataConverter.convert(it.document) }
        // Linked bravano are converted under the same event id as the parent.
        val linkedBravano = exhibitor.linkedBravano.map {
            exhibitorConverter.convertEventExhibitor(it.basicEventExhibitorInfo, eventId)
        }
        val advertisements = exhibitor.advertisements.mapNotNull {
            exhibitorAdvertisementDataConverter.toExhibitorAdvertisement(it.exhibitorAdvertisementFragment, eventId)
        }
        // Locations are copied field by field, with externalUrl renamed to externalLocationUrl.
        val locations = exhibitor.locations.map {
            SimpleLocationData(
                id = it.id,
                name = it.name,
                category = it.category,
                externalLocationUrl = it.externalUrl
            )
        }
        val canTalkTo = exhibitor.canTalkTo
        // Stays null, not false, when the event carries no userStatus.
        val isAttending = event.userStatus?.isAttending
        val isBookmarked = bookmarkApiToBookmarkStateConverter.convert(exhibitor.isBookmarked)
        // Arguments are positional, so they bind by order; keep this order in step with
        // ExhibitorEventModel's constructor.
        return ExhibitorEventModel(
            fields, documents, linkedBravano, advertisements, locations, canTalkTo, isAttending, mapViewData, isBookmarked
        )
    }

}
