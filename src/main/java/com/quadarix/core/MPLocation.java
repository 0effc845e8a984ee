/*
 * Models one place of the solution with two kinds of state. The data fields are filled by Gson
 * from the JSON names and replaced by updateFrom when a newer copy arrives. The transient render
 * state (index, highlight, info window, cluster membership, badge, needsRender) survives such
 * updates and is not serialised. A location gets a unique internal index from a shared counter the
 * first time initialize runs. Floor and position queries fall back from explicit values to the
 * anchor and then to the geometry, and equals and hashCode rest on the id alone.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.quadarix.core.models.MPLatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A place of the solution (a room, an area, a point of interest...), as the data API describes it.
 * Besides its data it carries the render state the map keeps for it: highlight, badge, info window.
 */
public class MPLocation implements MPEntity {
    /**
     * The counter is shared by all locations, so indices are unique within the process, and
     * getAndIncrement keeps them unique even when locations initialise on several threads.
     */
    private static final AtomicInteger INDEX = new AtomicInteger();

    @SerializedName("id")
    private String id;
    @SerializedName("externalId")
    private String externalId;
    @SerializedName("type")
    private String type;
    @SerializedName("baseType")
    private MPLocationBaseType baseType;
    @SerializedName("venue")
    private String venue;
    @SerializedName("building")
    private String building;
    @SerializedName("floorIndex")
    private Integer floorIndex;
    @SerializedName("floorName")
    private String floorName;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("aliases")
    private List<String> aliases;
    @SerializedName("categories")
    private List<String> categories;
    @SerializedName("geometry")
    private MPGeometry geometry;
    @SerializedName("anchor")
    private MPGeometry anchor;
    @SerializedName("properties")
    private Map<String, Object> properties;
    @SerializedName("hideInfoWindow")
    private boolean hideInfoWindow;
    @SerializedName("selectable")
    private Boolean selectable;

    /**
     * Stays -1 until initialize runs; the no-argument constructor does not call it, while the
     * package-private constructor does.
     */
    private transient int internalIndex = -1;
    private transient boolean highlighted;
    private transient boolean infoWindowShown;
    /**
     * Starts true so a new location is drawn at least once; setHighlighted and updateFrom set it
     * again when the drawn look may change.
     */
    private transient volatile boolean needsRender = true;
    private transient volatile boolean partOfCluster;
    private transient MPBadgePosition badgePosition;
    private transient String badgeFillColor;
    private transient String badgeStrokeColor;
    private transient Integer badgeRadius;
    private transient Float badgeScale;
    private transient Float badgeStrokeWidth;

    public MPLocation() {
    }

    /** A location built by the SDK for a venue, building or floor. */
    MPLocation(String id, String name, MPLocationBaseType baseType, String venue, String building,
               Integer floorIndex, MPGeometry geometry) {
        this.id = id;
        this.name = name;
        this.baseType = baseType;
        this.venue = venue;
        this.building = building;
        this.floorIndex = floorIndex;
        this.geometry = geometry;
        initialize();
    }

    /** Gives the location its internal index, once. */
    void initialize() {
        // The guard keeps an index once given, so repeated calls do not consume new numbers.
        if (internalIndex < 0) {
            internalIndex = INDEX.getAndIncrement();
        }
    }

    /** Takes the data of a newer copy of this location, keeping the render state. */
    void updateFrom(@NonNull MPLocation other) {
        // The id is not copied, so the location keeps its identity. No transient field is touched,
        // so highlight, badge and index carry over. The lists and the property map are taken by
        // reference from other.
        externalId = other.externalId;
        type = other.type;
        baseType = other.baseType;
        venue = other.venue;
        building = other.building;
        floorIndex = other.floorIndex;
        floorName = other.floorName;
        name = other.name;
        description = other.description;
        aliases = other.aliases;
        categories = other.categories;
        geometry = other.geometry;
        anchor = other.anchor;
        properties = other.properties;
        hideInfoWindow = other.hideInfoWindow;
        selectable = other.selectable;
        needsRender = true;
    }

    @NonNull
    public String getLocationId() {
        return id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getExternalId() {
        return externalId;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public MPLocationBaseType getBaseType() {
        return baseType;
    }

    /** The administrative id of the location's venue. */
    @Nullable
    public String getVenue() {
        return venue;
    }

    /** The administrative id of the location's building. */
    @Nullable
    public String getBuilding() {
        return building;
    }

    public int getFloorIndex() {
        // The fallback order is the explicit floorIndex, then the floor of an anchor that is a
        // point, then Integer.MAX_VALUE, the value MPPoint uses for no floor.
        if (floorIndex != null) return floorIndex;
        MPGeometry a = anchor;
        return a instanceof MPPoint ? ((MPPoint) a).getFloorIndex() : Integer.MAX_VALUE;
    }

    @Nullable
    public String getFloorName() {
        return floorName;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @NonNull
    public String[] getAliases() {
        // A new array is built on each call, so changes to it do not reach the stored aliases.
        return aliases != null ? aliases.toArray(new String[0]) : new String[0];
    }

    @NonNull
    public List<String> getCategories() {
        return categories != null ? categories : Collections.emptyList();
    }

    @Nullable
    public MPGeometry getGeometry() {
        return geometry;
    }

    @Nullable
    public Object getProperty(@NonNull String key) {
        return properties != null ? properties.get(key) : null;
    }

    /** The location's anchor point, on its floor. */
    @NonNull
    public MPPoint getPoint() {
        // The coordinates come from a point anchor first, then from the geometry's position, then
        // (0, 0) when neither exists; the floor always comes from getFloorIndex. For example, a
        // room with no anchor and floorIndex 2 gets its geometry's position on floor 2. The result
        // is always a new point.
        MPPoint base;
        if (anchor instanceof MPPoint) {
            base = (MPPoint) anchor;
        } else if (geometry != null) {
            base = geometry.getPosition();
        } else {
            base = new MPPoint(0, 0);
        }
        return new MPPoint(base.getLat(), base.getLng(), getFloorIndex());
    }

    @NonNull
    @Override
    public MPPoint getPosition() {
        return getPoint();
    }

    @Override
    public boolean isPoint() {
        // A location with no geometry counts as a point, which matches getBounds using the point's
        // bounds in that case.
        return geometry == null || geometry.isPoint();
    }

    @NonNull
    @Override
    public MPLatLngBounds getBounds() {
        return geometry != null ? geometry.getBounds() : getPoint().getBounds();
    }

    public boolean getHideInfoWindow() {
        return hideInfoWindow;
    }

    public boolean isSelectable() {
        // An unset selectable value counts as selectable, so only an explicit false makes the
        // location unselectable.
        return selectable == null || selectable;
    }

    int getInternalIndex() {
        return internalIndex;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    void setHighlighted(boolean highlighted) {
        // needsRender is raised only on an actual change, so setting the same value again does not
        // cause a redraw.
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
            needsRender = true;
        }
    }

    boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    void showInfoWindow(boolean show) {
        infoWindowShown = show;
    }

    boolean isPartOfCluster() {
        return partOfCluster;
    }

    void setPartOfCluster(boolean partOfCluster) {
        this.partOfCluster = partOfCluster;
    }

    boolean getNeedsRender() {
        return needsRender;
    }

    void setNeedsRender(boolean needsRender) {
        this.needsRender = needsRender;
    }

    /** Whether the location's display rule lets it show on the map at all. */
    boolean isRenderable() {
        MPDisplayRule rule = QuadaRix.getDisplayRule(this);
        // A location shows when it has no display rule or when the rule's visibility is anything
        // but an explicit false, so a rule with unset visibility still shows it.
        return rule == null || !Boolean.FALSE.equals(rule.isVisible());
    }

    void setBadge(MPBadgePosition position, String fillColor, String strokeColor, Integer radius, Float scale, Float strokeWidth) {
        badgePosition = position;
        badgeFillColor = fillColor;
        badgeStrokeColor = strokeColor;
        badgeRadius = radius;
        badgeScale = scale;
        badgeStrokeWidth = strokeWidth;
    }

    void resetBadge() {
        badgePosition = null;
        badgeFillColor = null;
        badgeStrokeColor = null;
        badgeRadius = null;
        badgeScale = null;
        badgeStrokeWidth = null;
    }

    @Nullable
    MPBadgePosition getBadgePosition() {
        return badgePosition;
    }

    @Override
    public boolean equals(Object o) {
        // Only ids are compared, so an updated copy with the same id equals the original and has
        // the same hash.
        return o instanceof MPLocation && Objects.equals(((MPLocation) o).id, id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @NonNull
    @Override
    public String toString() {
        return "MPLocation(" + id + ", " + name + ")";
    }
}
