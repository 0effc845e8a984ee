package app.exhibitor

import app.customfield.CustomFieldDomainData
import app.documents.Document
import app.event.ExhibitorAdvertisement
import app.event.SimpleLocationData
import app.maps2.MapViewData
import com.dravono.apps.core.data.model.BookmarkState

/** What an exhibitor's page holds at one event. */
data class ExhibitorEventModel(
    val customFields: List<CustomFieldDomainData>,
    val documents: List<Document>,
    val linkedBravano: List<Exhibitor.ExhibitorWithEventEntry>,
    val advertisements: List<ExhibitorAdvertisement>,
    val locations: List<SimpleLocationData>,
    val canTalkToExhibitor: Boolean,
    val isAttending: Boolean?,
    val mapData: MapViewData?,
    val bookmark: BookmarkState,
) {
    /** The header generator's name of the user's bookmark at the event. */
    val bookmarked: BookmarkState get() = bookmark

    /** The view model's name of the first booth's external map URL. */
    val externalLocation: String? get() = locations.firstOrNull()?.externalLocationUrl
}
