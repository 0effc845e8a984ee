package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import api.SettingsBundle;

/**
 * The settings poll CorePoller schedules at the settings' polling interval: fetches the app key's
 * settings from the API, applies them to the running library and stores them. A failed fetch is
 * retried.
 */
public class SettingsPollWorker extends Worker {

    public SettingsPollWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        final LibraryInstance instance = LibraryInstance.getInstance();
        if (instance == null || !instance.isRunning()) {
            return Result.success();
        }
        final CoreController core = instance.getCore();
        final SettingsBundle settings = core.getApi().fetchSettings();
        if (settings == null) {
            return Result.retry();
        }
        core.applySettings(settings);
        core.storeSettings(settings);
        return Result.success();
    }
}
