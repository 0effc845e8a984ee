package com.dravono.apps.core.ui.base.screencontext

/**
 * The name of an event or a community, cached for the toolbars of screens opened in its context.
 */
sealed class ScreenContextInfo {
    data class EventInfo(val eventId: String, val eventName: String) : ScreenContextInfo()

    data class CommunityInfo(val communityId: String, val communityName: String) : ScreenContextInfo()
}
