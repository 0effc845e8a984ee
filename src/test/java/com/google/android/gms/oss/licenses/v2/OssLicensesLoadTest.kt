package com.google.android.gms.oss.licenses.v2

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The open-source licences screen's load: its view model lists the libraries of the app's licence
 * metadata, in order, and reads a library's licence text from the licences file.
 */
@RunWith(RobolectricTestRunner::class)
class OssLicensesLoadTest {
    @Test
    fun theLibrariesOfTheMetadataLoadAndALibraryReadsItsLicence() {
        val viewModel = a0_2(ApplicationProvider.getApplicationContext<Application>())
        assertEquals("Loading", viewModel.i().value.toString())
        initialLoadCoroutine(viewModel)
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.i().value.toString() == "Loading" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Loaded(licenses=[AndroidX Media3, Apollo Kotlin, OkHttp])", viewModel.i().value.toString())
        val apollo = (viewModel.i().value as LoadedState).licenses[1]
        assertEquals("https://opensource.org/licenses/MIT", runBlocking { viewModel.k(apollo) })
    }
}
