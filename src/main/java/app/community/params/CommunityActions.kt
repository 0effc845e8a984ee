/*
 * Builds the navigation directions for community screens. Each private data class pairs an id from
 * ActionIds with a Bundle of arguments. The companion factory is the only way to create them and
 * returns them typed as NavDirections, so callers never depend on the concrete classes. The
 * arguments getters build a fresh Bundle on every read, so values fixed at construction are packed
 * only when navigation asks for them. Since these are data classes, two directions with equal
 * fields compare equal.
 */
package app.community.params

import android.os.Bundle
import android.os.Parcelable
import com.dravono.apps.feature.community.model.EventGroupType
import f8.ActionOnlyNavDirections
import f8.NavDirections
import java.io.Serializable

class CommunityActions {
    /**
     * Carries one non-null community id. The Bundle key "communityId" must match the name the
     * destination reads.
     */
    private data class ActionCommunityDetails(val communityId: String) : NavDirections {
        override val actionId: Int = ActionIds.onlinePeopleGenerator
        override val arguments: Bundle
            get() = Bundle().also {
                it.putString("communityId", this.communityId)
            }
    }

    /**
     * Holds 25 nullable string fields, each forwarded unchanged under a key of the same name.
     * shouldAutoBookmark is also a String rather than a Boolean, so the receiver must interpret
     * its text.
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
        val myAiRecommendationsViewId: String?
    ) : NavDirections {
        override val actionId: Int = ActionIds.eventDetails
        override val arguments: Bundle
            get() = Bundle().also {
                // Every field is written, null ones included. putString with null stores the key
                // with a null value rather than omitting it, so the Bundle always contains all 25
                // keys.
                it.putString("eventId", this.eventId)
                it.putString("eventSlug", this.eventSlug)
                it.putString("eventName", this.eventName)
                it.putString("communityId", this.communityId)
                it.putString("productId", this.productId)
                it.putString("exhibitorId", this.exhibitorId)
                it.putString("shouldAutoBookmark", this.shouldAutoBookmark)
                it.putString("redirectSource", this.redirectSource)
                it.putString("sessionId", this.sessionId)
                it.putString("personId", this.personId)
                it.putString("productsViewId", this.productsViewId)
                it.putString("bravanoViewId", this.bravanoViewId)
                it.putString("peopleViewId", this.peopleViewId)
                it.putString("planningsViewId", this.planningsViewId)
                it.putString("categoryId", this.categoryId)
                it.putString("chatroomViewId", this.chatroomViewId)
                it.putString("templateBadgeViewId", this.templateBadgeViewId)
                it.putString("mapViewId", this.mapViewId)
                it.putString("initialExternalId", this.initialExternalId)
                it.putString("feedViewId", this.feedViewId)
                it.putString("feedChannelId", this.feedChannelId)
                it.putString("webviewViewId", this.webviewViewId)
                it.putString("initialUserLocation", this.initialUserLocation)
                it.putString("hostedBuyerViewId", this.hostedBuyerViewId)
                it.putString("myAiRecommendationsViewId", this.myAiRecommendationsViewId)
            }
    }

    /**
     * Passes a single EventGroupType. A Bundle holds only Parcelable or Serializable objects,
     * which is why the getter branches on the type.
     */
    private data class ActionSeeMore(val eventGroupType: EventGroupType) : NavDirections {
        override val actionId: Int = ActionIds.seeMore
        override val arguments: Bundle
            get() = Bundle().also {
                // Both checks test the EventGroupType class, not the value, so the same branch is
                // taken on every call. Parcelable wins when both apply, and a Java or Kotlin enum
                // type falls to the Serializable branch because enums implement Serializable.
                if (Parcelable::class.java.isAssignableFrom(EventGroupType::class.java)) {
                    it.putParcelable("eventGroupType", this.eventGroupType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventGroupType::class.java)) {
                    it.putSerializable("eventGroupType", this.eventGroupType as Serializable)
                } else {
                    // This exception is raised when arguments is read, not when the object is
                    // created, so a bad type only surfaces at navigation time.
                    throw UnsupportedOperationException(
                        EventGroupType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * The factory methods hide the private classes and are the single place where argument names
     * and defaults are chosen.
     */
    companion object ActionFactory {
        fun createCommunityDetails(communityId: String): NavDirections {
            return ActionCommunityDetails(communityId)
        }

        fun createEmpty(): NavDirections {
            // The result carries ActionIds.empty and no arguments, so no data class is needed.
            return ActionOnlyNavDirections(ActionIds.empty)
        }

        /**
         * Every parameter defaults to null, so callers name only what they need. For example,
         * createEventDetails(eventId = "42") yields a Bundle with eventId set to "42" and 24 other
         * keys holding null.
         */
        fun createEventDetails(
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
            myAiRecommendationsViewId: String? = null
        ): NavDirections {
            // Named arguments keep each value paired with its field even if the constructor's
            // parameter order changes.
            return ActionEventDetails(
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
                myAiRecommendationsViewId = myAiRecommendationsViewId,
            )
        }

        fun createSeeMore(eventGroupType: EventGroupType): NavDirections {
            // The Parcelable or Serializable check is deferred until the arguments are read.
            return ActionSeeMore(eventGroupType = eventGroupType)
        }
    }
}
