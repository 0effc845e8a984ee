/*
 * Holds the solution's locations in three forms built together by setLocations: the list as given,
 * a map from location id, and a grid mapping each occupied cell of CELL_SIZE degrees to the
 * locations whose bounds touch it. The map side first asks getCellsInView for the occupied cells
 * in a rectangle, then getLocationsInCell for each cell and floor. A location spanning several
 * cells is returned only from its south-west cell, so that pairing yields it once. search and the
 * extend and rect queries scan the whole list instead.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The solution's locations, kept by id and in a grid of map cells (so the map fetches only the
 * locations in view), with the search over them.
 */
class LocationService {
    /** Cell size in degrees (about 250 m north-south). */
    static final double CELL_SIZE = 0.0025;

    private volatile MPLocationSourceStatus status = MPLocationSourceStatus.NOT_INITIALIZED;
    /**
     * Each of these is replaced whole by setLocations and never changed in place, so a method that
     * has read one keeps a consistent view while new data arrives.
     */
    private volatile List<MPLocation> locations = Collections.emptyList();
    private volatile Map<String, MPLocation> byId = Collections.emptyMap();
    private volatile Map<Long, List<MPLocation>> cells = Collections.emptyMap();

    MPLocationSourceStatus getStatus() {
        return status;
    }

    void setStatus(MPLocationSourceStatus status) {
        this.status = status;
    }

    /**
     * Synchronized so two loads cannot interleave; the new maps are filled first and published
     * last.
     */
    synchronized void setLocations(@NonNull List<MPLocation> newLocations) {
        Map<String, MPLocation> ids = new HashMap<>();
        Map<Long, List<MPLocation>> grid = new HashMap<>();
        for (MPLocation location : newLocations) {
            // With a repeated id the later location wins the id lookup, while both stay in the
            // list and the grid.
            ids.put(location.getLocationId(), location);
            MPLatLngBounds bounds = location.getBounds();
            // A location goes in every cell its bounds touch: bounds covering rows 10 to 11 and
            // columns 4 to 6 put it in six cells.
            long row0 = row(bounds.getSouthWest().getLat()), row1 = row(bounds.getNorthEast().getLat());
            long col0 = col(bounds.getSouthWest().getLng()), col1 = col(bounds.getNorthEast().getLng());
            for (long r = row0; r <= row1; r++) {
                for (long c = col0; c <= col1; c++) {
                    List<MPLocation> cell = grid.get(key(r, c));
                    if (cell == null) {
                        cell = new ArrayList<>();
                        grid.put(key(r, c), cell);
                    }
                    cell.add(location);
                }
            }
        }
        locations = Collections.unmodifiableList(new ArrayList<>(newLocations));
        byId = ids;
        cells = grid;
    }

    @NonNull
    List<MPLocation> getLocations() {
        return locations;
    }

    @Nullable
    MPLocation getLocationById(@NonNull String id) {
        return byId.get(id);
    }

    /** The grid cells that hold locations and meet the rectangle. */
    @NonNull
    List<Long> getCellsInView(@NonNull MPMapExtend extend) {
        // Finds the occupied cells either by walking the rectangle's cells or by scanning the
        // grid's keys, whichever touches fewer entries.
        List<Long> found = new ArrayList<>();
        long row0 = row(extend.getSouthWest().getLat()), row1 = row(extend.getNorthEast().getLat());
        long col0 = col(extend.getSouthWest().getLng()), col1 = col(extend.getNorthEast().getLng());
        Map<Long, List<MPLocation>> grid = cells;
        // Example: a zoomed-out view of 200 by 200 cells is 40000 lookups, but a grid of 500
        // occupied cells needs only 500 key checks; this branch returns cells in the map's
        // iteration order, not row by row.
        if ((row1 - row0 + 1) * (col1 - col0 + 1) > grid.size()) {
            for (Long cell : grid.keySet()) {
                // Undoes key: the arithmetic shift keeps a negative row's sign, and the int cast
                // sign-extends the low half, so a column of -3 comes back as -3.
                long r = cell >> 32, c = (int) (long) cell;
                if (r >= row0 && r <= row1 && c >= col0 && c <= col1) found.add(cell);
            }
            return found;
        }
        for (long r = row0; r <= row1; r++) {
            for (long c = col0; c <= col1; c++) {
                if (grid.containsKey(key(r, c))) found.add(key(r, c));
            }
        }
        return found;
    }

    /**
     * The locations of a cell on the floor (and, with {@code includeFloorless}, those with no floor),
     * each once: a location is given by the lowest cell it lies in.
     */
    @NonNull
    List<MPLocation> getLocationsInCell(@NonNull Long cell, int floorIndex, boolean includeFloorless) {
        return getLocationsInCell(cell, floorIndex, includeFloorless, null);
    }

    /** As above, keeping only the locations of {@code only}. */
    @NonNull
    List<MPLocation> getLocationsInCell(@NonNull Long cell, int floorIndex, boolean includeFloorless, @Nullable List<MPLocation> only) {
        List<MPLocation> inCell = cells.get(cell);
        List<MPLocation> found = new ArrayList<>();
        if (inCell == null) return found;
        // Copied to a set so each membership test is a hash lookup.
        Set<MPLocation> allowed = only != null ? new HashSet<>(only) : null;
        for (MPLocation location : inCell) {
            int floor = location.getFloorIndex();
            // Integer.MAX_VALUE is the floor index of a location with no floor; such a location
            // passes only when includeFloorless is set.
            boolean onFloor = floor == floorIndex || (includeFloorless && floor == Integer.MAX_VALUE);
            if (!onFloor || (allowed != null && !allowed.contains(location))) continue;
            // firstCellOf yields the location's south-west cell, since setLocations put it there
            // too, so a caller walking many cells gets it from that cell only.
            if (firstCellOf(location.getBounds()) == cell) {
                found.add(location);
            }
        }
        return found;
    }

    private long firstCellOf(MPLatLngBounds b) {
        long row0 = row(b.getSouthWest().getLat()), row1 = row(b.getNorthEast().getLat());
        long col0 = col(b.getSouthWest().getLng()), col1 = col(b.getNorthEast().getLng());
        for (long r = row0; r <= row1; r++) {
            for (long c = col0; c <= col1; c++) {
                if (cells.containsKey(key(r, c))) return key(r, c);
            }
        }
        return Long.MIN_VALUE;
    }

    /** The locations whose point lies in the rectangle. */
    @NonNull
    List<MPLocation> getLocationsInExtend(@NonNull MPMapExtend extend) {
        List<MPLocation> found = new ArrayList<>();
        // Tests only the location's point, so an area whose shape enters the rectangle but whose
        // point lies outside is left out.
        for (MPLocation location : locations) {
            if (extend.contains(location.getPoint().getLatLng())) found.add(location);
        }
        return found;
    }

    /** Up to {@code max} locations whose shape meets the rectangle. */
    @NonNull
    List<MPLocation> getLocationsOverlappingRect(@NonNull MPMapExtend extend, int max) {
        List<MPLocation> found = new ArrayList<>();
        for (MPLocation location : locations) {
            // Stops once max are found, in list order; a max of zero or less gives an empty list.
            if (found.size() >= max) break;
            if (extend.intersects(location.getBounds())) found.add(location);
        }
        return found;
    }

    /**
     * The locations matching the query's text (all when it has none) and the filter. Matches on the
     * name come first (exact, then prefix, then anywhere), then aliases and external ids, then
     * descriptions and categories; ties by distance from the query's point, then by name.
     */
    @NonNull
    List<MPLocation> search(@Nullable MPQuery query, @Nullable MPFilter filter) {
        // Lower-cased with the root locale, as score lowers each field; a null query or null text
        // leaves it empty.
        String text = query != null && query.getQuery() != null ? query.getQuery().trim().toLowerCase(Locale.ROOT) : "";
        List<MPLocation> matches = new ArrayList<>();
        Map<MPLocation, Integer> scores = new HashMap<>();
        for (MPLocation location : locations) {
            if (filter != null && !filter.matches(location)) continue;
            // With no text every location passing the filter scores 0, so order falls to distance
            // and name.
            int score = text.isEmpty() ? 0 : score(location, text);
            if (score < 0) continue;
            matches.add(location);
            scores.put(location, score);
        }
        MPPoint near = query != null ? query.getNear() : null;
        // Every location in matches was given a score, so this lookup always finds one.
        Comparator<MPLocation> order = Comparator.comparingInt(scores::get);
        if (near != null) {
            MPLatLng from = near.getLatLng();
            order = order.thenComparingDouble(l -> GeoDistance.distance(from, l.getPoint().getLatLng()));
        }
        order = order.thenComparing(l -> l.getName() != null ? l.getName() : "", String.CASE_INSENSITIVE_ORDER);
        // Collections.sort is stable, so locations tied on every key keep their list order.
        Collections.sort(matches, order);
        // A negative skip counts as 0 and a take of 0 or less means no limit; with 12 matches,
        // skip 10 and take 5 return the last 2. The sum is taken as a long because take may be
        // Integer.MAX_VALUE.
        int skip = filter != null ? Math.max(0, filter.getSkip()) : 0;
        int take = filter != null && filter.getTake() > 0 ? filter.getTake() : Integer.MAX_VALUE;
        if (skip >= matches.size()) return new ArrayList<>();
        return new ArrayList<>(matches.subList(skip, (int) Math.min((long) skip + take, matches.size())));
    }

    /** How well a location matches the text: lower is better, -1 for no match. */
    private static int score(MPLocation location, String text) {
        // For the text "lib", a name "Library" scores 1, "City Library" 2, and a match found only
        // in a category 4; the first field that matches decides.
        String name = lower(location.getName());
        if (name.equals(text)) return 0;
        if (name.startsWith(text)) return 1;
        if (name.contains(text)) return 2;
        for (String alias : location.getAliases()) {
            if (lower(alias).contains(text)) return 3;
        }
        if (lower(location.getExternalId()).contains(text)) return 3;
        if (lower(location.getDescription()).contains(text)) return 4;
        for (String category : location.getCategories()) {
            if (lower(category).contains(text)) return 4;
        }
        return -1;
    }

    private static String lower(@Nullable String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    /**
     * Floor rounds towards negative infinity: latitude 55.6761 gives row 22270, and -0.001 gives
     * row -1, not 0.
     */
    private static long row(double lat) {
        return (long) Math.floor(lat / CELL_SIZE);
    }

    private static long col(double lng) {
        return (long) Math.floor(lng / CELL_SIZE);
    }

    /**
     * Row in the high 32 bits, column in the low 32; the mask stops a negative column's sign bits
     * overwriting the row.
     */
    private static long key(long row, long col) {
        return (row << 32) | (col & 0xffffffffL);
    }
}
