package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Who a meeting request is for: the event, the exhibitor (if any) and the people invited.
 */
@Keep
@Parcelize
data class MeetingRequestTarget(
    val eventId: String,
    val exhibitorId: String?,
    val people: List<MeetingRequestTargetParticipant>,
) : Parcelable {
    /** The exhibitor counts as one participant when there is one. */
    val exhibitorCount: Int
        get() = if (exhibitorId != null) 1 else 0
}
