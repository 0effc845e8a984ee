package exhibitordata

import app.exhibitor.ExhibitorBasic

/**
 * The exhibitor memberships of the current user at an event: per membership its exhibitor,
 * whether it can qualify leads, and its qualification forms; [id] is the form a qualification
 * opens (the first form of a membership that can qualify), where there is one.
 */
data class DataResult<T>(val items: List<DataItem<T>>, val id: String? = null)

/** One membership of a [DataResult]: the exhibitor, whether it is valid for qualifying, its forms. */
data class DataItem<T>(
    val basic: MemberBasic,
    val isValid: Boolean,
    val items: List<T>,
)

/** The exhibitor a membership belongs to. */
data class MemberBasic(val exhibitor: ExhibitorBasic)
