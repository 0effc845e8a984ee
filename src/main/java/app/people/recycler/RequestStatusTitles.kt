package app.people.recycler

import com.dravono.apps.core.ui.base.ResourceIds
import request.RequestStatus

/** The label of a connection request's status on the profile's request card (`ConnectionRequestViewHolder`). */
internal val RequestStatus.titleRes: Int
    get() = when (this) {
        RequestStatus.SENT -> ResourceIds.connection_label_request_sent
        RequestStatus.RECEIVED -> ResourceIds.connection_label_request_received
        RequestStatus.CONFIRMED -> ResourceIds.CONFIRMED_TEXT
    }
