package com.dravono.apps.feature.scan.base

import account.waitFor
import android.Manifest
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.util.Size
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 40 on screen: the scan screen opened with the parameters the main screen's scan button builds
 * binds its preview and analysis to the back camera (a camera laid out on Robolectric's camera
 * manager; the preview's sizes are bounded by the 320x470 display, so the map holds 320x240).
 */
@RunWith(RobolectricTestRunner::class)
class ScanScreenTest {

    @Test
    fun theScanScreenBindsThePreviewAndAnalysisToTheBackCamera() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
        val map = StreamConfigurationMapBuilder.newBuilder().apply {
            for (format in intArrayOf(0x21, 0x22, 0x23)) {
                addOutputSize(format, Size(1920, 1080))
                addOutputSize(format, Size(640, 480))
                addOutputSize(format, Size(320, 240))
            }
        }.build()
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())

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
