package com.dravono.apps.feature.briledor.meet.slotpicker

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams

/**
 * Written from its callers (the exhibitor's page opening the slot picker, `SelectSlotFragment`
 * reading it): the slots and whom the meeting is with, where to go once it is requested, a new
 * or rescheduled meeting, and the meeting's description when there is one.
 */
data class SlotPickerArgs(
    val slotData: MeetingRequestParams,
    val entrySource: MeetingRequestSuccessNavigation,
    val requestType: MeetingRequestType,
    val meetingDetails: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("slotData", slotData)
        result.putString("entrySource", entrySource.name)
        result.putParcelable("requestType", requestType)
        result.putString("meetingDetails", meetingDetails)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SlotPickerArgs {
            bundle.classLoader = SlotPickerArgs::class.java.classLoader
            return SlotPickerArgs(
                requireNotNull(BundleCompat.getParcelable(bundle, "slotData", MeetingRequestParams::class.java)),
                MeetingRequestSuccessNavigation.valueOf(requireNotNull(bundle.getString("entrySource"))),
                requireNotNull(BundleCompat.getParcelable(bundle, "requestType", MeetingRequestType::class.java)),
                bundle.getString("meetingDetails"),
            )
        }
    }
}
