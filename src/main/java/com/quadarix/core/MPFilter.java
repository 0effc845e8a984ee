package com.quadarix.core;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Limits a location search: a map rectangle, a floor, types, categories, and how many results to
 * skip and take.
 */
public class MPFilter {
    private final MPMapExtend mapExtend;
    private final Integer floorIndex;
    private final List<String> types;
    private final List<String> categories;
    private final int skip;
    private final int take;

    private MPFilter(Builder builder) {
        this.mapExtend = builder.mapExtend;
        this.floorIndex = builder.floorIndex;
        this.types = builder.types;
        this.categories = builder.categories;
        this.skip = builder.skip;
        this.take = builder.take;
    }

    @Nullable
    public MPMapExtend getMapExtend() {
        return mapExtend;
    }

    @Nullable
    public Integer getFloorIndex() {
        return floorIndex;
    }

    @Nullable
    public List<String> getTypes() {
        return types;
    }

    @Nullable
    public List<String> getCategories() {
        return categories;
    }

    public int getSkip() {
        return skip;
    }

    /** At most this many results; 0 or less for all. */
    public int getTake() {
        return take;
    }

    /** Whether a location passes the filter (rectangle, floor, types, categories). */
    boolean matches(MPLocation location) {
        if (mapExtend != null && !mapExtend.intersects(location.getBounds())) return false;
        if (floorIndex != null && location.getFloorIndex() != floorIndex) return false;
        if (types != null && !types.isEmpty()) {
            boolean found = false;
            for (String type : types) {
                if (type.equalsIgnoreCase(location.getType())) found = true;
            }
            if (!found) return false;
        }
        if (categories != null && !categories.isEmpty()) {
            boolean found = false;
            for (String category : categories) {
                if (location.getCategories().contains(category)) found = true;
            }
            if (!found) return false;
        }
        return true;
    }

    public static class Builder {
        private MPMapExtend mapExtend;
        private Integer floorIndex;
        private List<String> types;
        private List<String> categories;
        private int skip;
        private int take;

        public Builder setMapExtend(@Nullable MPMapExtend mapExtend) {
            this.mapExtend = mapExtend;
            return this;
        }

        public Builder setFloorIndex(@Nullable Integer floorIndex) {
            this.floorIndex = floorIndex;
            return this;
        }

        public Builder setTypes(@Nullable List<String> types) {
            this.types = types;
            return this;
        }

        public Builder setCategories(@Nullable List<String> categories) {
            this.categories = categories;
            return this;
        }

        public Builder setSkip(int skip) {
            this.skip = skip;
            return this;
        }

        public Builder setTake(int take) {
            this.take = take;
            return this;
        }

        public MPFilter build() {
            return new MPFilter(this);
        }
    }
}
