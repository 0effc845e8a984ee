/*
 * Builds the navigation action that opens an event's details, packing up to 25 optional string
 * arguments into one NavDirections value. Callers use ActionEvents.create with named arguments,
 * which constructs the private ActionEventDetails. The navigation controller then reads its
 * actionId to pick the destination and its arguments Bundle to hand the values over.
 */
package com.dravono.apps.feature.community.event.list

import android.os.Bundle
import androidx.navigation.NavDirections
import app.community.params.ActionIds

class ActionEvents {
    companion object {
        /**
         * Every parameter defaults to null, so callers pass only what they know by name;
         * EventListFragment, for example, passes just eventId and eventName. Because the return
         * type is NavDirections, the concrete class stays hidden from callers.
         */
        fun create(eventId: String? = null, eventSlug: String? = null, eventName: String? = null, communityId: String? = null, productId: String? = null, exhibitorId: String? = null, shouldAutoBookmark: String? = null, redirectSource: String? = null, sessionId: String? = null, personId: String? = null, productsViewId: String? = null, bravanoViewId: String? = null, peopleViewId: String? = null, planningsViewId: String? = null, categoryId: String? = null, chatroomViewId: String? = null, templateBadgeViewId: String? = null, mapViewId: String? = null, initialExternalId: String? = null, feedViewId: String? = null, feedChannelId: String? = null, webviewViewId: String? = null, initialUserLocation: String? = null, hostedBuyerViewId: String? = null, myAiRecommendationsViewId: String? = null): NavDirections =
                ActionEventDetails(eventId, eventSlug, eventName, communityId, productId, exhibitorId, shouldAutoBookmark, redirectSource, sessionId, personId, productsViewId, bravanoViewId, peopleViewId, planningsViewId, categoryId, chatroomViewId, templateBadgeViewId, mapViewId, initialExternalId, feedViewId, feedChannelId, webviewViewId, initialUserLocation, hostedBuyerViewId, myAiRecommendationsViewId)
    }

    /**
     * As a data class, two instances holding the same 25 values compare equal and share a hash
     * code. Its fields fix exactly what the arguments Bundle will hold.
     */
    private data class ActionEventDetails(
        val eventId: String?,
        val eventSlug: String?,
        val eventName: String?,
        val communityId: String?,
        val productId: String?,
        val exhibitorId: String?,
        val shouldAutoBookmark: String?,
        val redirectSource: String?,
        val sessionId: String?,
        val personId: String?,
        val productsViewId: String?,
        val bravanoViewId: String?,
        val peopleViewId: String?,
        val planningsViewId: String?,
        val categoryId: String?,
        val chatroomViewId: String?,
        val templateBadgeViewId: String?,
        val mapViewId: String?,
        val initialExternalId: String?,
        val feedViewId: String?,
        val feedChannelId: String?,
        val webviewViewId: String?,
        val initialUserLocation: String?,
        val hostedBuyerViewId: String?,
        val myAiRecommendationsViewId: String?,
    ) : NavDirections {
        /**
         * Navigation resolves this id from the current destination to find the target, and
         * navigate fails if the current graph cannot resolve it.
         */
        override val actionId: Int = ActionIds.actionEventDetails

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changes made to a returned Bundle never
                // reach this object. Every key is written even when its value is null:
                // create(eventId = "42", eventName = "Expo") yields 25 keys, 23 of them mapped to
                // null.
                val result = Bundle()
                // Each key string equals its property name, and a reader looking the value up
                // under any other name gets nothing.
                result.putString("eventId", this.eventId)
                result.putString("eventSlug", this.eventSlug)
                result.putString("eventName", this.eventName)
                result.putString("communityId", this.communityId)
                result.putString("productId", this.productId)
                result.putString("exhibitorId", this.exhibitorId)
                result.putString("shouldAutoBookmark", this.shouldAutoBookmark)
                result.putString("redirectSource", this.redirectSource)
                result.putString("sessionId", this.sessionId)
                result.putString("personId", this.personId)
                result.putString("productsViewId", this.productsViewId)
                result.putString("bravanoViewId", this.bravanoViewId)
                result.putString("peopleViewId", this.peopleViewId)
                result.putString("planningsViewId", this.planningsViewId)
                result.putString("categoryId", this.categoryId)
                result.putString("chatroomViewId", this.chatroomViewId)
                result.putString("templateBadgeViewId", this.templateBadgeViewId)
                result.putString("mapViewId", this.mapViewId)
                result.putString("initialExternalId", this.initialExternalId)
                result.putString("feedViewId", this.feedViewId)
                result.putString("feedChannelId", this.feedChannelId)
                result.putString("webviewViewId", this.webviewViewId)
                result.putString("initialUserLocation", this.initialUserLocation)
                result.putString("hostedBuyerViewId", this.hostedBuyerViewId)
                result.putString("myAiRecommendationsViewId", this.myAiRecommendationsViewId)
                return result
            }
    }
}
