/*
 * Rebuilds the description screen's navigation arguments from a Bundle. fromBundle checks each key
 * in turn and stops at the first problem with an IllegalArgumentException. All three keys must be
 * present. meetingId and eventId must also be non-null, while description may hold null.
 */
package com.dravono.apps.feature.meetings.description

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments received by the [Fragment] corresponding to this source set.
 */
data class MeetingDescriptionFragmentArgs(
    public val meetingId: String,
    public val eventId: String,
    public val description: String?
) : NavArgs {

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MeetingDescriptionFragmentArgs {
            // The bundle's class loader is set before any read, so values the bundle has to
            // unparcel are resolved with the loader of this class.
            bundle.classLoader = MeetingDescriptionFragmentArgs::class.java.classLoader
            val __meetingId : String?
            if (bundle.containsKey("meetingId")) {
                __meetingId = bundle.getString("meetingId")
                // A key that is present but holds null is rejected just like a missing key,
                // keeping meetingId non-null in the result.
                if (__meetingId == null) {
                    throw IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue")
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
            // The description key must still exist. A stored null becomes a null description, but
            // a missing key throws.
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            return MeetingDescriptionFragmentArgs(
                meetingId = __meetingId,
                eventId = __eventId,
                description = __description
            )
        }
    }
}
