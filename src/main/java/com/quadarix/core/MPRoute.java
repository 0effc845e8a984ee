package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/** A route between two points: its legs (one per floor walked), total length (metres) and time (seconds). */
public class MPRoute {
    private final List<MPRouteLeg> legs;
    private final int distance;
    private final long duration;

    public MPRoute(@NonNull List<MPRouteLeg> legs) {
        this.legs = Collections.unmodifiableList(legs);
        int d = 0;
        long t = 0;
        for (MPRouteLeg leg : legs) {
            d += leg.getDistance();
            t += leg.getDuration();
        }
        distance = d;
        duration = t;
    }

    @NonNull
    public List<MPRouteLeg> getLegs() {
        return legs;
    }

    public int getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
