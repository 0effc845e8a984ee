package h0

import androidx.arch.core.util.Function
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** Stands for CameraX's `Futures`; `x` is `transform(input, function, executor)`. */
object n_2 {
    fun <I, O> x(input: ListenableFuture<I>, function: Function<in I, out O>, executor: Executor): ListenableFuture<O> =
        Futures.transform(input, function, executor)
}
