package app.exhibitor

import app.event.AdvertisementData
import event.PagedResult
import filters.EventFilter
import layout.LayoutType

/**
 * A page of an exhibitor list view: its exhibitors, the layout the view asks for, its filters (asked
 * for with the first page, else empty) and its banner adverts.
 */
data class ExhibitorInputResponse(
    val bravano: PagedResult<Exhibitor>,
    val layout: LayoutType,
    val cursor: String?,
    val filters: List<EventFilter> = emptyList(),
    val bannerAds: List<AdvertisementData> = emptyList(),
)
