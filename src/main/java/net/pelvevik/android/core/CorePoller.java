/*
 * Keeps two periodic WorkManager jobs running: a settings poll that runs SettingsPollWorker at a
 * configurable interval, and an observation-send poll that runs SendDataWorker every 15 minutes.
 * Each job has its own unique work name. start() enqueues both once and sets the started flag, and
 * stop() cancels both by name and clears the flag. setPollInterval swaps in a new settings job
 * only while started and only when the interval changes.
 */
package net.pelvevik.android.core;

import android.content.Context;
import android.util.Log;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

class CorePoller {

    private final Context context;

    /**
     * Period of the settings job, and also its first delay when it is not run at once. WorkManager
     * raises periods below its 15-minute minimum to 15.
     */
    private int pollIntervalMinutes = 15;
    /**
     * Stops start() from enqueueing twice, and tells setPollInterval whether a live settings job
     * must be replaced.
     */
    private boolean started = false;

    public CorePoller(Context context) {
        this.context = context;
    }

    private void scheduleSettingsPoll(boolean runNow) {
        Log.i("CORE_POLLER", "Starting settings poll");

        // start() passes runNow=true, so the first settings poll fires at once. An interval change
        // passes false, so with an interval of 30 the first run comes 30 minutes later.
        long startDelay = runNow ? 0 : pollIntervalMinutes;
        PeriodicWorkRequest poller =
                new PeriodicWorkRequest.Builder(SettingsPollWorker.class, pollIntervalMinutes, TimeUnit.MINUTES)
                .setInitialDelay(startDelay, TimeUnit.MINUTES)
                .addTag("PelveVik_Core_SETTINGS")
                .build();

        // REPLACE cancels any job already under this name before enqueueing, so repeated
        // scheduling never leaves two settings pollers.
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("PelveVik_Core_SETTINGS", ExistingPeriodicWorkPolicy.REPLACE, poller);
    }

    private void stopObservationPoll() {
        Log.i("CORE_POLLER", "Stopping send observations poll");
        WorkManager.getInstance(context).cancelUniqueWork("PelveVik_Core_OBS");
    }

    private void stopSettingsPoll() {
        Log.i("CORE_POLLER", "Stopping all config polling");
        WorkManager.getInstance(context).cancelUniqueWork("PelveVik_Core_SETTINGS");
    }

    public void setPollInterval(int pollIntervalMinutes) {
        // Setting the same value while started, or any value before start(), only stores it. The
        // next scheduleSettingsPoll call picks it up.
        if (pollIntervalMinutes != this.pollIntervalMinutes && started) {
            this.pollIntervalMinutes = pollIntervalMinutes;
            stopSettingsPoll();
            scheduleSettingsPoll(false);
            Log.i("CORE_POLLER", "Stopped and started poller with new interval " + this.pollIntervalMinutes);
        } else {
            this.pollIntervalMinutes = pollIntervalMinutes;
            Log.i("CORE_POLLER", "Set poll interval to " + this.pollIntervalMinutes);
        }
    }

    void start() {
        Log.i("CORE_POLLER", "Starting poller");
        if (!started) {
            scheduleSettingsPoll(true);
            scheduleObservationPoll();
            started = true;
        }
    }

    /**
     * Period and delay are fixed at 15 minutes, independent of pollIntervalMinutes. Calling this
     * directly replaces the running job and restarts its delay.
     */
    public void scheduleObservationPoll() {
        Log.i("CORE_POLLER", "Starting send observations poll");
        PeriodicWorkRequest poller =
                new PeriodicWorkRequest.Builder(SendDataWorker.class, 15, TimeUnit.MINUTES)
                        .addTag("PelveVik_Core_OBS")
                        .setInitialDelay(15, TimeUnit.MINUTES)
                        .build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("PelveVik_Core_OBS", ExistingPeriodicWorkPolicy.REPLACE, poller);
    }

    public void stop() {
        stopSettingsPoll();
        stopObservationPoll();
        // Cleared so that a later start() enqueues both jobs again.
        started = false;
    }


}
