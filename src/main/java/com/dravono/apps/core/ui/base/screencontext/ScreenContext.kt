/*
 * Identifies the community or event a screen belongs to. Each subtype compares and hashes by its
 * single ID string, so two instances with the same ID are equal.
 */
package com.dravono.apps.core.ui.base.screencontext

sealed class ScreenContext {

    class CommunityId(val communityId: String) : ScreenContext() {

        override fun equals(other: Any?) = other is CommunityId && communityId == other.communityId
        override fun hashCode() = communityId.hashCode()
        override fun toString() = "CommunityId(communityId=$communityId)"
    }

    class EventId(val eventId: String) : ScreenContext() {

        override fun equals(other: Any?) = other is EventId && eventId == other.eventId
        override fun hashCode() = eventId.hashCode()
        override fun toString() = "EventId(eventId=$eventId)"
    }
}
