package com.dravono.apps.feature.scan.base

import account.composeFramesFromThisTest
import account.waitFor
import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.feature.scan.dialog.ScanErrorFragment
import com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 40 on screen: the scan button's screen (ScanActivity, its scan graph and the graph-injected
 * ScanSwitcherFragment) shows the QR code and card tabs with the QR code scanner; a code that names
 * no badge opens the scan error screen (ScanErrorFragment) for an unknown code.
 */
@RunWith(RobolectricTestRunner::class)
class ScanScreensTest {

    @Ignore("the switcher and QR scanner now show; CameraX under Robolectric has no camera implementation (camera-camera2 off the class path), so the QR screen fails to start its camera")
    @Test
    fun anUnknownCodeOpensTheScanErrorScreen() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        composeFramesFromThisTest()
        val params = ScanParams(ScanMode.QR_CODE, QrCodeParams("Food Expo Online", "e-food-live"), CardScanParams("Food Expo Online", "e-food-live", "c-food"))
        val controller = Robolectric.buildActivity(ScanActivity::class.java, ScanActivity.createIntent(app, params)).setup()
        try {
            val activity = controller.get()
            waitFor(60_000) { find<QrCodeScanFragment>(activity)?.view != null }
            assertEquals(2, activity.findViewById<TabLayout>(R.id.tabs).tabCount)

            find<QrCodeScanFragment>(activity)!!.onCodeScanned("NO-SUCH-BADGE")

            waitFor(60_000) { find<ScanErrorFragment>(activity)?.view != null }
            val error = find<ScanErrorFragment>(activity)!!.requireView()
            assertEquals(View.VISIBLE, error.findViewById<View>(R.id.include_bottom_button).visibility)
            assertEquals(View.GONE, error.findViewById<View>(R.id.include_open_in_sample_app).visibility)
        } finally {
            controller.pause().stop().destroy()
        }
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
