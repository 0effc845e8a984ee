/*
 * Rebuilds the booking screen's seven navigation arguments from a Bundle and keeps them as one
 * immutable value. fromBundle reads the keys one after another in constructor order. For each key
 * it checks that the key exists, that the declared type is Parcelable or Serializable, and that
 * the stored value is not null. It throws on the first failure, so an exception names only the
 * first bad key. meetingDescription is the one argument allowed to be null, yet its key must still
 * be present.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.conflict.MeetingTimeConflictsContent
import java.io.Serializable

/**
 * Every property except meetingDescription is non-null, and fromBundle enforces that before
 * construction, so code reading these args needs no null checks.
 */
data class BookMeetingFragmentArgs(
  val meetingRequestTarget: MeetingRequestTarget,
  val flagSuccessNavigation: MeetingRequestSuccessNavigation,
  val meetingRequestType: MeetingRequestType,
  val selectedSlot: Slot,
  val selectedPlace: Place,
  val meetingDescription: String?,
  val timeConflicts: MeetingTimeConflictsContent
) : NavArgs {

  companion object {
    /**
     * JvmStatic exposes fromBundle as a static method to Java callers as well.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookMeetingFragmentArgs {
      // The Bundle must use this class's loader before any get call, otherwise custom Parcelable
      // values such as MeetingRequestTarget may fail to unparcel with a ClassNotFoundException.
      bundle.classLoader = BookMeetingFragmentArgs::class.java.classLoader
      val __meetingRequestTarget: MeetingRequestTarget?
      if (bundle.containsKey("meetingRequestTarget")) {
        // The check is on the declared class, not on the stored value, so its outcome does not
        // depend on what the Bundle holds; a value of another type is caught only by the cast
        // below.
        if (Parcelable::class.java.isAssignableFrom(MeetingRequestTarget::class.java) ||
          Serializable::class.java.isAssignableFrom(MeetingRequestTarget::class.java)
        ) {
          // The nullable cast lets a stored null reach the explicit null check, while a stored
          // object of a different class throws ClassCastException here.
          __meetingRequestTarget =
            bundle.get("meetingRequestTarget") as MeetingRequestTarget?
        } else {
          throw UnsupportedOperationException(
            MeetingRequestTarget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        // A key that is present but holds null is rejected apart from a missing key, so each case
        // gets its own message.
        if (__meetingRequestTarget == null) {
          throw IllegalArgumentException(
            "Argument \"meetingRequestTarget\" is marked as non-null " +
              "but was passed a null value."
          )
        }
      } else {
        // There is no default value, so leaving out the key is always an error.
        throw IllegalArgumentException(
          "Required argument \"meetingRequestTarget\" is missing and does " +
            "not have an android:defaultValue"
        )
      }
      val __flagSuccessNavigation: MeetingRequestSuccessNavigation?
      if (bundle.containsKey("flagSuccessNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(MeetingRequestSuccessNavigation::class.java) ||
          Serializable::class.java.isAssignableFrom(MeetingRequestSuccessNavigation::class.java)
        ) {
          __flagSuccessNavigation =
            bundle.get("flagSuccessNavigation") as MeetingRequestSuccessNavigation?
        } else {
          throw UnsupportedOperationException(
            MeetingRequestSuccessNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (__flagSuccessNavigation == null) {
          throw IllegalArgumentException(
            "Argument \"flagSuccessNavigation\" is marked as non-null " +
              "but was passed a null value."
          )
        }
      } else {
        throw IllegalArgumentException(
          "Required argument \"flagSuccessNavigation\" is missing and does " +
            "not have an android:defaultValue"
        )
      }
      val __meetingRequestType: MeetingRequestType?
      if (bundle.containsKey("meetingRequestType")) {
        if (Parcelable::class.java.isAssignableFrom(MeetingRequestType::class.java) ||
          Serializable::class.java.isAssignableFrom(MeetingRequestType::class.java)
        ) {
          __meetingRequestType =
            bundle.get("meetingRequestType") as MeetingRequestType?
        } else {
          throw UnsupportedOperationException(
            MeetingRequestType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (__meetingRequestType == null) {
          throw IllegalArgumentException(
            "Argument \"meetingRequestType\" is marked as non-null " +
              "but was passed a null value."
          )
        }
      } else {
        throw IllegalArgumentException(
          "Required argument \"meetingRequestType\" is missing and does " +
            "not have an android:defaultValue"
        )
      }
      // Same three checks as the earlier arguments: presence, declared type, then non-null.
      val __selectedSlot: Slot?
      if (bundle.containsKey("selectedSlot")) {
        if (Parcelable::class.java.isAssignableFrom(Slot::class.java) ||
          Serializable::class.java.isAssignableFrom(Slot::class.java)
        ) {
          __selectedSlot = bundle.get("selectedSlot") as Slot?
        } else {
          throw UnsupportedOperationException(
            Slot::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (__selectedSlot == null) {
          throw IllegalArgumentException(
            "Argument \"selectedSlot\" is marked as non-null but was passed a null value."
          )
        }
      } else {
        throw IllegalArgumentException(
          "Required argument \"selectedSlot\" is missing and does not have an android:defaultValue"
        )
      }
      val __selectedPlace: Place?
      if (bundle.containsKey("selectedPlace")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
          Serializable::class.java.isAssignableFrom(Place::class.java)
        ) {
          __selectedPlace = bundle.get("selectedPlace") as Place?
        } else {
          throw UnsupportedOperationException(
            Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (__selectedPlace == null) {
          throw IllegalArgumentException(
            "Argument \"selectedPlace\" is marked as non-null but was passed a null value."
          )
        }
      } else {
        throw IllegalArgumentException(
          "Required argument \"selectedPlace\" is missing and does not have an android:defaultValue"
        )
      }
      val __meetingDescription: String?
      if (bundle.containsKey("meetingDescription")) {
        // No null check follows because the property is nullable: a present key holding null gives
        // a null description, and a value that is not a String also reads as null.
        __meetingDescription = bundle.getString("meetingDescription")
      } else {
        // Even the nullable description must be passed explicitly, possibly as null; leaving the
        // key out throws.
        throw IllegalArgumentException(
          "Required argument \"meetingDescription\" is missing and does " +
            "not have an android:defaultValue"
        )
      }
      val __timeConflicts: MeetingTimeConflictsContent?
      if (bundle.containsKey("timeConflicts")) {
        if (Parcelable::class.java.isAssignableFrom(MeetingTimeConflictsContent::class.java) ||
          Serializable::class.java.isAssignableFrom(MeetingTimeConflictsContent::class.java)
        ) {
          __timeConflicts =
            bundle.get("timeConflicts") as MeetingTimeConflictsContent?
        } else {
          throw UnsupportedOperationException(
            MeetingTimeConflictsContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (__timeConflicts == null) {
          throw IllegalArgumentException(
            "Argument \"timeConflicts\" is marked as non-null but was passed a null value."
          )
        }
      } else {
        throw IllegalArgumentException(
          "Required argument \"timeConflicts\" is missing and does not have an android:defaultValue"
        )
      }
      // The arguments are positional and follow the constructor order. By this point every
      // non-null local has passed its null check, so smart casts let each one pass as a non-null
      // type.
      return BookMeetingFragmentArgs(
        __meetingRequestTarget,
        __flagSuccessNavigation,
        __meetingRequestType,
        __selectedSlot,
        __selectedPlace,
        __meetingDescription,
        __timeConflicts
      )
    }
  }
}
