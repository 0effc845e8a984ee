/*
 * Routes Android sensor callbacks into the InertialObserver's shared fields. A rotation vector
 * event replaces the observer's stored vector and emits ROTATION_VECTOR. An accelerometer event is
 * acted on only once a rotation vector exists: a copy of the sample is queued on the observer's
 * executor for step detection, and ACCELEROMETER is emitted. Other sensor types are ignored.
 */
package net.pelvevik.android.ips;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import events.EventType2;

class InertialSensorListener implements SensorEventListener {
    final InertialObserver observer;

    InertialSensorListener(InertialObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        Log.i("IPS_INERTIAL_OBS", "Accuracy changed");
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        if (event == null) {
            return;
        }
        if (event.sensor == null) {
            return;
        }

        switch (event.sensor.getType()) {
            case Sensor.TYPE_GAME_ROTATION_VECTOR:
                // The event's array is stored as is, unlike the accelerometer values below, which
                // are cloned.
                observer.rotationVector = event.values;
                observer.eventSink.emit(EventType2.ROTATION_VECTOR);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                if (observer.rotationVector != null) {
                    final long timestamp = event.timestamp;
                    // Copied because the sample is processed later on the executor thread, after
                    // this callback has returned.
                    final float[] values = event.values.clone();
                    // The task reads observer.rotationVector when it runs, not when it is queued,
                    // so it may pair the sample with a newer rotation vector.
                    observer.executor.submit(() -> observer.stepDetector.processSample(
                            timestamp, values, observer.rotationVector));
                    // Emitted as soon as the sample is queued; the inertial check in IpsModule
                    // uses these events to tell whether the sensors are still alive.
                    observer.eventSink.emit(EventType2.ACCELEROMETER);
                }
                break;
        }
    }
}
