package app.model

import app.customfield.CustomField
import kotlinx.collections.immutable.ImmutableList

/** What a people list's card shows of a person beside the name. */
data class PeopleCardSummary(
    val biography: String?,
    val fields: ImmutableList<CustomField>,
    val membersOnBravano: ImmutableList<ExhibitorMinimalInfo>,
    val commonConnections: ImmutableList<ConnectionItem>,
    val commonConnectionsCount: Int,
)
