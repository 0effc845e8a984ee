package com.quadarix.core;

import java.util.List;

/** The source of the solution's own locations (loaded from the data API), for its venue. */
public class MPQuadaRixLocationSource implements MPLocationSource {
    private final LocationService service;
    private volatile MPVenue venue;

    MPQuadaRixLocationSource(LocationService service) {
        this.service = service;
    }

    @Override
    public int getSourceId() {
        return 1;
    }

    @Override
    public MPLocationSourceStatus getStatus() {
        return service.getStatus();
    }

    @Override
    public List<MPLocation> getLocations() {
        return service.getLocations();
    }

    public MPVenue getVenue() {
        return venue;
    }

    void setVenue(MPVenue venue) {
        this.venue = venue;
    }
}
