/*
 * Builds the navigation request for the book-meeting action. The companion factory packs seven
 * meeting values into a private NavDirections object, and navigation later reads its action id and
 * argument Bundle from it. No value is converted until arguments is read. Each read of that
 * property builds a new Bundle and writes every value under a fixed string key. Non-string values
 * are stored as Parcelable or Serializable depending on their declared class, and a class that is
 * neither makes the read throw.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.conflict.MeetingTimeConflictsContent
import java.io.Serializable
import ky.ActionIds

/**
 * Holds no state of its own; callers can only build the action through the companion factory,
 * because ActionBookMeeting is private.
 */
class BookMeetingFragmentDirections {
    /**
     * Immutable holder of the arguments; as a data class, two actions built from equal values
     * compare equal. The key names written in arguments must match exactly the names the receiving
     * destination reads.
     */
    private data class ActionBookMeeting(
        private val meetingRequestTarget: MeetingRequestTarget,
        private val flagSuccessNavigation: MeetingRequestSuccessNavigation,
        private val meetingRequestType: MeetingRequestType,
        private val selectedSlot: Slot,
        private val selectedPlace: Place,
        private val meetingDescription: String?,
        private val timeConflicts: MeetingTimeConflictsContent,
    ) : NavDirections {
        override val actionId: Int = ActionIds.action_bookMeeting
        override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod")
            get() {
                // A fresh Bundle is built on each read, so changes a caller makes to one returned
                // Bundle do not show up in later reads.
                val result = Bundle()
                when {
                    // The check is on the declared class, not the runtime object, so the branch
                    // taken is the same for each type on every call. Parcelable is tested first,
                    // so a class that implements both interfaces is stored with putParcelable. An
                    // enum that does not implement Parcelable takes the Serializable branch,
                    // because Java enums are Serializable.
                    Parcelable::class.java.isAssignableFrom(MeetingRequestTarget::class.java) ->
                        result.putParcelable("meetingRequestTarget", this.meetingRequestTarget as Parcelable)
                    Serializable::class.java.isAssignableFrom(MeetingRequestTarget::class.java) ->
                        result.putSerializable("meetingRequestTarget", this.meetingRequestTarget as Serializable)
                    else ->
                        throw UnsupportedOperationException(
                            MeetingRequestTarget::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                }
                when {
                    Parcelable::class.java.isAssignableFrom(MeetingRequestSuccessNavigation::class.java) ->
                        result.putParcelable("flagSuccessNavigation", this.flagSuccessNavigation as Parcelable)
                    Serializable::class.java.isAssignableFrom(MeetingRequestSuccessNavigation::class.java) ->
                        result.putSerializable("flagSuccessNavigation", this.flagSuccessNavigation as Serializable)
                    else ->
                        throw UnsupportedOperationException(
                            MeetingRequestSuccessNavigation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                }
                when {
                    Parcelable::class.java.isAssignableFrom(MeetingRequestType::class.java) ->
                        result.putParcelable("meetingRequestType", this.meetingRequestType as Parcelable)
                    Serializable::class.java.isAssignableFrom(MeetingRequestType::class.java) ->
                        result.putSerializable("meetingRequestType", this.meetingRequestType as Serializable)
                    else ->
                        throw UnsupportedOperationException(
                            MeetingRequestType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                }
                when {
                    // Same pattern as above. For example, if Slot is a Parcelable class, the value
                    // is stored under "selectedSlot" with putParcelable. If Slot implemented
                    // neither interface, reading arguments would throw here, after three keys were
                    // already written into a Bundle that is then discarded.
                    Parcelable::class.java.isAssignableFrom(Slot::class.java) ->
                        result.putParcelable("selectedSlot", this.selectedSlot as Parcelable)
                    Serializable::class.java.isAssignableFrom(Slot::class.java) ->
                        result.putSerializable("selectedSlot", this.selectedSlot as Serializable)
                    else -> throw UnsupportedOperationException(Slot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    Parcelable::class.java.isAssignableFrom(Place::class.java) ->
                        result.putParcelable("selectedPlace", this.selectedPlace as Parcelable)
                    Serializable::class.java.isAssignableFrom(Place::class.java) ->
                        result.putSerializable("selectedPlace", this.selectedPlace as Serializable)
                    else -> throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The description is the only plain string and may be null; putString still
                // records the key in that case, so the key is always present in the Bundle.
                result.putString("meetingDescription", this.meetingDescription)
                when {
                    Parcelable::class.java.isAssignableFrom(MeetingTimeConflictsContent::class.java) ->
                        result.putParcelable("timeConflicts", this.timeConflicts as Parcelable)
                    Serializable::class.java.isAssignableFrom(MeetingTimeConflictsContent::class.java) ->
                        result.putSerializable("timeConflicts", this.timeConflicts as Serializable)
                    else ->
                        throw UnsupportedOperationException(
                            MeetingTimeConflictsContent::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                }
                return result
            }
    }

    companion object {
        /**
         * Passes the arguments through unchanged and in the same order, with no checks, so type
         * problems only surface when arguments is read.
         */
        fun actionBookMeeting(
            meetingRequestTarget: MeetingRequestTarget,
            flagSuccessNavigation: MeetingRequestSuccessNavigation,
            meetingRequestType: MeetingRequestType,
            selectedSlot: Slot,
            selectedPlace: Place,
            meetingDescription: String?,
            timeConflicts: MeetingTimeConflictsContent,
        ): NavDirections =
            ActionBookMeeting(
                meetingRequestTarget,
                flagSuccessNavigation,
                meetingRequestType,
                selectedSlot,
                selectedPlace,
                meetingDescription,
                timeConflicts,
            )
    }
}
