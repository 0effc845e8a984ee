/*
 * Fetches a remote image through Glide as a 200x200 bitmap and exposes it as a Single for use as a
 * notification icon.
 */
package com.dravono.apps.android.notification

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.core.Single
import app.schedulers.SchedulerProvider

class NotificationImageLoader(
    context: Context,
    private val schedulerProvider: SchedulerProvider,
) {

    private val requestManager = Glide.get(context)

    fun loadIcon(iconUrl: String): Single<Bitmap> {
        val futureTarget = requestManager
            .requestManagerRetriever
            .get(requestManager.context)
            .asBitmap()
            .load(iconUrl)
            .submit(200, 200)
        // fromFuture blocks until Glide finishes, so the wait runs on the io scheduler, and the
        // bitmap or the error is delivered on main.
        return Single.fromFuture(futureTarget)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
    }

    companion object
}
