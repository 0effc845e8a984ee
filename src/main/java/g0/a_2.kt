package g0

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

/** Stands for CameraX's `CameraXExecutors`; `a` is `directExecutor()`. */
object a_2 {
    fun a(): Executor = CameraXExecutors.directExecutor()
}
