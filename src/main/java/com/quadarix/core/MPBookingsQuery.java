package com.quadarix.core;

import java.util.Date;

/** Which bookings to list: in a time span, of an owner or of a location. */
public class MPBookingsQuery {
    private final Date startTime;
    private final Date endTime;
    private final String ownerID;
    private final MPLocation location;

    public MPBookingsQuery(Date startTime, Date endTime, String ownerID, MPLocation location) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.ownerID = ownerID;
        this.location = location;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getOwnerID() {
        return ownerID;
    }

    public MPLocation getLocation() {
        return location;
    }
}
