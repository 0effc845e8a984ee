package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/** One straight-on part of a route leg: its points, length (metres) and walking time (seconds). */
public class MPRouteStep {
    private final List<MPPoint> points;
    private final int distance;
    private final long duration;

    public MPRouteStep(@NonNull List<MPPoint> points, int distance, long duration) {
        this.points = Collections.unmodifiableList(points);
        this.distance = distance;
        this.duration = duration;
    }

    @NonNull
    public List<MPPoint> getPoints() {
        return points;
    }

    public int getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
