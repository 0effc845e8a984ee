/*
 * Describes a search for bookable locations: a required time span set at construction, with
 * optional narrowing by venue, building, floor, location, category or location type, each of which
 * reads as null when not given.
 */
package com.quadarix.core;

import java.util.Date;

/** Which bookable locations to look for: a time span, and optionally a venue, building, floor, location, category or type. */
public class MPBookableQuery {
    private final Date startTime;
    private final Date endTime;
    private MPVenue venue;
    private MPBuilding building;
    /**
     * Boxed, so a missing floor index is null and distinct from floor 0.
     */
    private Integer floorIndex;
    private MPLocation location;
    private String category;
    private String locationType;

    public MPBookableQuery(Date startTime, Date endTime) {
        // Keeps the Date objects as passed, without copying them.
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public MPVenue getVenue() {
        return venue;
    }

    public MPBuilding getBuilding() {
        return building;
    }

    public Integer getFloorIndex() {
        return floorIndex;
    }

    public MPLocation getLocation() {
        return location;
    }

    public String getCategory() {
        return category;
    }

    public String getLocationType() {
        return locationType;
    }
}
