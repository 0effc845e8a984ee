/*
 * Builds the navigation action for the select-place step, carrying a meeting request's target,
 * chosen slot, success-navigation setting, request type and optional description. Callers get
 * instances only through the companion factory, typed as m1_2, because the outer constructor and
 * the data class are private. When a() is called, it writes each value into a new Bundle under its
 * property name. Non-string values go in as Parcelable or Serializable, whichever the declared
 * class implements. b() returns a fixed action id.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import android.os.Bundle
import android.os.Parcelable
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.Slot
import f8.m1_2
import ids.ActionIds
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only entry point; the outer class is never
 * instantiated.
 */
class SelectPlaceActions private constructor() {
  public companion object FlagSelectPlace {
    public fun actionSelectPlace(
      meetingRequestTarget: MeetingRequestTarget,
      selectedSlot: Slot,
      flagSuccessNavigation: MeetingRequestSuccessNavigation,
      meetingRequestType: MeetingRequestType,
      meetingDescription: String?,
    ): m1_2 = ActionSelectPlace(meetingRequestTarget, selectedSlot, flagSuccessNavigation,
        meetingRequestType, meetingDescription)
  }

  /**
   * As a data class, two actions built from equal arguments compare equal and share a hash code.
   */
  private data class ActionSelectPlace(
    private val meetingRequestTarget: MeetingRequestTarget,
    private val selectedSlot: Slot,
    private val flagSuccessNavigation: MeetingRequestSuccessNavigation,
    private val meetingRequestType: MeetingRequestType,
    private val meetingDescription: String?,
  ) : m1_2 {
    override val actionId: Int = ActionIds.action_select_place

    // Destination action id
    public override fun b(): Int = actionId

    // Arguments bundle passed to the destination
    public override fun a(): Bundle {
      // A new Bundle is built on every call, so callers never share one between calls.
      val result = Bundle()
      // The check uses the declared class, not the runtime object, and Parcelable is tried first,
      // so a type implementing both is stored as Parcelable; the key string is what a reader must
      // use to fetch it back.
      if (Parcelable::class.java.isAssignableFrom(MeetingRequestTarget::class.java)) {
        result.putParcelable("meetingRequestTarget",
            this.meetingRequestTarget as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MeetingRequestTarget::class.java)) {
        result.putSerializable("meetingRequestTarget",
            this.meetingRequestTarget as Serializable)
      } else {
        // This is raised when a() runs, not when the action is created, so an unsupported type
        // only fails at navigation time.
        throw UnsupportedOperationException(MeetingRequestTarget::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Slot::class.java)) {
        result.putParcelable("selectedSlot", this.selectedSlot as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Slot::class.java)) {
        result.putSerializable("selectedSlot", this.selectedSlot as Serializable)
      } else {
        throw UnsupportedOperationException(Slot::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(MeetingRequestSuccessNavigation::class.java)) {
        result.putParcelable("flagSuccessNavigation", this.flagSuccessNavigation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MeetingRequestSuccessNavigation::class.java)) {
        result.putSerializable("flagSuccessNavigation",
            this.flagSuccessNavigation as Serializable)
      } else {
        throw UnsupportedOperationException(MeetingRequestSuccessNavigation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(MeetingRequestType::class.java)) {
        result.putParcelable("meetingRequestType", this.meetingRequestType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MeetingRequestType::class.java)) {
        result.putSerializable("meetingRequestType", this.meetingRequestType as Serializable)
      } else {
        throw UnsupportedOperationException(MeetingRequestType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null description is stored as a null string under its key, so the key is present either
      // way.
      result.putString("meetingDescription", this.meetingDescription)
      return result
    }
  }
}
