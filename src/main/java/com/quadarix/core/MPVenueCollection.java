/*
 * Holds the solution's venues in a private copy of the given list. Each lookup scans that list in
 * order, so when several venues qualify, the first one in list order wins. The static
 * closest-venue search works on any list the caller passes.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The venues of the solution.
 */
public class MPVenueCollection {
    private final List<MPVenue> venues;

    public MPVenueCollection(@NonNull List<MPVenue> venues) {
        // Copied, so later changes to the caller's list do not show up here; getVenues hands out
        // only a read-only view.
        this.venues = new ArrayList<>(venues);
    }

    @NonNull
    public List<MPVenue> getVenues() {
        return Collections.unmodifiableList(venues);
    }

    public int size() {
        return venues.size();
    }

    @Nullable
    public MPVenue getVenueById(@Nullable String id) {
        if (id == null) return null;
        for (MPVenue venue : venues) {
            // Matches either the id or the administrative id, so an id can find a different venue
            // whose administrative id equals it if that venue comes first.
            if (Objects.equals(venue.getId(), id) || Objects.equals(venue.getAdministrativeId(), id)) {
                return venue;
            }
        }
        return null;
    }

    /** The first venue of the solution. */
    @Nullable
    public MPVenue getDefaultVenue() {
        // Null when there are no venues.
        return venues.isEmpty() ? null : venues.get(0);
    }

    /** The venues whose bounds meet {@code bounds}. */
    @NonNull
    public List<MPVenue> getVenuesInBounds(@NonNull MPLatLngBounds bounds) {
        List<MPVenue> found = new ArrayList<>();
        for (MPVenue venue : venues) {
            // Uses MPVenue.getBounds, so a venue without geometry is tested by the bounds of its
            // single position.
            if (venue.getBounds().intersects(bounds)) found.add(venue);
        }
        return found;
    }

    /** The venue that holds the point, or null. */
    @Nullable
    public MPVenue getVenueContaining(@NonNull MPLatLng point) {
        for (MPVenue venue : venues) {
            if (venue.contains(point)) return venue;
        }
        return null;
    }

    boolean contentEquals(@Nullable MPVenueCollection other) {
        // Compares with List.equals, and so with MPVenue.equals in order: the same venues in a
        // different order are not equal.
        return other != null && other.venues.equals(venues);
    }

    /**
     * The venue holding the camera target; otherwise the venue whose centre is nearest to it.
     */
    @Nullable
    public static MPVenue getVenueClosestToCameraTarget(@NonNull MPLatLng target, @NonNull List<MPVenue> venues) {
        MPVenue closest = null;
        // Starting at MAX_VALUE makes the first venue checked the closest so far; with an empty
        // list the method returns null.
        double best = Double.MAX_VALUE;
        for (MPVenue venue : venues) {
            // Returns at the first venue that contains the target, even if an earlier venue's
            // centre was nearer. For example, if A's centre is 10 m away and B contains the
            // target, B is returned.
            if (venue.contains(target)) return venue;
            double d = GeoDistance.distance(target, venue.getBounds().getCenter());
            if (d < best) {
                best = d;
                closest = venue;
            }
        }
        return closest;
    }
}
