/*
 * Domain form of a public user. A null socialNetworks means the source list was absent, which is
 * distinct from an empty list.
 */
package app.connection2

import com.dravono.apps.core.data.model.SocialLinkModel
import app.request.BaseRequestData

data class PublicUserData(
    val id: String,
    val publicPersonData: PublicPersonData,
    val pendingRequests: List<BaseRequestData>,
    val socialNetworks: List<SocialLinkModel>?
)
