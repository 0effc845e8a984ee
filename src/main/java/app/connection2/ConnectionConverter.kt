/*
 * Turns a Connection fragment into its info plus the events listed for qualification.
 * ContactConnectionInfoConverter builds the info, and BasicEventDataConverter converts each event.
 */
package app.connection2

import app.event.BasicEventDataConverter
import com.dravono.apps.android.coreapi.fragment.Connection

class ConnectionConverter(
    private val contactConnectionInfoConverter: ContactConnectionInfoConverter,
    private val basicEventDataConverter: BasicEventDataConverter
) {
    fun convert(connection: Connection): ConnectionInfoWithQualificationEvents =
        ConnectionInfoWithQualificationEvents(
            info = contactConnectionInfoConverter.convert(connection),
            eventsForQualification = (connection.eventsForQualification.nodes
                ?: emptyList()).filterNotNull().map {
                basicEventDataConverter.convert(it.eventBasicInfo)
            }
        )
}
