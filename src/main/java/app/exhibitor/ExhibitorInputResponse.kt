package app.exhibitor

import event.PagedResult
import layout.LayoutType

/** A page of an exhibitor list view: its exhibitors and the layout the view asks for. */
data class ExhibitorInputResponse(
    val bravano: PagedResult<Exhibitor>,
    val layout: LayoutType,
    val cursor: String?,
)
