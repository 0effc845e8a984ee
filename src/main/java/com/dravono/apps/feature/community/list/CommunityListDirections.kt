/*
 * Builds the navigation action that opens one community's details by its id.
 */
package com.dravono.apps.feature.community.list

import app.community.params.CommunityActions

class CommunityListDirections {
    companion object {
        fun actionToCommunityDetail(communityId: String) = CommunityActions.createCommunityDetails(communityId)
    }
}
