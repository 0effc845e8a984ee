package camera.lifecycle

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.core.util.Preconditions
import camera.lifecycle.g_2
import androidx.camera.core.UseCase
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector

/** Singleton class that holds a camera provider and binds use cases to a lifecycle. */
@SuppressLint("NullAnnotationGroup")
class CameraProviderHolder private constructor(private val lifecycleCameraProvider: g_2) {
    fun unbindAll() {
        lifecycleCameraProvider.D()
    }

    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        vararg useCases: UseCase?
    ): Camera {
        // The array is spread so each use case goes in as its own argument. The signature allows
        // null elements.
        return lifecycleCameraProvider.m(lifecycleOwner, cameraSelector, *useCases)
    }

    /**
     * This runs on every getInstanceAsync call, not only on the first one.
     */
    private fun initProvider(context: Context): ListenableFuture<Void> {
        return lifecycleCameraProvider.u(context, null)
    }

    companion object {
        /**
         * Created once, when the companion loads. Every future from getInstanceAsync completes
         * with this same holder.
         */
        private val DEFAULT_PROVIDER: CameraProviderHolder = CameraProviderHolder(g_2())

        /**
         * Gets an instance of [CameraProviderHolder].
         *
         * The returned future completes with the singleton once its provider has been
         * initialized with [context].
         */
        fun getInstanceAsync(context: Context): ListenableFuture<CameraProviderHolder> {
            Preconditions.checkNotNull(context)
            // Initialize the singleton's provider, then hand out the singleton itself.
            return Futures.transform(
                DEFAULT_PROVIDER.initProvider(context),
                { input: Void? -> DEFAULT_PROVIDER }, CameraXExecutors.directExecutor()
            )
        }
    }
}
