/*
 * Lists the events at which a connection can be qualified, whether the connection is a user or a
 * contact; a missing connection or fragment gives an empty list.
 */
package qualification

import app.event.BasicEventData
import app.event.BasicEventDataConverter
import com.dravono.apps.android.coreapi.EventsForQualificationQuery

/** The events at which the user can qualify a connection, from EventsForQualificationQuery. */
class ConnectionQualificationConverter(
    private val basicEventDataConverter: BasicEventDataConverter,
) {
    fun toBasicEvents(data: EventsForQualificationQuery.Data): List<BasicEventData> {
        val connection = data.connection ?: return emptyList()
        // The user fragment is read first; the contact fragment is used only when the user one is
        // absent.
        val fragment = connection.onCore_ConnectionUser?.connectionQualificationFragment
            ?: connection.onCore_ConnectionContact?.connectionQualificationFragment
            ?: return emptyList()
        // A null node list and null nodes are skipped before conversion.
        return fragment.eventsForQualification.nodes.orEmpty().filterNotNull()
            .map { basicEventDataConverter.convert(it.eventBasicInfo) }
    }
}
