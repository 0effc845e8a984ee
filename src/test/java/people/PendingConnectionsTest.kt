package people

import account.AppBackend
import androidx.room.Room
import com.dravono.apps.android.coreapi.SendConnectionRequestMutation
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.graphql.core.CoreContactsApiClient
import com.dravono.apps.core.data.repository.ContactsRepository
import com.dravono.apps.core.graphql.executeMutationToData
import connections.ContactsMapper
import connections.PendingConnectionMapper
import connections.PendingConnectionsMapper
import app.connection2.PublicPersonConverter
import app.connection2.UserInfoConverter
import app.contacts.ContactMapper
import app.contacts.model.ContactStatusMapper
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import connections.ConnectionStatusMapper
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 30's pending connections: a request Dana sends Alice at an event is fetched by the contacts
 * repository (the pending requests operation against the stand-in server) into the pending table,
 * and Alice's pending list shows Dana as received, not sent.
 */
@RunWith(RobolectricTestRunner::class)
class PendingConnectionsTest {
    private lateinit var backend: AppBackend
    private lateinit var appDatabase: AppDatabase

    @Before
    fun start() {
        backend = AppBackend()
        appDatabase = Room.inMemoryDatabaseBuilder(backend.context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        appDatabase.close()
        backend.stop()
    }

    @Test
    fun aReceivedRequestIsListedAsPending() = runBlocking {
        signIn("dana@example.org", "dana")
        backend.apolloClient.executeMutationToData(
            SendConnectionRequestMutation(
                Core_SendConnectionRequestInput("u-alice", Optional.presentIfNotNull("e-food-live"), Optional.presentIfNotNull(null), Optional.presentIfNotNull("Hello"))
            )
        )

        signIn("alice@example.org", "alice")
        val repository = repository()
        repository.refreshEventContacts("e-food-live")

        val pending = repository.observeEventContactSummaries("e-food-live").first()
        assertEquals(listOf("Dana"), pending.map { it.firstName })
        assertEquals(false, pending.single().sentRequest)
    }

    private fun repository(): ContactsRepository {
        val contactsMapper = ContactsMapper(
            PublicPersonConverter(UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper()))),
            ContactStatusMapper(),
        )
        return ContactsRepository(
            CoreContactsApiClient(backend.apolloClient), appDatabase.getPendingConnectionDao(), PendingConnectionsMapper(),
            PendingConnectionMapper(), appDatabase, contactsMapper, ContactMapper(),
        )
    }

    /** Signs in through the stand-in's web login and stores the session's tokens as the app does. */
    private fun signIn(email: String, password: String) {
        val callback = backend.webLogin(email, password)
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
