package connections

import account.AppBackend
import app.contact.ContactInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notes and ratings on contacts: a note the server cannot take yet is kept on the device,
 * and the contact info sync (the work ContactInfoWorker runs) sends the kept notes later; a rating
 * below 1 goes out as no rating.
 */
@RunWith(RobolectricTestRunner::class)
class ContactInfoSyncTest {
    private lateinit var backend: AppBackend
    private lateinit var users: UserRepositories

    @Before
    fun start() {
        backend = AppBackend()
        users = UserRepositories.create(backend)
    }

    @After
    fun stop() {
        users.close()
        backend.stop()
    }

    @Test
    fun aNoteTheServerRefusedIsKeptAndSentByTheSync() = runBlocking {
        signIn("alice@example.org", "alice")
        val store = backend.server.store
        val repository = users.repository

        // Alice is not connected with Dana yet: the server refuses the note, the device keeps it.
        repository.saveConnectionInfo(ContactInfo("u-dana", 4.0, "Call back about the tasting"), enqueueSyncOnError = true)
        assertEquals(ContactInfo("u-dana", 4.0, "Call back about the tasting"), repository.getConnectionInfo("u-dana"))

        repository.saveConnectionInfo(ContactInfo("u-bob", 0.5, null), enqueueSyncOnError = false)
        assertEquals(listOf("", null), store.require("connections", "cn-alice-bob").let { listOf(it["note"], it["rating"]) })

        // Dana accepts; the next sync sends what the device kept.
        store.insert("connections", linkedMapOf<String, Any?>("id" to "cn-alice-dana", "userId" to "u-alice", "eventPersonId" to "ep-dana-food", "eventId" to "e-food-live", "connectedAt" to "2026-11-04T10:00:00Z"))
        repository.syncContactInfos().blockingAwait()

        assertEquals(listOf("Call back about the tasting", 4.0), store.require("connections", "cn-alice-dana").let { listOf(it["note"], it["rating"]) })
    }

    /** Signs in through the stand-in's web login and stores the session's tokens as the app does. */
    private fun signIn(email: String, password: String) {
        val callback = backend.webLogin(email, password)
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
