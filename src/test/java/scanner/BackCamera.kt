package scanner

import android.Manifest
import android.app.Application
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.util.Size
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * The back camera the scan screen binds to, laid out on Robolectric's camera manager (the preview's
 * sizes are bounded by the 320x470 display, so the map holds 320x240), with the camera permission;
 * CameraX is configured for it once (it keeps its configuration for the rest of the process).
 */
object BackCamera {
    private var configured = false

    fun layOut(app: Application) {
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
        if (!configured) {
            ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
            configured = true
        }
    }
}
