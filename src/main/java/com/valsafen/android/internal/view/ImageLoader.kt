/*
 * Fetches an image over the network client and decodes it into a drawable, either directly through
 * the suspending load or into an ImageView through loadIntoImageView. Launches run on the main
 * thread under a supervisor job, so one failed load does not cancel the scope. A new load into a
 * view cancels the previous one. After destroy, the scope is cancelled and later launches do not
 * run.
 */
package com.valsafen.android.internal.view

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.valsafen.android.api.network.http.RequestMediaType
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.util.Logger2
import java.io.ByteArrayInputStream
import java.net.URL
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads images using coroutines.
 */
internal class ImageLoader(private val network: NetworkClient) {
    /**
     * The handler is built with the companion key, so the scope uses it for uncaught failures of
     * launched coroutines.
     */
    private val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)
    private val superVisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + superVisorJob + exceptionHandler)

    /**
     * Logs a failed download only when the THEO_HTTP tag is enabled; otherwise the failure is
     * dropped silently.
     */
    class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (Logger2.isTagEnabled("THEO_HTTP")) {
                val message = "Something went wrong while downloading the poster: ${exception.message}"
                Log.e("THEO_HTTP", message, exception)
                Logger2.dispatchLog(Log.ERROR, "THEO_HTTP", message)
            }
        }
    }

    /**
     * Holds the latest job from loadIntoImageView, so only that job is cancelled by cancel or by
     * the next load.
     */
    private var activeJob: Job? = null

    fun cancel() {
        activeJob?.cancel()
    }

    fun destroy() {
        cancel()
        scope.cancel()
    }

    suspend fun load(url: String): Drawable {
        // The network request runs off the main thread
        return withContext(Dispatchers.IO) {
            // Builds an intercept-capable GET request with image media type and no extra headers;
            // a malformed url throws here, inside the IO context.
            val interceptableRequest = network.createInterceptableRequest(
                method = "GET",
                url = URL(url),
                headers = mutableMapOf(),
                mediaType = RequestMediaType.IMAGE
            )

            val networkResponse = interceptableRequest.open()
            // A body that is not a ByteArray throws ClassCastException, which ends the coroutine
            // and reaches the logging handler.
            val bytes = networkResponse.getBody() as ByteArray

            val inputStream = ByteArrayInputStream(bytes)
            // No Resources are passed, so the bitmap is decoded without a display density.
            BitmapDrawable(null, inputStream)
        }
    }

    fun loadIntoImageView(url: String, view: ImageView) {
        activeJob?.cancel()
        val coroutine: Job = scope.launch {
            val drawable = load(url)
            // Stops here if the job was cancelled while downloading, so a stale image never
            // replaces a newer one.
            ensureActive()
            view.setImageDrawable(drawable)
        }
        activeJob = coroutine
        coroutine.invokeOnCompletion {
            // Clears the field only if no newer load has replaced this job meanwhile.
            if (activeJob == coroutine) {
                activeJob = null
            }
        }
    }
}
