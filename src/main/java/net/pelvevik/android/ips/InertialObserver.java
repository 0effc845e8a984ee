/*
 * Turns accelerometer and game rotation vector readings into step reports for the positioner.
 * Sensor callbacks go to an InertialSensorListener, which stores the latest rotation vector here
 * and queues each accelerometer sample on the single-thread executor for the StepDetector. Each
 * detected step is converted to millisecond timestamps and sent to the PositionerManager as a
 * ReportRecord with the current step count; then the count is incremented and a STEP event is
 * emitted. registerSensors records the time that resetSensors uses to refuse restarts within 10
 * seconds.
 */
package net.pelvevik.android.ips;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import common.Clock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import events.EventBus;
import events.EventType2;
import model.ReportRecord;
import inertial.StepDetector;

class InertialObserver {

    private final SensorManager sensorManager;
    private final SensorEventListener sensorListener;

    private long lastResetTime;

    final EventBus eventSink;
    final StepDetector stepDetector;
    /**
     * Written by the sensor listener and read when accelerometer samples are queued; it stays null
     * until the first rotation reading, and accelerometer samples are dropped until then.
     */
    float[] rotationVector;

    private int stepCount = 0;

    /**
     * A single thread runs the processSample calls one at a time, in the order they were
     * submitted.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public InertialObserver(
            final SensorManager sensorManager,
            final Clock timeSource,
            final EventBus eventSink,
            final PositionerManager stepProcessor) {
        this.sensorManager = sensorManager;
        sensorListener = createSensorListener();
        this.eventSink = eventSink;

        stepDetector = new StepDetector();
        stepDetector.setStepListener((timestamp, stepVec) -> {
            long timestampMillis = timeSource.toMillis(timestamp);
            long systemTimestampMillis = timeSource.now();

            Log.i("IPS_INERTIAL_OBS", "Generated Step");
            // The record carries the count before the increment below, so the first step reports
            // 0.
            stepProcessor.onStepObservation(new ReportRecord(
                    timestampMillis,
                    systemTimestampMillis,
                    stepVec,
                    stepCount));
            incrementStepCount();
            eventSink.emit(EventType2.STEP);
        });
    }

    private SensorEventListener createSensorListener() {
        return new InertialSensorListener(this);
    }

    private void incrementStepCount() {
        // Wraps back to 0 instead of overflowing to a negative count.
        if (stepCount == Integer.MAX_VALUE) {
            stepCount = 0;
        } else {
            stepCount++;
        }
    }

    public void resetSensors() {
        // lastResetTime is 0 until registerSensors runs, so the first call always proceeds. If
        // sensors were registered at 100000 ms and this runs at 105000 ms, the difference is 5000,
        // so it is logged and skipped.
        if (System.currentTimeMillis() - lastResetTime > 10000) {
            // Unregister then re-register sensors
            unregisterSensors();
            registerSensors();
        } else {
            Log.i("IPS_INERTIAL_OBS", "Started too recently to do a reset");
        }
    }

    public void registerSensors() {
        lastResetTime = System.currentTimeMillis();
        // The sampling period is given in microseconds: 10000 µs asks for about 100 readings per
        // second from each sensor.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR), 10000);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 10000);
    }

    public void unregisterSensors() {
        // Removes this listener from every sensor it was registered for, including both sensors
        // above.
        sensorManager.unregisterListener(sensorListener);
    }
}
