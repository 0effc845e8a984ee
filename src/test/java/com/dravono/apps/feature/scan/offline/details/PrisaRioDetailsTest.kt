/*
 * Builds AppBindings directly from the application context, saves a badge scan through the utility
 * repository, and gets the details view model for that scan id from the graph's factory. The test
 * idles the main looper until the state is Loaded, checks the code and an empty qualification,
 * then deletes the scan and waits for the Remove state.
 */
package com.dravono.apps.feature.scan.offline.details

import account.waitFor
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.exhibitor.form.QualificationState
import app.generated.AppBindings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An offline scan's details: the view model the graph's factory builds for a scan kept on
 * the device shows its code, not yet qualified; deleting it removes the page.
 */
@RunWith(RobolectricTestRunner::class)
class PrisaRioDetailsTest {

    @Test
    fun aScanKeptOnTheDeviceShowsItsCodeUntilItIsDeleted() {
        val bindings = AppBindings(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val scan = runBlocking { bindings.utilityRepository.saveQrCode("BADGE-ALICE-FOOD", "e-food-live") }
        val viewModel = bindings.prisaRioViewModelFactory.create(PrisaRioParams(scan.id))
        // isStateInitialized is checked first so state is read only after the view model has set
        // it.
        waitFor { shadowOf(Looper.getMainLooper()).idle(); viewModel.isStateInitialized() && viewModel.state is PrisaRioState.Loaded }

        val page = viewModel.state as PrisaRioState.Loaded
        assertEquals("BADGE-ALICE-FOOD", page.code)
        // A newly saved scan has no responses, so its qualification state is Empty.
        assertEquals(QualificationState.Empty, page.responsesState)

        viewModel.deleteScan()
        // deleteScan completes asynchronously; the loop idles the looper until the state switches
        // to Remove.
        waitFor { shadowOf(Looper.getMainLooper()).idle(); viewModel.state == PrisaRioState.Remove }
    }
}
