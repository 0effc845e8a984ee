/*
 * Builds navigation destinations for community, event and "see more" screens by forwarding
 * arguments to CommunityActions factory methods. The functions keep no state and only pass values
 * through, so whatever CommunityActions returns is what the caller gets. Each function maps to
 * exactly one factory, and arguments keep the same names on both sides.
 */
package com.dravono.apps.feature.community.details

import com.dravono.apps.feature.community.model.EventGroupType
import app.community.params.CommunityActions

class CommunityDetailsRoutes {
    /**
     * The functions live in the companion, so callers use
     * CommunityDetailsRoutes.eventDestination(...) without creating an instance.
     */
    companion object {
        /**
         * All 25 parameters are optional Strings that default to null and are passed by name,
         * unchanged, to createEventDetails. For example, eventDestination(eventId = "e1",
         * sessionId = "s1") sends those two and leaves the other 23 null. Adding a parameter means
         * adding it to both lists, or it is silently dropped.
         */
        fun eventDestination(
            eventId: String? = null,
            eventSlug: String? = null,
            eventName: String? = null,
            communityId: String? = null,
            productId: String? = null,
            exhibitorId: String? = null,
            shouldAutoBookmark: String? = null,
            redirectSource: String? = null,
            sessionId: String? = null,
            personId: String? = null,
            productsViewId: String? = null,
            bravanoViewId: String? = null,
            peopleViewId: String? = null,
            planningsViewId: String? = null,
            categoryId: String? = null,
            chatroomViewId: String? = null,
            templateBadgeViewId: String? = null,
            mapViewId: String? = null,
            initialExternalId: String? = null,
            feedViewId: String? = null,
            feedChannelId: String? = null,
            webviewViewId: String? = null,
            initialUserLocation: String? = null,
            hostedBuyerViewId: String? = null,
            myAiRecommendationsViewId: String? = null,
        ) = CommunityActions.createEventDetails(
            eventId = eventId,
            eventSlug = eventSlug,
            eventName = eventName,
            communityId = communityId,
            productId = productId,
            exhibitorId = exhibitorId,
            shouldAutoBookmark = shouldAutoBookmark,
            redirectSource = redirectSource,
            sessionId = sessionId,
            personId = personId,
            productsViewId = productsViewId,
            bravanoViewId = bravanoViewId,
            peopleViewId = peopleViewId,
            planningsViewId = planningsViewId,
            categoryId = categoryId,
            chatroomViewId = chatroomViewId,
            templateBadgeViewId = templateBadgeViewId,
            mapViewId = mapViewId,
            initialExternalId = initialExternalId,
            feedViewId = feedViewId,
            feedChannelId = feedChannelId,
            webviewViewId = webviewViewId,
            initialUserLocation = initialUserLocation,
            hostedBuyerViewId = hostedBuyerViewId,
            myAiRecommendationsViewId = myAiRecommendationsViewId
        )

        /**
         * Forwards the group type to createSeeMore unchanged.
         */
        fun groupTypeDestination(eventGroupType: EventGroupType) = CommunityActions.createSeeMore(eventGroupType = eventGroupType)
        /**
         * Unlike eventDestination, this one takes a non-null communityId, so a caller must have
         * the id before building the route.
         */
        fun communityDestination(communityId: String) = CommunityActions.createCommunityDetails(communityId = communityId)
    }
}
