package com.quadarix.core;

import java.util.Date;

/** Options of a route query: travel mode, departure or arrival time, language. */
public class MPDirectionsConfig {
    private final MPTravelMode travelMode;
    private final Date time;
    private final boolean isDeparture;
    private final String language;

    public MPDirectionsConfig(MPTravelMode travelMode, Date time, boolean isDeparture, String language) {
        this.travelMode = travelMode;
        this.time = time;
        this.isDeparture = isDeparture;
        this.language = language;
    }

    public MPTravelMode getTravelMode() {
        return travelMode;
    }

    public Date getTime() {
        return time;
    }

    public boolean isDeparture() {
        return isDeparture;
    }

    public String getLanguage() {
        return language;
    }
}
