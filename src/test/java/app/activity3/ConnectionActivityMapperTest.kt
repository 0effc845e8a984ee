/*
 * Checks that ConnectionActivityMapper turns a GraphQL ConnectionActivity fragment into the app's
 * ConnectionActivity model when the request carries no base request and the kind is the generated
 * unknown value. The mapper is built from real sub-mappers, not mocks, so the test also runs the
 * base-field and request mapping it hands work to, and shows the activity is kept rather than
 * dropped.
 */
package app.activity3

import app.activity.ConnectionActivity as ConnectionActivity2
import connections.ConnectionStatusMapper
import app.connection2.UserInfoConverter
import app.event.BasicEventDataConverter
import app.event.EventTypeMapper
import app.event.RegistrationSettingsMapper
import app.event.person.BasicPersonInfoConverter
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import app.registration.RegistrationTypeMapper
import app.request.BaseRequestMapper
import app.request.RequestStatusMapper
import com.dravono.apps.android.coreapi.fragment.ActivityBaseFields
import com.dravono.apps.android.coreapi.fragment.ConnectionActivity
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind
import event.AggregationConverter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime

class ConnectionActivityMapperTest {

    /**
     * Every collaborator is a real mapper, so a change to any nested converter's constructor has
     * to be mirrored here; the request and kind mappers are the ones whose null results this test
     * checks.
     */
    private val mapper = ConnectionActivityMapper(
        BaseRequestMapper(
            BasicPersonInfoConverter(
                UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper())),
                AggregationConverter()
            ),
            RequestStatusMapper()
        ),
        BaseActivityFieldsMapper(BasicEventDataConverter(RegistrationSettingsMapper(RegistrationTypeMapper()), EventTypeMapper())),
        ConnectionRequestActivityKindMapper()
    )

    @Test
    fun `an unknown kind without request fields keeps the activity with null request and kind`() {
        val date = ZonedDateTime.parse("2026-03-01T10:15:00Z")
        // The request wrapper exists but its baseRequest is null, and the kind is UNKNOWN__, the
        // value Apollo's generated enums use for values the client does not know; both are
        // expected to become null on the result.
        val activity = ConnectionActivity(
            __typename = "ConnectionActivity",
            request = ConnectionActivity.Request("ConnectionRequest", baseRequest = null),
            connectionKind = Core_ConnectionRequestActivityKind.UNKNOWN__,
            activityBaseFields = ActivityBaseFields("ActivityBaseFields", "act-7", date, seen = true, event = null),
        )

        val result: ConnectionActivity2 = mapper.convert(activity)

        assertEquals(null, result.baseRequestData)
        assertEquals(null, result.connectionKind)
        // The base fields come through as given: id, the parsed timestamp, the seen flag, and a
        // null event stays null.
        assertEquals("act-7", result.baseFields.id)
        assertEquals(date, result.baseFields.sentAt)
        assertEquals(true, result.baseFields.seen)
        assertEquals(null, result.baseFields.event)
    }
}
