package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The observation poll CorePoller schedules every 15 minutes: sends the running library's pending
 * module data (beacon battery levels and sightings) and flushes the recorded positions and
 * observations.
 */
public class SendDataWorker extends Worker {

    public SendDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        final LibraryInstance instance = LibraryInstance.getInstance();
        if (instance != null && instance.isRunning()) {
            instance.getCore().sendPendingData();
            instance.getCore().flushReports();
        }
        return Result.success();
    }
}
