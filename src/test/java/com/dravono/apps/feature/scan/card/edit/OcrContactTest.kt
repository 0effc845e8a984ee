package com.dravono.apps.feature.scan.card.edit

import account.waitFor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import app.generated.SessionSetup
import app.generated.graphBindings
import com.google.firebase.FirebaseApp
import java.io.File
import java.security.MessageDigest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 41 through the OCR screen's view model as the graph builds it: Alice's cropped card photo is
 * uploaded and read (the form starts with what the card shows, as the stand-in's data file holds it
 * for the photo), and the edited card becomes her contact on the stand-in server, with the photo's address.
 */
@RunWith(RobolectricTestRunner::class)
class OcrContactTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    @Test
    fun anEditedCardBecomesAContact() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val card = File(app.cacheDir, "crop_card.jpg")
        card.outputStream().use { Bitmap.createBitmap(8, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // What the card shows, as the data file holds it for this photo (the stand-in reads no text off it).
        val digest = MessageDigest.getInstance("SHA-256").digest(card.readBytes()).joinToString("") { "%02x".format(it) }
        server.store.insert("businessCards", linkedMapOf("id" to "card-erin", "photoSha256" to digest, "firstName" to "Erin", "lastName" to "Kowalski",
            "organization" to "Northwind", "phoneNumbers" to listOf(mapOf("formattedNumber" to "+44 20 7946 0000", "type" to "MOBILE"))))
        val viewModel = app.graphBindings().ocrViewModelFactory.create(OcrInitParams("c-food", "e-food-live", Uri.fromFile(card).toString()))
        viewModel.initialize()
        waitFor { shadowOf(Looper.getMainLooper()).idle(); !viewModel.state.isLoading }
        assertEquals(PersonData(firstName = "Erin", lastName = "Kowalski", company = "Northwind", mobilePhoneNumber = "+44 20 7946 0000"), viewModel.state.person)

        viewModel.createContact(ContactData("Erin", "Kowalski", "erin@example.org", "Northwind", "Buyer", "+44 20 7946 0000", null, null))
        waitFor { shadowOf(Looper.getMainLooper()).idle(); viewModel.state.contactCreated != null || viewModel.state.errorMessage != null }

        val contact = server.store.list("connections").single { it["userId"] == "u-alice" && it["email"] == "erin@example.org" }
        assertEquals(ContactCreated(contact["id"] as String, viewModel.state.contactCreated!!.simplePersonData), viewModel.state.contactCreated)
        assertEquals("Erin Kowalski", viewModel.state.contactCreated!!.simplePersonData.let { "${it.firstName} ${it.lastName}" })
        assertEquals(listOf("Buyer", "Northwind", "e-food-live"), listOf(contact["jobTitle"], contact["organization"], contact["eventId"]))
        assertEquals(listOf(mapOf("formattedNumber" to "+44 20 7946 0000", "type" to "MOBILE")), contact["phoneNumbers"])
        assertEquals(true, (contact["scannedCardUrl"] as String).endsWith("crop_card.jpg"))
    }
}
