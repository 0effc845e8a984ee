package com.dravono.apps.core.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.dravono.apps.core.data.repository.SyncTaskProvider
import io.reactivex.rxjava3.core.Single
import app.schedulers.SchedulerProvider

class ScanWorker(
    appContext: Context,
    params: WorkerParameters,
    private val offlineScansSyncRepository: SyncTaskProvider,
    private val schedulerProvider: SchedulerProvider,
) : RxWorker(appContext, params) {

    override fun createWork(): Single<ListenableWorker.Result> {
        // The sync task runs on the io scheduler. Completion maps to Result.success() and every error is
        // turned into a result, so the Single never errors.
        return offlineScansSyncRepository.getSyncTask()
            .subscribeOn(schedulerProvider.io())
            .toSingleDefault(ListenableWorker.Result.success())
            .onErrorReturn { mapErrorToResult(it) }
    }

    /**
     * Every error, whatever its type, yields Result.retry(); ContactInfoWorker returns Result.a()
     * instead.
     */
    private fun mapErrorToResult(it: Throwable): ListenableWorker.Result {
        return ListenableWorker.Result.retry()
    }
}
