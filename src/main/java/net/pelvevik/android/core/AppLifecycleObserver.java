package net.pelvevik.android.core;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import api.RunMode;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This component reacts to app lifecycle changes and decides whether to continue running in the
 * background or not based on the configuration of the module(s) being deployed.
 * <p>
 * Data sending is disabled when the app goes into the background and is re-enabled
 * when it goes back to the foreground. Data processing can continue when the app
 * goes to the background if modules are running that need the data to continue working.
 * <p>
 * The system will run in the following modes:
 * <p>
 * Foreground Mode:
 * - In foreground mode all modules are stopped when the app goes into the background and are
 * restarted when the app goes back into the foreground.
 * <p>
 * IPS on & Geofencing off Mode:
 * - In IPS mode the system will continue running in the background if IPS has recorded data
 * since the app came to the foreground
 * <p>
 * IPS off & Geofencing on Mode:
 * - In geofencing mode the system will continue running in the background if inside a geoZone
 * <p>
 * IPS on & Geofencing on Mode:
 * - The system will continue running in the background if inside a geoZone or IPS is recording
 * data
 */
public class AppLifecycleObserver implements DefaultLifecycleObserver {

    private final CoreController modules;

    private long foregroundStartTime;

    /**
     * A single thread runs the settings and geofence checks off the lifecycle thread in submission
     * order. An onStart check and a later onStop check therefore never overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AppLifecycleObserver(CoreController moduleController) {
        this.modules = moduleController;
    }

    private void stopInBackground() {
        Log.i("APP_OBS", "Stopping in background");
        modules.stopModules();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Log.i("APP_OBS", "onForeground");

        modules.setSendingEnabled(true);

        // onStop keeps IPS running only if IPS recorded data after this time, meaning during the
        // current foreground session.
        foregroundStartTime = System.currentTimeMillis();

        executor.execute(() -> {
            LibraryInstance core = LibraryInstance.getInstance();
            if (core == null) {
                Log.e("APP_OBS", "Example Co SDK instance could not be found");
                return;
            }

            try {
                // Modules start only when settings are both fresh and cached. Otherwise they are
                // left as they are.
                if (!core.isSettingsFresh()) {
                    Log.i("APP_OBS", "Active API response was null or is old, not starting modules");
                    return;
                }

                if (modules.isSettingsCached()) {
                    modules.startModules();
                } else {
                    Log.i("APP_OBS", "Time is false, not starting modules");
                }
            } catch (Exception e) {
                Log.e("APP_OBS", "Error while evaluating settings/onStart logic", e);
            }
        });
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Log.i("APP_OBS", "onBackground");

        // Sending is switched off before any stay-or-stop decision, so modules kept running in the
        // background do not send.
        modules.setSendingEnabled(false);

        if (modules.getRunMode().equals(RunMode.FOREGROUND_ONLY)) {
            Log.i("APP_OBS", "Foreground Mode, just stopping modules");
            executor.execute(modules::stopModules);

            return;
        }

        // Without cached settings, the system always stops in the background.
        if (modules.isSettingsCached()) {
            if (modules.hasModule("IPS") && !modules.hasModule("GEO")) {
                if (modules.getLastIpsTime() > foregroundStartTime) {
                    Log.i("APP_OBS", "Continuing in background");
                } else {
                    executor.execute(this::stopInBackground);
                }
            } else if (!modules.hasModule("IPS") && modules.hasModule("GEO")) {
                // isInsideGeofence is only ever called on the executor, never on the lifecycle
                // thread.
                executor.execute(() -> {
                    if (modules.isInsideGeofence()) {
                        Log.i("APP_OBS", "Continuing in background");
                    } else {
                        stopInBackground();
                    }
                });
            } else if (modules.hasModule("IPS") && modules.hasModule("GEO")) {
                executor.execute(() -> {
                    if (modules.getLastIpsTime() > foregroundStartTime || modules.isInsideGeofence()) {
                        Log.i("APP_OBS", "Continuing in background");
                    } else {
                        stopInBackground();
                    }
                });
            }
        } else {
            stopInBackground();
        }
    }
}
