/*
 * Wraps a connection request's shared request data into ConnectionRequestData; there are no
 * connection-specific fields.
 */
package app.request

import com.dravono.apps.android.coreapi.fragment.ConnectionRequest

class ConnectionRequestMapper(private val baseDataConverter: BaseRequestMapper) {

    /**
     * Only the base request part of the fragment is read.
     */
    fun convert(meetingRequest: ConnectionRequest): ConnectionRequestData {
        return ConnectionRequestData(baseDataConverter.toDomainData(meetingRequest.baseRequest))
    }
}
