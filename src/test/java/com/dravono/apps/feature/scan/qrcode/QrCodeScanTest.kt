/*
 * Tests QrCodeScanViewModel against a fresh AppBackend per test. start logs in through the web
 * flow, copies the callback's tokens into both the backend's and the app bindings' session
 * managers, and sets "dravono.server" before the bindings are built. viewModel() wires the view
 * model by hand from those bindings, the backend's user repository and new mapper and resolver
 * instances. online() marks the active network as connected; the offline test skips it, so the
 * scan is saved on the device. scanAndWait scans under the event "e-food-live" and idles the main
 * looper until a given condition on the view model holds.
 */
package com.dravono.apps.feature.scan.qrcode

import account.AppBackend
import account.waitFor
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.generated.AppBindings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import connections.UserRepositories
import app.exhibitor.ExhibitorBasic
import com.dravono.apps.core.data.model.BookmarkState
import exhibitordata.DataItem
import exhibitordata.DataResult
import exhibitordata.MemberBasic
import io.reactivex.rxjava3.schedulers.Schedulers
import qualification.QualifierForms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import people.converter.ConnectionStatusConverter
import people.converter.PersonConverter
import people.converter.PersonStatusConverter

/**
 * On the scan screen's view model: a badge code scanned by Bob, a member of an exhibitor
 * with a lead form at the event, records the lead on the stand-in server and offers to qualify
 * the person; other codes end in the scan's error, a link or an offline scan.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeScanTest {
    /**
     * Recreated in start for each test and released in stop.
     */
    private lateinit var backend: AppBackend
    private lateinit var users: UserRepositories
    private lateinit var bindings: AppBindings

    @Before
    fun start() {
        backend = AppBackend()
        val callback = backend.webLogin("bob@example.org", "bob")
        // The tokens come from the login callback's query parameters.
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
        users = UserRepositories.create(backend)
        // The property is set before the bindings are built on the next line and cleared first in
        // stop.
        System.setProperty("dravono.server", backend.baseUrl)
        bindings = AppBindings(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        // Gives the app's session manager the same tokens as the backend's.
        bindings.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        bindings.sessionManager.accessToken = callback.queryParameter("access_token")
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        // The user repositories are closed before the backend server they use is stopped.
        users.close()
        backend.server.stop()
    }

    /**
     * A new view model per call, sharing the test's bindings and backend.
     */
    private fun viewModel() = QrCodeScanViewModel(
        bindings.baseDependencies, users.repository, bindings.stateManager,
        ScanResultMapper(PersonConverter(PersonStatusConverter(ConnectionStatusConverter()))),
        bindings.utilityRepository, bindings.leadQualificationRepository, bindings.linkValidator,
        bindings.resourceProvider, FormsSheetResolver(), bindings.networkExceptionValidator,
    )

    /**
     * Adds the INTERNET and VALIDATED capabilities to the active network of the shadow
     * ConnectivityManager.
     */
    private fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * The done condition runs with the view model as its receiver, so it can read state and events
     * directly.
     */
    private fun QrCodeScanViewModel.scanAndWait(content: String, done: QrCodeScanViewModel.() -> Boolean) {
        scan(content, "e-food-live")
        waitFor { shadowOf(Looper.getMainLooper()).idle(); done() }
    }

    @Test
    fun aScannedBadgeBecomesALeadAndOffersToQualifyThePerson() {
        online()
        val viewModel = viewModel()

        // Waits until a profile sheet is offered.
        viewModel.scanAndWait("BADGE-ALICE-FOOD") { state.profileSheet != null }

        assertEquals(ProfileScanAction.Qualify, viewModel.state.profileSheet!!.mainAction)
        // Exactly one lead is stored, and it belongs to the scanned badge's event person.
        assertEquals(listOf("ep-alice-food"), backend.server.store.list("leads").map { it["eventPersonId"] })
        viewModel.submitQualification()
        // Submitting emits navigation to the contact with the form id "f-contoso-leads" and user
        // "u-alice", and clears the sheet.
        assertEquals(QrCodeEvent.Navigate.ToContact("f-contoso-leads", "u-alice"), viewModel.events.value)
        assertNull(viewModel.state.profileSheet)
    }

    @Test
    fun aCodeOfNoBadgeEndsInTheUnknownCodeError() {
        online()
        val viewModel = viewModel()

        viewModel.scanAndWait("NO-SUCH-BADGE") { events.value != null }

        // The error carries the scanned content, and loading is back to false once the event is
        // out.
        assertEquals(QrCodeEvent.Navigate.ToError(ScanResult2.UnknownCode("NO-SUCH-BADGE")), viewModel.events.value)
        assertEquals(false, viewModel.state.loading)
    }

    @Test
    fun aLinkOfTheAppOpensWithoutAScan() {
        online()
        // Built from the backend's base URL, so the link points at the app's own server.
        val link = "${backend.baseUrl}/event/food"
        val viewModel = viewModel()

        viewModel.scanAndWait(link) { events.value != null }

        assertEquals(QrCodeEvent.Navigate.ToUri(link), viewModel.events.value)
        // Opening the link stores no lead.
        assertEquals(emptyList<Any>(), backend.server.store.list("leads"))
    }

    @Test
    fun offlineTheCodeIsKeptOnTheDeviceForTheSync() {
        val viewModel = viewModel()

        viewModel.scanAndWait("BADGE-ALICE-FOOD") { events.value != null }

        // The cast fails the test if any other event was emitted.
        val saved = viewModel.events.value as QrCodeEvent.Navigate.ToPrisaRio
        // single fails unless exactly one saved scan has the emitted id, and that scan's content
        // must be the scanned code.
        assertEquals("BADGE-ALICE-FOOD", bindings.utilityRepository.getScans().subscribeOn(Schedulers.io()).blockingGet().single { it.id == saved.prisaRioId }.content)
        assertEquals(emptyList<Any>(), backend.server.store.list("leads"))
    }

    @Test
    fun onlyAMemberThatCanQualifyAsksAndItsAnsweredFormShowsThePersonQualified() {
        val exhibitor = MemberBasic(ExhibitorBasic("x-1", "X", null, null, null, "c-1", "c", null, BookmarkState.DefaultSource, null))
        // One exhibitor member with a single form that is accepted and not declined.
        val answered = DataItem(exhibitor, true, listOf(QualifierForms("f-1", isAccepted = true, isDeclined = false)))

        // The same member with isValid set to false is sent straight to the profile, while the
        // valid member with an accepted form gets a sheet marked already qualified.
        assertEquals(ProfileSheetAction.RedirectToProfileDirectly, FormsSheetResolver().resolveProfileSheet(DataResult(listOf(answered.copy(isValid = false)))))
        assertEquals(
            ProfileSheetAction.ShowBottomSheetWithAction(ProfileScanAction.AlreadyQualified(isQualified = true)),
            FormsSheetResolver().resolveProfileSheet(DataResult(listOf(answered))),
        )
    }
}
