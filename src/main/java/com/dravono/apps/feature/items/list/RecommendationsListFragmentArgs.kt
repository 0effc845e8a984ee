/*
 * Navigation arguments for a recommendations list, read from a Bundle by fromBundle. Each of the
 * four keys must be present, or an IllegalArgumentException is thrown. viewId and eventId must
 * also be non-null, while categoryId may be null.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecommendationsListFragmentArgs(
  val viewId: String,
  val categoryId: String?,
  val eventId: String,
  val isGrid: Boolean,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RecommendationsListFragmentArgs {
      // The class loader is set before any read, so the bundle can unparcel its values with this
      // class's loader.
      bundle.classLoader = RecommendationsListFragmentArgs::class.java.classLoader
      val __viewId : String?
      if (bundle.containsKey("viewId")) {
        __viewId = bundle.getString("viewId")
        if (__viewId == null) {
          throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
      }
      // The key is required, but its value may be null, so a bundle holding categoryId=null is
      // accepted.
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __isGrid : Boolean
      // Presence is checked first because getBoolean returns false for a missing key, which would
      // hide the missing argument.
      if (bundle.containsKey("isGrid")) {
        __isGrid = bundle.getBoolean("isGrid")
      } else {
        throw IllegalArgumentException("Required argument \"isGrid\" is missing and does not have an android:defaultValue")
      }
      return RecommendationsListFragmentArgs(__viewId, __categoryId, __eventId, __isGrid)
    }
  }
}
