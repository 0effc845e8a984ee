/*
 * Pairs each system message type with its string value and the string resources the formatter
 * chooses from. The three user events carry singular, plural and self variants, while channel
 * close uses one fixed string.
 */
package chat.system

import com.dravono.apps.core.ui.base.ResourceIds

enum class SystemMessageType(val value: String, val resources: SystemMessageResources) {
    USER_ADDED("user_added", SystemMessageResources.MultipleResources(ResourceIds.userAddedSingular, ResourceIds.userAddedPlural, ResourceIds.userAddedYou)),
    USER_REMOVED("user_removed", SystemMessageResources.MultipleResources(ResourceIds.userRemovedSingular, ResourceIds.userRemovedPlural, ResourceIds.userRemovedYou)),
    USER_LEAVE("user_leave", SystemMessageResources.MultipleResources(ResourceIds.userLeaveSingular, ResourceIds.userLeavePlural, ResourceIds.userLeaveYou)),
    CHANNEL_CLOSE("channel_close", SystemMessageResources.SingleResource(ResourceIds.channelClose))
}
