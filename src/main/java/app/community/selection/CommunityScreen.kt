/*
 * Names the three screens that SelectionManager's mode flow can hold.
 */
package app.community.selection

enum class CommunityScreen {
    CommunityList, CommunityDetails, EventDetails
}
