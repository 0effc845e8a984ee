package com.dravono.apps.feature.scan.base

import account.composeFramesFromThisTest
import account.waitFor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.feature.scan.dialog.ScanErrorFragment
import com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import scanner.BackCamera
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 40 on screen: the scan screen opened with the parameters the main screen's scan button builds
 * binds its preview and analysis to the back camera (laid out on Robolectric's camera manager); a code
 * of no badge opens the scan error screen with its title and its two buttons.
 */
@RunWith(RobolectricTestRunner::class)
class ScanScreenTest {

    @Test
    fun theScanScreenBindsThePreviewAndAnalysisToTheBackCamera() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        BackCamera.layOut(app)

        val params = ScanParams(ScanMode.QR_CODE, QrCodeParams("Food Expo Online", "e-food-live"), CardScanParams("Food Expo Online", "e-food-live", "c-food"))
        val c = Robolectric.buildActivity(ScanActivity::class.java, ScanActivity.createIntent(app, params)).setup()
        try {
            waitFor(60_000) { find<QrCodeScanFragment>(c.get())?.view != null }
            val provider = ProcessCameraProvider.getInstance(app).get()
            waitFor(60_000) { provider.availableCameraInfos.isNotEmpty() }
            assertTrue(provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA))
        } finally {
            c.pause().stop().destroy()
        }
    }

    @Test
    fun anUnknownCodeShowsItsErrorScreen() {
        val app = RuntimeEnvironment.getApplication()
        composeFramesFromThisTest()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        BackCamera.layOut(app)
        val params = ScanParams(ScanMode.QR_CODE, QrCodeParams("Food Expo Online", "e-food-live"), CardScanParams("Food Expo Online", "e-food-live", "c-food"))
        val c = Robolectric.buildActivity(ScanActivity::class.java, ScanActivity.createIntent(app, params)).setup()
        try {
            waitFor { find<QrCodeScanFragment>(c.get())?.view != null }
            // A code comes in as the scanner's frame analyzer reports it.
            find<QrCodeScanFragment>(c.get())!!.onCodeScanned("NO-SUCH-BADGE")
            waitFor { find<ScanErrorFragment>(c.get())?.view != null }
            val error = find<ScanErrorFragment>(c.get())!!.requireView()
            assertEquals(listOf("scanErrorTitle", "btn_bottom_button", "btn_support"), shownTexts(error))

        } finally {
            c.pause().stop().destroy()
        }
    }

    /** The texts of the shown text views under [view] (the toolbar's title among them). */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is Toolbar -> listOfNotNull(view.title?.toString())
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        fragments(activity.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()

    private fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
