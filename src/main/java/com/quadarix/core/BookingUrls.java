/*
 * Builds the request addresses for one solution's booking API and turns a booking into its JSON
 * request body. Every address starts from the same booking endpoint with the solution id placed in
 * the path. The helpers then append a sub-path, a query, or nothing. The query builders return
 * null when the query or either of its times is missing. Times are written with DateFormats'
 * ISO8601 pattern in GMT. serializeBooking copies a booking into a private payload whose JSON keys
 * come from its SerializedName annotations.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

abstract class BookingUrls
{
    /**
     * Appends the bookable sub-path and adds no query string.
     */
    static String bookableUrl(String solutionId) {
        return  String.format("https://booking.quadarix.com/%s/api/booking", solutionId)
                .concat("/bookable");
    }

    /**
     * Addresses one booking by its id and location id, both inserted with %s, so a null getter
     * value appears in the address as the text null.
     */
    static String bookingUrl(MPBooking booking, String solutionId) {
        return String.format("https://booking.quadarix.com/%s/api/booking", solutionId)
                .concat(String.format("?bookingId=%s", booking.getBookingID()))
                .concat(String.format("&locationId=%s", booking.getLocationID()));
    }

    static String availabilityUrl(MPBookableQuery query, String solutionId) {
        // Null means no address can be built, and callers must check for it.
        if (query == null || query.getStartTime() == null || query.getEndTime() == null) {
            return null;
        }

        // fromUtc always comes first with ?, so every optional filter after it can be added with
        // &. With only a venue set the query is fromUtc, toUtc, then venue carrying the venue's
        // administrative id.
        String baseQ = String.format("https://booking.quadarix.com/%s/api/booking", solutionId)
                .concat("/available");

        baseQ = baseQ.concat(String.format("?fromUtc=%s", DateFormats.formatDate(query.getStartTime(), "ISO8601")));
        baseQ = baseQ.concat(String.format("&toUtc=%s", DateFormats.formatDate(query.getEndTime(), "ISO8601")));

        // Filters are appended only when set, in the order venue, floor, building, room, category,
        // locationType. Venue and building use administrative ids, while room uses the location's
        // location id.
        if (query.getVenue() != null) {
            baseQ = baseQ.concat(String.format("&venue=%s", query.getVenue().getAdministrativeId()));
        }

        if (query.getFloorIndex() != null) {
            baseQ = baseQ.concat(String.format("&floor=%s", query.getFloorIndex()));
        }

        if (query.getBuilding() != null) {
            baseQ = baseQ.concat(String.format("&building=%s", query.getBuilding().getAdministrativeId()));
        }

        if (query.getLocation() != null) {
            baseQ = baseQ.concat(String.format("&room=%s", query.getLocation().getLocationId()));
        }

        if (query.getCategory() != null) {
            baseQ = baseQ.concat(String.format("&category=%s", query.getCategory()));
        }

        if (query.getLocationType() != null) {
            baseQ = baseQ.concat(String.format("&locationType=%s", query.getLocationType()));
        }

        return baseQ;
    }

    /**
     * Chooses one of two endpoints. An owner id wins over a location, so a query with both lists
     * that user's bookings only, and a query with neither returns null.
     */
    static String bookingsUrl(MPBookingsQuery query, String solutionId) {
        if (query == null || query.getStartTime() == null
                || query.getEndTime() == null) {
            return null;
        }

        if (query.getOwnerID() != null) {
            return String.format("https://booking.quadarix.com/%s/api/booking", solutionId)
                    .concat("/userbookings")
                    .concat(String.format("?fromUtc=%s", DateFormats.formatDate(query.getStartTime(), "ISO8601")))
                    .concat(String.format("&toUtc=%s", DateFormats.formatDate(query.getEndTime(), "ISO8601")))
                    .concat(String.format("&userId=%s", query.getOwnerID()));
        }

        if (query.getLocation() != null) {
            return String.format("https://booking.quadarix.com/%s/api/booking", solutionId)
                    .concat("/locationbookings")
                    .concat(String.format("?fromUtc=%s", DateFormats.formatDate(query.getStartTime(), "ISO8601")))
                    .concat(String.format("&toUtc=%s", DateFormats.formatDate(query.getEndTime(), "ISO8601")))
                    .concat(String.format("&locationId=%s", query.getLocation().getLocationId()));
        }
        return null;
    }

    /**
     * Returns the bare booking endpoint with no sub-path or query.
     */
    static String createBookingUrl(MPBooking booking, String solutionId) {
        return String.format("https://booking.quadarix.com/%s/api/booking", solutionId);
    }

    /**
     * The TypeToken gives the JSON writer the payload's type, and the keys in the output come from
     * BookingPayload's annotations.
     */
    static String serializeBooking(MPBooking booking) {
        Type type = new TypeToken<BookingPayload>() {}.getType();
        BookingPayload payload = new BookingPayload(booking);
        return MPJsonParser.toJson(payload, type);
    }

    private static class BookingPayload {
        @SerializedName("userID")
        String userId;

        @SerializedName("id")
        String bookingId;

        @SerializedName("locationId")
        String locationId;

        @SerializedName("fromUtc")
        String fromUtc;

        @SerializedName("toUtc")
        String toUtc;

        @SerializedName("inviteList")
        String[] inviteList;

        @SerializedName("title")
        String title;

        @SerializedName("description")
        String description;

        /**
         * Start and end are formatted to ISO8601 text in GMT. Participants are assigned directly,
         * so the payload refers to the same array as the booking.
         */
        BookingPayload(MPBooking booking) {
            bookingId = booking.id;
            locationId = booking.locationId;
            fromUtc = DateFormats.formatDate(booking.startTime,"ISO8601");
            toUtc = DateFormats.formatDate(booking.endTime, "ISO8601");
            inviteList = booking.participants;
            title = booking.title;
            description = booking.description;
        }
    }
}
