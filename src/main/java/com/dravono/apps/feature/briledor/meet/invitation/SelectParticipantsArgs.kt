/*
 * Carries the participant picker's navigation arguments and moves them in and out of a Bundle
 * under keys equal to the property names. requestParams and meetingRequestType travel as
 * Parcelables, flagSuccessNavigation as a Serializable and meetingDescription as a plain string.
 * fromBundle reads each back with the same key and kind.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams

/*
 * Written from its callers (BookMeetingActivity, people's ConnectionRequestFragment,
 * SelectParticipantsFragment): the participant picker's navigation arguments, the meeting
 * request's params with what to do once it is booked, the request's kind and its description.
 * The event and exhibitor are the request target's.
 */
data class SelectParticipantsArgs(
    val requestParams: MeetingRequestParams,
    val flagSuccessNavigation: MeetingRequestSuccessNavigation,
    val meetingRequestType: MeetingRequestType,
    val meetingDescription: String?,
) : NavArgs {
    /**
     * Derived on each read from the request target rather than stored, so they are never written
     * to the Bundle.
     */
    val eventId: String get() = requestParams.requestTarget.eventId
    val exhibitorId: String? get() = requestParams.requestTarget.exhibitorId

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("requestParams", requestParams)
        result.putSerializable("flagSuccessNavigation", flagSuccessNavigation)
        result.putParcelable("meetingRequestType", meetingRequestType)
        result.putString("meetingDescription", meetingDescription)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectParticipantsArgs {
            // The class loader is set before any read, so the Parcelable values can be rebuilt as
            // this module's classes.
            bundle.classLoader = SelectParticipantsArgs::class.java.classLoader
            // Each of the three required values throws IllegalArgumentException naming its key
            // when absent, and a flagSuccessNavigation of another type also counts as missing
            // through as?. meetingDescription is optional and comes back null when its key is
            // absent.
            return SelectParticipantsArgs(
                requestParams = requireNotNull(BundleCompat.getParcelable(bundle, "requestParams", MeetingRequestParams::class.java)) { "Argument \"requestParams\" is missing" },
                flagSuccessNavigation = requireNotNull(@Suppress("DEPRECATION") bundle.getSerializable("flagSuccessNavigation") as? MeetingRequestSuccessNavigation) { "Argument \"flagSuccessNavigation\" is missing" },
                meetingRequestType = requireNotNull(BundleCompat.getParcelable(bundle, "meetingRequestType", MeetingRequestType::class.java)) { "Argument \"meetingRequestType\" is missing" },
                meetingDescription = bundle.getString("meetingDescription"),
            )
        }
    }
}
