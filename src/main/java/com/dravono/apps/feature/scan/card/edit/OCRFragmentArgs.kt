/*
 * Builds the OCR screen's arguments from a navigation Bundle and fails fast when a required key is
 * absent. cardUri and communityId must be present and non-null, while eventId must be present but
 * may hold null.
 */
package com.dravono.apps.feature.scan.card.edit

import android.os.Bundle
import f8.y_2

/**
 * Written in the form of OCRFragmentArgs: fromBundle reads the three keys the crop screen's
 * toOcr action writes.
 */
public data class OCRFragmentArgs(
  public val cardUri: String,
  public val eventId: String?,
  public val communityId: String
) : y_2 {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OCRFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = OCRFragmentArgs::class.java.classLoader
      val __cardUri : String?
      if (bundle.containsKey("cardUri")) {
        __cardUri = bundle.getString("cardUri")
        if (__cardUri == null) {
          throw IllegalArgumentException("Argument \"cardUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardUri\" is missing and does not have an android:defaultValue")
      }
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        // There is no null check here, so a present eventId key whose value is null yields args
        // with a null eventId.
        __eventId = bundle.getString("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __communityId : String?
      if (bundle.containsKey("communityId")) {
        __communityId = bundle.getString("communityId")
        if (__communityId == null) {
          throw IllegalArgumentException("Argument \"communityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
      }
      // Each value that reaches this point passed its key check, so the two non-null fields are
      // smart-cast to String.
      return OCRFragmentArgs(__cardUri, __eventId, __communityId)
    }
  }
}
