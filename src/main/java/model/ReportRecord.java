package model;

/** A step of the inertial step detector, as the positioner and the reporter take it. */
public class ReportRecord {
    private final Long timestamp;
    private final long deviceTimestamp;
    private final float[] stepVector;
    private final int stepCount;

    public ReportRecord(Long timestamp, long deviceTimestamp, float[] stepVector, int stepCount) {
        this.timestamp = timestamp;
        this.deviceTimestamp = deviceTimestamp;
        this.stepVector = stepVector;
        this.stepCount = stepCount;
    }

    public Long getTimestamp() { return timestamp; }
    public int getStepCount() { return stepCount; }
    public float[] getStepVector() { return stepVector; }

    /** The record's fields, comma-separated, as the reporter writes them. */
    @Override
    public String toString() {
        return timestamp + "," + deviceTimestamp + "," + stepVector[0] + "," + stepVector[1] + "," + stepCount;
    }
}
