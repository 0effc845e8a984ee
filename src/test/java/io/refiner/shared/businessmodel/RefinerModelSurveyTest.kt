package io.refiner.shared.businessmodel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import co.touchlab.kermit.Logger
import io.refiner.AndroidLibraryInfo
import io.refiner.shared.AppInfo
import io.refiner.shared.LibKoinContext
import io.refiner.shared.initShared
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.SubmitFormRequest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubserver.Settings
import stubserver.StubServer
import java.io.File
import java.net.ServerSocket

/**
 * The survey SDK's model against the stand-in survey API: a form is fetched, answered, and not
 * offered again unless forced.
 */
@RunWith(RobolectricTestRunner::class)
class RefinerModelSurveyTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        val port = ServerSocket(0).use { it.localPort }
        server = StubServer(Settings(port, File("stubs/server/data/store.json"), File("stubs/server/schema"), 3600)).start()
        System.setProperty("refiner.api.url", "http://127.0.0.1:$port")
        val context = ApplicationProvider.getApplicationContext<Context>()
        initShared(
            module {
                single { context.getSharedPreferences("refiner", Context.MODE_PRIVATE) }
                single<AppInfo> { AndroidLibraryInfo }
                single { RefinerConfigs("REFINER_PROJECT_ID", false, 24) }
                factory { params -> Logger.withTag(params.getOrNull<String>() ?: "Refiner") }
            },
        ) {}
        LibKoinContext.koinApp.koin.get<PreferenceStore>().apply {
            putString("PROJECT_ID", "REFINER_PROJECT_ID")
            putString("USER_ID", "u-alice")
        }
    }

    @After
    fun stop() {
        System.clearProperty("refiner.api.url")
        server.stop()
    }

    private fun showForm(uuid: String, force: Boolean = false) = runBlocking {
        RefinerModel().showForm(ShowFormRequest(formUuid = uuid, force = force, platform = "android", osVersion = "15", sdkVersion = "1.7.3", statusBarHeight = 24)).last()
    }

    @Test
    fun formIsFetchedAnsweredAndThenOnlyShownWhenForced() {
        val shown = showForm("f-event-nps").data!!
        assertEquals("form", shown.component)
        assertEquals("f-event-nps", shown.componentData!!["uuid"]!!.jsonPrimitive.content)

        val submitted = runBlocking {
            RefinerModel().submitForm(
                SubmitFormRequest(contactAttributes = mapOf("nps" to 9), isPartialSubmit = false, formUuid = "f-event-nps", platform = "android", osVersion = "15", sdkVersion = "1.7.3", statusBarHeight = 24),
            ).last()
        }
        assertNull(submitted.error)
        val response = server.store.list("surveyResponses").single()
        assertEquals("u-alice", response["contact"])
        assertEquals(9L, (response["data"] as Map<*, *>)["nps"])

        val again = showForm("f-event-nps").data!!
        assertNull(again.componentData)
        assertEquals("Form already answered", again.message)
        assertEquals("f-event-nps", showForm("f-event-nps", force = true).data!!.componentData!!["uuid"]!!.jsonPrimitive.content)
    }

    @Test
    fun unknownFormComesBackAsTheServersClientError() {
        val state = showForm("f-missing")
        assertNull(state.data!!.componentData)
        assertTrue(state.data!!.message!!.startsWith("Client error: 404"))
    }
}
