/*
 * Holds one featured person card as built by FeaturedCardConverter. The nullable fields stay null
 * when the server omits them. commonConnections is null when no connection info exists, and
 * commonConnectionsCount is then 0.
 */
package app.event.person

import app.model.ExhibitorMinimalInfo
import event.Aggregation3

data class PeopleViewFeaturedCardData(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    val userInfo: UserInfo2?,
    val type: String?,
    val aggregation: Aggregation3?,
    val communityId: String,
    val biography: String?,
    val fields: List<app.customfield.CustomFieldDomainData>,
    val membersOnBravano: List<ExhibitorMinimalInfo>,
    val commonConnections: List<FeaturedPerson>?,
    val commonConnectionsCount: Int,
)
