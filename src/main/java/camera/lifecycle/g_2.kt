/*
 * Keeps the process camera provider that u loads; m and D reach it through a lateinit field, so
 * they throw until the future from u has completed.
 */
package camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

/**
 * Stands for CameraX's lifecycle camera provider (`LifecycleCameraProviderImpl`), handing on to the
 * served `ProcessCameraProvider`: `u` is `initAsync(context, cameraXConfig)`, `m` is
 * `bindToLifecycle`, `D` is `unbindAll`.
 */
class g_2 {
    private lateinit var provider: ProcessCameraProvider

    fun u(context: Context, cameraXConfig: CameraXConfig?): ListenableFuture<Void> {
        // A given config is installed before the instance is requested, because the instance reads
        // it when it is created.
        if (cameraXConfig != null) ProcessCameraProvider.configureInstance(cameraXConfig)
        // Stores the provider on the completing thread, then completes with null, so the returned
        // future signals that provider is set.
        return Futures.transform(ProcessCameraProvider.getInstance(context), { provider = it; null }, CameraXExecutors.directExecutor())
    }

    fun m(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?): Camera =
        provider.bindToLifecycle(lifecycleOwner, cameraSelector, *useCases)

    fun D() = provider.unbindAll()
}
