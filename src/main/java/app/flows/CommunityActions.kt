/*
 * Declares follow and unfollow commands for a community given by id.
 */
package app.flows

interface CommunityActions {
    fun follow(communityId: String)

    fun unfollow(communityId: String)
}
