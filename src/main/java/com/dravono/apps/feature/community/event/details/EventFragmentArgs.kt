/*
 * Holds the optional string arguments for the event details screen and rebuilds them from a
 * navigation Bundle. fromBundle reads each argument under a key spelled exactly like its property,
 * and leaves the value null when the key is absent. It then passes all values to the constructor
 * by position. Every argument, including the flag and the location, is carried as a nullable
 * String, so no conversion happens in this file.
 */
package com.dravono.apps.feature.community.event.details

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every property defaults to null, so an instance can be built with only the arguments a route
 * supplies. As a data class it also gets value equality, copy and componentN.
 */
data class EventFragmentArgs(
  val eventId: String? = null,
  val eventSlug: String? = null,
  val eventName: String? = null,
  val communityId: String? = null,
  val productId: String? = null,
  val exhibitorId: String? = null,
  val shouldAutoBookmark: String? = null,
  val redirectSource: String? = null,
  val sessionId: String? = null,
  val personId: String? = null,
  val productsViewId: String? = null,
  val bravanoViewId: String? = null,
  val peopleViewId: String? = null,
  val planningsViewId: String? = null,
  val categoryId: String? = null,
  val chatroomViewId: String? = null,
  val templateBadgeViewId: String? = null,
  val mapViewId: String? = null,
  val initialExternalId: String? = null,
  val feedViewId: String? = null,
  val feedChannelId: String? = null,
  val webviewViewId: String? = null,
  val initialUserLocation: String? = null,
  val hostedBuyerViewId: String? = null,
  val myAiRecommendationsViewId: String? = null
) : NavArgs {
  public companion object {
    /**
     * JvmStatic lets Java callers use EventFragmentArgs.fromBundle directly instead of going
     * through the Companion instance.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EventFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read, so
      // unparcelling resolves classes through the app's loader.
      bundle.setClassLoader(EventFragmentArgs::class.java.getClassLoader())
      // Each argument is read the same way. containsKey separates a missing key from a present
      // one. A missing key gives null, and so does a key stored with a null value.
      val eventId: String?
      if (bundle.containsKey("eventId")) {
        // Bundle.getString also returns null when the key holds a value of another type, so a
        // wrongly typed argument arrives as null rather than throwing.
        eventId = bundle.getString("eventId")
      } else {
        eventId = null
      }

      val eventSlug: String?
      if (bundle.containsKey("eventSlug")) {
        eventSlug = bundle.getString("eventSlug")
      } else {
        eventSlug = null
      }

      val eventName: String?
      if (bundle.containsKey("eventName")) {
        eventName = bundle.getString("eventName")
      } else {
        eventName = null
      }

      val communityId: String?
      if (bundle.containsKey("communityId")) {
        communityId = bundle.getString("communityId")
      } else {
        communityId = null
      }

      val productId: String?
      if (bundle.containsKey("productId")) {
        productId = bundle.getString("productId")
      } else {
        productId = null
      }

      val exhibitorId: String?
      if (bundle.containsKey("exhibitorId")) {
        exhibitorId = bundle.getString("exhibitorId")
      } else {
        exhibitorId = null
      }

      // shouldAutoBookmark stays text here. A value such as "true" is not turned into a Boolean by
      // this method.
      val shouldAutoBookmark: String?
      if (bundle.containsKey("shouldAutoBookmark")) {
        shouldAutoBookmark = bundle.getString("shouldAutoBookmark")
      } else {
        shouldAutoBookmark = null
      }

      val redirectSource: String?
      if (bundle.containsKey("redirectSource")) {
        redirectSource = bundle.getString("redirectSource")
      } else {
        redirectSource = null
      }

      val sessionId: String?
      if (bundle.containsKey("sessionId")) {
        sessionId = bundle.getString("sessionId")
      } else {
        sessionId = null
      }

      val personId: String?
      if (bundle.containsKey("personId")) {
        personId = bundle.getString("personId")
      } else {
        personId = null
      }

      val productsViewId: String?
      if (bundle.containsKey("productsViewId")) {
        productsViewId = bundle.getString("productsViewId")
      } else {
        productsViewId = null
      }

      val bravanoViewId: String?
      if (bundle.containsKey("bravanoViewId")) {
        bravanoViewId = bundle.getString("bravanoViewId")
      } else {
        bravanoViewId = null
      }

      val peopleViewId: String?
      if (bundle.containsKey("peopleViewId")) {
        peopleViewId = bundle.getString("peopleViewId")
      } else {
        peopleViewId = null
      }

      val planningsViewId: String?
      if (bundle.containsKey("planningsViewId")) {
        planningsViewId = bundle.getString("planningsViewId")
      } else {
        planningsViewId = null
      }

      val categoryId: String?
      if (bundle.containsKey("categoryId")) {
        categoryId = bundle.getString("categoryId")
      } else {
        categoryId = null
      }

      val chatroomViewId: String?
      if (bundle.containsKey("chatroomViewId")) {
        chatroomViewId = bundle.getString("chatroomViewId")
      } else {
        chatroomViewId = null
      }

      val templateBadgeViewId: String?
      if (bundle.containsKey("templateBadgeViewId")) {
        templateBadgeViewId = bundle.getString("templateBadgeViewId")
      } else {
        templateBadgeViewId = null
      }

      val mapViewId: String?
      if (bundle.containsKey("mapViewId")) {
        mapViewId = bundle.getString("mapViewId")
      } else {
        mapViewId = null
      }

      val initialExternalId: String?
      if (bundle.containsKey("initialExternalId")) {
        initialExternalId = bundle.getString("initialExternalId")
      } else {
        initialExternalId = null
      }

      val feedViewId: String?
      if (bundle.containsKey("feedViewId")) {
        feedViewId = bundle.getString("feedViewId")
      } else {
        feedViewId = null
      }

      val feedChannelId: String?
      if (bundle.containsKey("feedChannelId")) {
        feedChannelId = bundle.getString("feedChannelId")
      } else {
        feedChannelId = null
      }

      val webviewViewId: String?
      if (bundle.containsKey("webviewViewId")) {
        webviewViewId = bundle.getString("webviewViewId")
      } else {
        webviewViewId = null
      }

      // initialUserLocation is likewise kept as raw text, with no parsing or validation in this
      // method.
      val initialUserLocation: String?
      if (bundle.containsKey("initialUserLocation")) {
        initialUserLocation = bundle.getString("initialUserLocation")
      } else {
        initialUserLocation = null
      }

      val hostedBuyerViewId: String?
      if (bundle.containsKey("hostedBuyerViewId")) {
        hostedBuyerViewId = bundle.getString("hostedBuyerViewId")
      } else {
        hostedBuyerViewId = null
      }

      // This is the last key read, and its property is also the last parameter in the constructor
      // call below.
      val myAiRecommendationsViewId: String?
      if (bundle.containsKey("myAiRecommendationsViewId")) {
        myAiRecommendationsViewId = bundle.getString("myAiRecommendationsViewId")
      } else {
        myAiRecommendationsViewId = null
      }

      // The arguments are positional, so this list must follow the constructor's property order
      // exactly. Adding, removing or reordering a property means changing this call and the key
      // reads above together. Otherwise, values of the same String type would silently land in the
      // wrong fields.
      return EventFragmentArgs(
        eventId, eventSlug, eventName, communityId, productId, exhibitorId, shouldAutoBookmark,
        redirectSource, sessionId, personId, productsViewId, bravanoViewId, peopleViewId,
        planningsViewId, categoryId, chatroomViewId, templateBadgeViewId, mapViewId,
        initialExternalId, feedViewId, feedChannelId, webviewViewId, initialUserLocation,
        hostedBuyerViewId, myAiRecommendationsViewId
      )
    }
  }
}
