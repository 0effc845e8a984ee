package app.exhibitor

import app.customfield.CustomFieldDomainData
import app.documents.Document
import app.event.AdvertisementData
import app.event.SimpleLocationData
import app.maps2.MapViewData
import com.dravono.apps.core.data.model.BookmarkState

/** What an exhibitor's page holds at one event. */
data class ExhibitorEventModel(
    val customFields: List<CustomFieldDomainData>,
    val documents: List<Document>,
    val linkedBravano: List<Exhibitor.ExhibitorWithEventEntry>,
    val advertisements: List<AdvertisementData>,
    val locations: List<SimpleLocationData>,
    val canTalkToExhibitor: Boolean,
    val isAttending: Boolean?,
    val mapData: MapViewData?,
    val bookmark: BookmarkState,
)
