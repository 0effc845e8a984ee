/*
 * Rebuilds the five place-selection arguments from a navigation Bundle and returns them as one
 * immutable NavArgs value. fromBundle reads each key in turn, and every key must be present. The
 * four typed values must also be non-null, while meetingDescription may hold null. A missing key,
 * a null typed value, or a class that is neither Parcelable nor Serializable ends the read with an
 * exception rather than a partly filled object.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import java.io.Serializable

data class SelectPlaceFragmentArgs(
    val meetingRequestTarget: MeetingRequestTarget,
    val selectedSlot: Slot,
    val flagSuccessNavigation: MeetingRequestSuccessNavigation,
    val meetingRequestType: MeetingRequestType,
    val meetingDescription: String?,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectPlaceFragmentArgs {
            // Set before any read so the Bundle can rebuild Parcelable values of this module's
            // classes; without it, unparcelling may use a class loader that cannot find them.
            bundle.classLoader = SelectPlaceFragmentArgs::class.java.classLoader
            // Each value goes through the same checks in order: the key is present, the declared
            // class is Parcelable or Serializable, then the value is non-null. A key present with
            // a null value fails with the "passed a null value" message, while an absent key fails
            // with the "missing" message.
            val __meetingRequestTarget: MeetingRequestTarget?
            if (bundle.containsKey("meetingRequestTarget")) {
                if (Parcelable::class.java.isAssignableFrom(MeetingRequestTarget::class.java) || Serializable::class.java.isAssignableFrom(MeetingRequestTarget::class.java)) {
                    // The cast targets the declared type. If the Bundle holds an object of another
                    // type under this key, the cast throws ClassCastException rather than the
                    // IllegalArgumentException used for missing or null values.
                    __meetingRequestTarget = bundle.get("meetingRequestTarget") as MeetingRequestTarget?
                } else {
                    throw UnsupportedOperationException(MeetingRequestTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__meetingRequestTarget == null) {
                    val message =
                        "Argument \"meetingRequestTarget\" is marked as non-null but was passed a null value."
                    throw IllegalArgumentException(message)
                }
            } else {
                val message =
                    "Required argument \"meetingRequestTarget\" is missing and does not have an android:defaultValue"
                throw IllegalArgumentException(message)
            }
            val __selectedSlot: Slot?
            if (bundle.containsKey("selectedSlot")) {
                // The type test is on the declared class, so it gives the same answer on every
                // call; only the Bundle contents vary between calls.
                if (Parcelable::class.java.isAssignableFrom(Slot::class.java) || Serializable::class.java.isAssignableFrom(
                        Slot::class.java,
                    )
                ) {
                    __selectedSlot = bundle.get("selectedSlot") as Slot?
                } else {
                    throw UnsupportedOperationException(Slot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedSlot == null) {
                    val message = "Argument \"selectedSlot\" is marked as non-null but was passed a null value."
                    throw IllegalArgumentException(message)
                }
            } else {
                val message = "Required argument \"selectedSlot\" is missing and does not have an android:defaultValue"
                throw IllegalArgumentException(message)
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
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__flagSuccessNavigation == null) {
                    val message =
                        "Argument \"flagSuccessNavigation\" is marked as non-null but was passed a null value."
                    throw IllegalArgumentException(message)
                }
            } else {
                val message = "Required argument \"flagSuccessNavigation\" is missing and does not have an android:defaultValue"
                throw IllegalArgumentException(message)
            }
            val __meetingRequestType: MeetingRequestType?
            if (bundle.containsKey("meetingRequestType")) {
                if (Parcelable::class.java.isAssignableFrom(MeetingRequestType::class.java) ||
                    Serializable::class.java.isAssignableFrom(MeetingRequestType::class.java)
                ) {
                    __meetingRequestType = bundle.get("meetingRequestType") as MeetingRequestType?
                } else {
                    throw UnsupportedOperationException(
                        MeetingRequestType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__meetingRequestType == null) {
                    val message = "Argument \"meetingRequestType\" is marked as non-null but was passed a null value."
                    throw IllegalArgumentException(message)
                }
            } else {
                val message = "Required argument \"meetingRequestType\" is missing and does not have an android:defaultValue"
                throw IllegalArgumentException(message)
            }
            // Unlike the other values, the description is nullable, so a key present with null
            // yields null here. The key itself is still required, and a Bundle without it throws.
            val __meetingDescription: String?
            if (bundle.containsKey("meetingDescription")) {
                // getString also returns null when the stored value is not a String.
                __meetingDescription = bundle.getString("meetingDescription")
            } else {
                val message = "Required argument \"meetingDescription\" is missing and does not have an android:defaultValue"
                throw IllegalArgumentException(message)
            }
            // Reached only after all five checks pass; the non-null locals are smart-cast.
            // Argument order follows the constructor: target, slot, success flag, type,
            // description.
            return SelectPlaceFragmentArgs(
                __meetingRequestTarget,
                __selectedSlot,
                __flagSuccessNavigation,
                __meetingRequestType,
                __meetingDescription,
            )
        }
    }
}
