/*
 * Takes beacon observations and step records, passes the accepted ones to the tracker, and at most
 * once per second queues a position computation on a single worker thread. Each computed position
 * gets its device config's label and, when enabled, a linear calibration of x and y before it is
 * passed to the CoreController. Raw observations and records also go to the CoreController when
 * positioning is enabled, and this happens before any validity check. Device configs are kept in a
 * map keyed by id, which setDeviceConfigs replaces as a whole.
 */
package net.pelvevik.android.ips;

import android.os.SystemClock;
import android.util.Log;

import common.GeoLocation;
import model.BeaconObservation;
import model.DeviceConfig;
import model.GeoSettings;
import model.ReportRecord;
import net.pelvevik.android.core.CoreController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Wrapper around {@link net.pelvevik.android.ips.Positioner} which creates and submits jobs
 * to the positioning library on a separate worker thread.
 */
public class PositionerManager {

    private final CoreController positionEngine;
    private final Positioner tracker;
    /**
     * A single thread, so queued position computations run one after another in the order they
     * were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * volatile and swapped as a whole, so the worker thread reads either the old map or the new
     * one, never a partly filled map.
     */
    private volatile Map<String, DeviceConfig> deviceConfigs = new HashMap<>();

    private long lastBtTimestamp;
    private long lastStepTimestamp;
    private boolean positioningEnabled = true;

    /**
     * elapsedRealtime milliseconds shared by both observation paths, so beacons and steps together
     * trigger at most one update per second.
     */
    private long lastUpdateMillis = 0;

    public PositionerManager(final CoreController positionEngine,
                             final Positioner tracker,
                             final List<DeviceConfig> deviceConfigs) {
        this.positionEngine = positionEngine;
        this.tracker = tracker;
        setDeviceConfigs(deviceConfigs);
    }

    /**
     * Divides by scale, then by factor, then adds the offset; for example, x 50, scaleX 2, factorX
     * 5 and offsetX 3 give 50/2 = 25, 25/5 = 5 and 5 + 3 = 8.
     */
    private double[] applyCalibration(final GeoLocation position, final DeviceConfig dc) {
        return new double[]{
                (position.getX() / dc.getScaleX()) / dc.getFactorX() + dc.getOffsetX(),
                (position.getY() / dc.getScaleY()) / dc.getFactorY() + dc.getOffsetY()
        };
    }

    private void processPosition(final GeoLocation position) {
        if (position != null) {
            // A position whose config id has no entry is passed on unchanged.
            final DeviceConfig dc = deviceConfigs.get(position.getConfigId());
            if (dc != null) {
                if (dc.getLabel() != null) {
                    position.setLabel(dc.getLabel());
                }
                if (dc.isTransformEnabled()) {
                    double[] calibratedXy = applyCalibration(position, dc);
                    position.setX(calibratedXy[0]);
                    position.setY(calibratedXy[1]);
                }
            }
            positionEngine.onPosition(position);
        }
    }

    private boolean isUpdateDue() {
        // Check if at least 1 second has elapsed since last update
        return (SystemClock.elapsedRealtime() - lastUpdateMillis) >= 1000;
    }

    /**
     * A missing sendRawData value counts as enabled; the flag only gates forwarding to the
     * CoreController, not to the tracker.
     */
    public void setPositioningEnabled(final GeoSettings settings) {
        positioningEnabled = settings.getSendRawData() == null || settings.getSendRawData();
    }

    public void onBtObservation(final BeaconObservation obs) {
        if (positioningEnabled) {
            positionEngine.submitEvent(obs);
        }
        // A positive RSSI returns before lastBtTimestamp is set, so it does not move the ordering
        // reference.
        if (obs.getRssi() > 0) {
            Log.w("IPS_POSITIONER", "Dropping BT observation due to invalid RSSI value: " + obs.getRssi());
            return;
        }
        else if (lastBtTimestamp - obs.getTimestamp() > 10) {
            Log.w("IPS_POSITIONER", "Dropping BT observation because of timestamp order."+ (lastBtTimestamp - obs.getTimestamp()) + " millis before the last one.");
        }
        else {
            // isUpdateDue is checked only after the tracker has accepted the reading.
            if (tracker.addBeaconReading(obs) && isUpdateDue()) {
                // Update the last update time before submitting the task
                lastUpdateMillis = SystemClock.elapsedRealtime();
                executor.submit(() -> processPosition(tracker.getPosition()));
            }
        }
        lastBtTimestamp = obs.getTimestamp();
    }

    public void onStepObservation(final ReportRecord record) {
        if (positioningEnabled) {
            positionEngine.submitRecord(record);
        }
        // Same 10 ms tolerance as for beacons, but lastStepTimestamp advances only for accepted
        // records.
        if (lastStepTimestamp - record.getTimestamp() > 10) {
            Log.w("IPS_POSITIONER", "Dropping Step observation because of timestamp order."+ (lastStepTimestamp - record.getTimestamp()) + " millis before the last one.");
        }
        else {
            lastStepTimestamp = record.getTimestamp();
            tracker.addStep(record);
            if (isUpdateDue()) {
                // Update the last update time before submitting the task
                lastUpdateMillis = SystemClock.elapsedRealtime();
                executor.submit(() -> processPosition(tracker.getPosition()));
            }
        }
    }

    /**
     * A null list keeps the current configs; when ids repeat, the later entry wins.
     */
    public void setDeviceConfigs(final List<DeviceConfig> deviceConfigs) {
        if (deviceConfigs != null) {
            final Map<String, DeviceConfig> configs = new HashMap<>();
            for (DeviceConfig deviceConfig : deviceConfigs) {
                configs.put(deviceConfig.getId(), deviceConfig);
            }
            this.deviceConfigs = configs;
        }
    }
}
