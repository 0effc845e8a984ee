package com.dravono.apps.feature.scan.base

import account.composeTexts
import account.waitFor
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scan.qrcode.ui.ProfileScanComponentComposeView
import scanner.BackCamera
import scanner.onlineScanScreen
import stubserver.StubServer
import stubserver.startStubServer

/**
 * On screen: the scan screen opened with the parameters the main screen's scan button builds
 * binds its preview and analysis to the back camera (laid out on Robolectric's camera manager); a code
 * of no badge opens the scan error screen with its title and its two buttons; a badge's code opens the
 * result sheet with the scanned person. On a phone, the first visit's hint has a "got it" to tap, which
 * hides it for good.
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
        val c = onlineScanScreen("bob@example.org:bob-secret")
        try {
            waitFor { find<QrCodeScanFragment>(c.get())?.view != null }
            // A code comes in as the scanner's frame analyzer reports it.
            find<QrCodeScanFragment>(c.get())!!.onCodeScanned("NO-SUCH-BADGE")
            waitFor { find<ScanErrorFragment>(c.get())?.view != null }
            val error = find<ScanErrorFragment>(c.get())!!.requireView()
            assertEquals(listOf("scanErrorTitle", "Back", "Support"), shownTexts(error))

        } finally {
            c.pause().stop().destroy()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theHintsGotItHidesItForGood() {
        val c = onlineScanScreen("bob@example.org:bob-secret")
        try {
            waitFor { find<QrCodeScanFragment>(c.get())?.view?.isLaidOut == true }
            // CameraX's process-wide start ends here, so a failure below leaves the other tests a camera.
            waitFor(60_000) { ProcessCameraProvider.getInstance(c.get()).isDone }
            val gotIt = find<QrCodeScanFragment>(c.get())!!.requireView().findViewById<TextView>(com.dravono.apps.R.id.got_it)
            assertTrue(gotIt.isShown)
            assertEquals(c.get().getString(com.dravono.apps.R.string.label_got_it) to true, gotIt.text.toString() to (gotIt.width > 0))
            gotIt.performClick()
            assertFalse(gotIt.isShown)
        } finally {
            c.pause().stop().destroy()
        }
        // Opened again, the screen shows no hint: the choice was stored.
        val again = Robolectric.buildActivity(ScanActivity::class.java, c.intent).setup()
        try {
            waitFor { find<QrCodeScanFragment>(again.get())?.view?.isLaidOut == true }
            assertFalse(find<QrCodeScanFragment>(again.get())!!.requireView().findViewById<View>(com.dravono.apps.R.id.got_it).isShown)
        } finally {
            again.pause().stop().destroy()
        }
    }

    @Test
    fun aBadgesCodeOpensTheResultSheetWithThePerson() {
        // Frames come only as the clock moves, so the sheet's endless animations don't keep the looper busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val c = onlineScanScreen("bob@example.org:bob-secret")
        try {
            waitFor { find<QrCodeScanFragment>(c.get())?.view != null }
            find<QrCodeScanFragment>(c.get())!!.onCodeScanned("BADGE-ALICE-FOOD")
            // The sheet's view joins the scan screen; its modal sheet draws in a window of its own.
            waitFor(60_000) {
                sheets(c.get().window.decorView).isNotEmpty() &&
                    windows().any { w -> composeTexts(w).any { "Alice" in it } }
            }
        } finally {
            c.pause().stop().destroy()
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        }
    }

    /** The root views of the process's windows (the activity's and those of its dialogs and sheets). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    private fun sheets(view: View): List<View> = when (view) {
        is ProfileScanComponentComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { sheets(view.getChildAt(it)) }
        else -> emptyList()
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
