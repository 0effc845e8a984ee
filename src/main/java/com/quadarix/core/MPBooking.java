/*
 * Holds one booking of a location as plain values: its id, the booked location's id, the time
 * span, title, description and participants, with getters for the two ids.
 */
package com.quadarix.core;

import java.util.Date;

/** A booking of a location: who booked it, when, the title, description and invited participants. */
public class MPBooking {
    String id;
    String locationId;
    Date startTime;
    Date endTime;
    String[] participants;
    String title;
    String description;

    public MPBooking(String id, String locationId, Date startTime, Date endTime, String title, String description, String[] participants) {
        // Stores every argument as given, the participants array included.
        this.id = id;
        this.locationId = locationId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.participants = participants;
    }

    public String getBookingID() {
        return id;
    }

    public String getLocationID() {
        return locationId;
    }
}
