package com.valsafen.android.internal.view

import android.os.Handler
import android.os.Looper
import android.view.Surface

/**
 * The SurfaceCleaner is responsible for clearing [Surface] instances.
 *
 * If it cannot clean after the first try, the execution is relayed to the main thread.
 */
class SurfaceCleaner(
	private val surfaceUtil: SurfaceUtil = SurfaceUtil(),
	private val mainThreadHandler: Handler = Handler(Looper.getMainLooper())
) {

	/**
	 * A failed clear is retried once on the main thread after 50 ms, and the retry's result is
	 * ignored.
	 */
	fun clean(surface: Surface) {
		if (!surfaceUtil.clear(surface)) {
			mainThreadHandler.postDelayed({
				surfaceUtil.clear(surface)
			}, 50)
		}
	}
}
