/*
 * Maps the API request status enum to the domain RequestStatus, one to one by name.
 */
package app.request

import com.dravono.apps.android.coreapi.type.Core_RequestStatus

class RequestStatusMapper {

    /**
     * The when has no else, so a new Core_RequestStatus constant stops compilation until a branch
     * for it is added here.
     */
    fun toRequestStatus(requestStatus: Core_RequestStatus): RequestStatus? {
        return when (requestStatus) {
            Core_RequestStatus.ACCEPTED -> RequestStatus.ACCEPTED
            Core_RequestStatus.DECLINED -> RequestStatus.DECLINED
            Core_RequestStatus.PENDING -> RequestStatus.PENDING
            Core_RequestStatus.CANCELED -> RequestStatus.CANCELED
            Core_RequestStatus.EXPIRED -> RequestStatus.EXPIRED
            // UNKNOWN__ has no domain counterpart and becomes null, which BaseRequestMapper stores
            // as the status.
            Core_RequestStatus.UNKNOWN__ -> null
        }
    }
}
