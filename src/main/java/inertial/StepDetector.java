package inertial;

import android.hardware.SensorManager;

/**
 * The positioning library's step detector. Each accelerometer sample is turned into the world
 * frame with the latest rotation vector; a step is a peak of the vertical acceleration (gravity
 * taken off) above {@link #THRESHOLD} m/s², at least {@link #MIN_INTERVAL_NANOS} after the last
 * one. A step is reported with its time (sensor nanoseconds) and its horizontal direction: the
 * device's forward axis in the world frame (east, north), as a unit vector.
 */
public class StepDetector {
    /** Hears the steps found. */
    public interface StepListener {
        void onStep(long timestamp, float[] stepVector);
    }

    static final float THRESHOLD = 1.5f;
    static final long MIN_INTERVAL_NANOS = 300_000_000L;

    private final float[] rotation = new float[9];
    private StepListener listener;
    private long lastStepNanos = Long.MIN_VALUE;
    private float previous;
    private boolean rising;

    public void setStepListener(StepListener listener) {
        this.listener = listener;
    }

    public void processSample(long timestamp, float[] acceleration, float[] rotationVector) {
        SensorManager.getRotationMatrixFromVector(rotation, rotationVector);
        // World z (up) = third row of the rotation matrix applied to the device-frame sample.
        float vertical = rotation[6] * acceleration[0] + rotation[7] * acceleration[1] + rotation[8] * acceleration[2]
                - SensorManager.GRAVITY_EARTH;
        boolean peak = rising && vertical < previous && previous > THRESHOLD;
        rising = vertical > previous;
        previous = vertical;
        if (!peak || (lastStepNanos != Long.MIN_VALUE && timestamp - lastStepNanos < MIN_INTERVAL_NANOS)) {
            return;
        }
        lastStepNanos = timestamp;
        // The device's y axis (forward) in world coordinates: second column of the matrix.
        float east = rotation[1];
        float north = rotation[4];
        float length = (float) Math.hypot(east, north);
        float[] direction = length == 0f ? new float[]{0f, 0f} : new float[]{east / length, north / length};
        if (listener != null) {
            listener.onStep(timestamp, direction);
        }
    }
}
