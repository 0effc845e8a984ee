/*
 * Derives a PersonStatusInfo from UserDetails, deferring to the connection state last.
 */
package people.converter

import app.connection2.UserDetails
import app.model.PersonStatusInfo

class PersonStatusConverter(
    private val connectionStatusConverter: ConnectionStatusConverter
) {
    /**
     * Order matters: a non-user yields null whatever else is set, and with both request flags set
     * the result is INVITED.
     */
    fun toStatus(userDetails: UserDetails): PersonStatusInfo? = when {
        !userDetails.isUser -> null
        userDetails.isSelf -> PersonStatusInfo.SELF
        userDetails.hasReceivedRequest -> PersonStatusInfo.INVITED
        userDetails.hasSentRequest -> PersonStatusInfo.PENDING
        else -> connectionStatusConverter.convert(userDetails.connectionStatus)
    }
}
