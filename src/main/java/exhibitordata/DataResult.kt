package exhibitordata

import app.exhibitor.ExhibitorBasic

/**
 * The exhibitor memberships of the current user at an event: per membership its exhibitor,
 * whether it can qualify leads, and its qualification forms.
 */
data class DataResult<T>(val items: List<DataItem<T>>)

/** One membership of a [DataResult]: the exhibitor, whether it is valid for qualifying, its forms. */
data class DataItem<T>(
    val basic: MemberBasic,
    val isValid: Boolean,
    val items: List<T>,
)

/** The exhibitor a membership belongs to. */
data class MemberBasic(val exhibitor: ExhibitorBasic)
