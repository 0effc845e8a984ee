/*
 * Converts the two fragment arguments to and from a Bundle using the same keys, so a round trip
 * restores both values.
 */
package com.dravono.apps.feature.meetings

import android.os.Bundle
import f8.y_2

data class MeetingFragmentArgs(
  val meetingId: String,
  val manageMeetingUrl: String?
) : y_2 {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("meetingId", this.meetingId)
    __result.putString("manageMeetingUrl", this.manageMeetingUrl)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MeetingFragmentArgs {
      // Sets the class loader before any read so the bundle can unparcel its contents.
      bundle.setClassLoader(MeetingFragmentArgs::class.java.getClassLoader())
      val __meetingId : String?
      if (bundle.containsKey("meetingId")) {
        __meetingId = bundle.getString("meetingId")
        // A key that is present but holds a null value is rejected, just like a missing key.
        if (__meetingId == null) {
          throw IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue")
      }
      val __manageMeetingUrl : String?
      if (bundle.containsKey("manageMeetingUrl")) {
        __manageMeetingUrl = bundle.getString("manageMeetingUrl")
      } else {
        throw IllegalArgumentException("Required argument \"manageMeetingUrl\" is missing and does not have an android:defaultValue")
      }
      return MeetingFragmentArgs(__meetingId, __manageMeetingUrl)
    }
  }
}
