/*
 * Builds one floor's part of a route from its steps. The constructor sums the steps' distance and
 * duration once. getPoints flattens all step points into one path. Start and end are read from the
 * first point of the first step and the last point of the last step.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The part of a route on one floor: its steps, start and end, length and walking time. */
public class MPRouteLeg {
    private final List<MPRouteStep> steps;
    private final int distance;
    private final long duration;

    public MPRouteLeg(@NonNull List<MPRouteStep> steps) {
        this.steps = Collections.unmodifiableList(steps);
        // Totals are summed once here, so the getters do no work.
        int d = 0;
        long t = 0;
        for (MPRouteStep step : steps) {
            d += step.getDistance();
            t += step.getDuration();
        }
        distance = d;
        duration = t;
    }

    @NonNull
    public List<MPRouteStep> getSteps() {
        return steps;
    }

    /** All points of the leg, in order. */
    @NonNull
    public List<MPPoint> getPoints() {
        List<MPPoint> points = new ArrayList<>();
        for (MPRouteStep step : steps) {
            for (MPPoint point : step.getPoints()) {
                // Skips a point equal to the one just added, so a point shared by two steps
                // appears once: steps [A,B] and [B,C] give [A,B,C]. Repeats that are not next to
                // each other are kept.
                if (points.isEmpty() || !points.get(points.size() - 1).equals(point)) points.add(point);
            }
        }
        return points;
    }

    @NonNull
    public MPPoint getStartPoint() {
        // With no steps, or a first step with no points, this throws IndexOutOfBoundsException.
        return steps.get(0).getPoints().get(0);
    }

    @NonNull
    public MPPoint getEndPoint() {
        List<MPPoint> last = steps.get(steps.size() - 1).getPoints();
        return last.get(last.size() - 1);
    }

    public int getFloorIndex() {
        // The leg's floor is taken from its start point only.
        return getStartPoint().getFloorIndex();
    }

    public int getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
