package com.dravono.apps.core.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.dravono.apps.core.data.UserRepositoryImpl
import io.reactivex.rxjava3.core.Single
import app.schedulers.SchedulerProvider

class ContactInfoWorker(
    appContext: Context,
    params: WorkerParameters,
    private val userRepository: UserRepositoryImpl,
    private val schedulerProvider: SchedulerProvider
    ) : RxWorker(appContext, params) {

    override fun createWork(): Single<ListenableWorker.Result> {
        // The sync runs on the io scheduler. Completion maps to Result.success() and any error goes
        // through mapErrorToResult, so the returned Single never errors.
        return userRepository.syncContactInfos()
            .subscribeOn(schedulerProvider.io())
            .toSingleDefault(ListenableWorker.Result.success())
            .onErrorReturn { mapErrorToResult(it) }
    }

    /**
     * The throwable is ignored, so every failure gives the same Result.failure().
     */
    private fun mapErrorToResult(it: Throwable): ListenableWorker.Result {
        return ListenableWorker.Result.failure()
    }
}
