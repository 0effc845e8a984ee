/*
 * Assembles and runs the indoor positioning module. start first tears down any previous
 * components. It then builds a Positioner from the stored settings, where null settings mean the
 * Positioner's defaults. Next come a PositionerManager, a BeaconStore and a BluetoothObserver,
 * plus an InertialObserver if an accelerometer exists. Finally it posts two listeners to the core
 * memory cache. applySettings stores beacons, geo settings and device configs so a later start can
 * use them, and also pushes them to any live components. stop releases the scanner, the sensors
 * and the native positioner, but keeps stepProcessor and statusInfo.
 */
package net.pelvevik.android.ips;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import common.Clock;
import api.SettingsBundle;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import events.EventListener2;
import events.Event2;
import events.EventType2;
import model.Beacon;
import model.DeviceConfig;
import model.GeoSettings;
import model.Module;
import model.ModuleData;
import net.pelvevik.android.core.CoreController;

public class IpsModule implements Module {

    /**
     * Shared with PositionSendListener, which queues core.flushPending here so the event callback
     * does not wait on it.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Package-visible so PositionSendListener can reach it; null until start is called.
     */
    CoreController core;

    private Positioner positioner;
    private BluetoothObserver beaconScanner;
    private InertialObserver inertialObserver;
    private PositionerManager stepProcessor;

    private BeaconStore statusInfo;

    /**
     * Held from applySettings so that a start running after the settings arrive can still apply
     * them.
     */
    private List<Beacon> beacons;
    private List<DeviceConfig> regions;
    private GeoSettings settings;

    /**
     * Called from start after the inertial observer is set up, or left null without an
     * accelerometer. Both listeners receive every event type from the core memory cache.
     */
    private void registerEvents() {
        // Register INERTIAL_CHECK only if inertialObserver is not null
        if (inertialObserver != null) {
            core.getMemoryCache().post(new Event2(
                "INERTIAL_CHECK",
                EventType2.all(),   // listen for any event to occur (inertial vector sensors or step)
                createInertialCheckListener()));
        }

        core.getMemoryCache().post(
            new Event2("POSITION_SEND",
                EventType2.all(),
                createPositionSendListener()
            )
        );
    }

    private EventListener2 createInertialCheckListener() {
        // Check that the inertial sensors are still giving readings and restart them if they stop.
        return new EventListener2() {
            // Both times start at 0, so the first event triggers a reset attempt; resetSensors
            // refuses it when the sensors were registered less than 10 seconds earlier.
            private long lastAccelerometerMillis;
            private long lastRotationMillis;

            @Override
            public void onEvent(EventType2 eventType2) {
                if (eventType2.equals(EventType2.ACCELEROMETER)) {
                    lastAccelerometerMillis = System.currentTimeMillis();
                }

                if (eventType2.equals(EventType2.ROTATION_VECTOR)) {
                    lastRotationMillis = System.currentTimeMillis();
                }

                // Example: if both sensors last reported at t and any event arrives at t + 1500
                // ms, the 1500 ms gap exceeds 1000 and a reset is requested. The check only runs
                // when some event is delivered.
                if ((System.currentTimeMillis() - lastAccelerometerMillis > 1000 || System.currentTimeMillis() - lastRotationMillis > 1000) && inertialObserver != null) {
                    Log.i("EVENT_FUNCTION", "Not getting accelerometer and / or rotation vector data when we should be, resetting");
                    inertialObserver.resetSensors();
                }
            }
        };
    }

    private EventListener2 createPositionSendListener() {
        return new PositionSendListener(this);
    }

    @Override
    public String start(final Context context, final Clock timeSource, CoreController core) {
        this.core = core;

        // Stopping first means a repeated start does not leave an old scanner, old sensor
        // registration or old native positioner running.
        stop();

        try {
            // With no settings stored, all three arguments are null and the Positioner falls back
            // to -40.0, 3 and 12.
            positioner = new Positioner(
                timeSource,
                settings == null ? null : settings.getStartingTx(),
                settings == null ? null : settings.getMinBeaconCount(),
                settings == null ? null : settings.getMinObsCount());
        } catch (PositionerException e) {
            // A non-null return reports failure and null reports success. Because stop already
            // ran, the module is left with no scanner, sensors or positioner.
            final String error = "Failed to create positioner";
            Log.e("IPS_Module", error);
            return error;
        }
        stepProcessor = new PositionerManager(core, positioner, regions);
        if (settings != null) {
            stepProcessor.setPositioningEnabled(settings);
        }

        statusInfo = new BeaconStore(timeSource);
        // Beacons from an earlier applySettings are given to the freshly created positioner.
        if (beacons != null) {
            positioner.setBeacons(beacons);
        }

        beaconScanner = new BluetoothObserver(context, timeSource, statusInfo, core.getMemoryCache(), stepProcessor);
        if (settings != null) {
            beaconScanner.applySettings(settings);
        }
        beaconScanner.start();

        final SensorManager sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        // Without an accelerometer inertialObserver stays null, because stop cleared it, so
        // registerEvents skips the inertial check listener.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            Log.i("IPS_Module", "Inertial observer started");
            inertialObserver = new InertialObserver(sensorManager, timeSource, core.getMemoryCache(), stepProcessor);
            inertialObserver.registerSensors();
        } else {
            Log.i("IPS_Module", "Accelerometer not found, inertial observer not started");
        }
        // Called after inertialObserver is assigned so registerEvents sees whether inertial
        // sensing exists.
        registerEvents();

        Log.i("IPS_Module", "IPS Module started");

        return null;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void stop() {
        if (beaconScanner != null) {
            beaconScanner.stop2();
            beaconScanner = null;
        }

        if (inertialObserver != null) {
            inertialObserver.unregisterSensors();
            inertialObserver = null;
        }

        // Destroyed last, after the scanner and sensors that feed it have been stopped.
        if (positioner != null) {
            positioner.destroy();
            positioner = null;
        }
    }

    @Override
    public ModuleData getModuleData() {
        ModuleData data = new ModuleData();
        // Before the first start statusInfo is null, and an empty ModuleData is returned.
        if (statusInfo != null) {
            data.setBatteryLevels(statusInfo.getBeacons());
            data.setBeaconLastSeen(statusInfo.getLastSeen());
            data.setTimestamp(statusInfo.getLatestTimestamp());
        }
        return data;
    }

    @Override
    public String getName() {
        return "IPS";
    }

    @Override
    public void reportStatus() {
        if (core != null && statusInfo != null) {
            core.sendBatteryLevels(statusInfo.getBeacons());
            core.sendBeaconLastSeen(statusInfo.getLastSeen());
        }
    }

    @Override
    public void applySettings(SettingsBundle settingsBundle, boolean hasChanged) {
        this.beacons = settingsBundle.getBeacons();
        if (positioner != null) {
            // setBeacons replaces the positioner's whole beacon map with this list.
            positioner.setBeacons(beacons);
        }

        this.settings = settingsBundle.getGeoSettings();
        if (beaconScanner != null) {
            beaconScanner.applySettings(this.settings);
            // After the new settings are applied, a changed bundle also restarts the scan.
            if (hasChanged) {
                beaconScanner.stop2();
                beaconScanner.start();
            }
        }
        if (stepProcessor != null) {
            stepProcessor.setPositioningEnabled(this.settings);
        }

        // stepProcessor got the regions once when it was built in start; this keeps a running one
        // current.
        this.regions = settingsBundle.getDeviceConfigs();
        if (stepProcessor != null) {
            stepProcessor.setDeviceConfigs(this.regions);
        }
    }

    @Override
    public void heartbeat() {
        // Forwarded only while a scanner exists, that is between start and stop.
        if (beaconScanner != null) {
            beaconScanner.heartbeat();
        }
    }

}
