package com.quadarix.core;

import androidx.annotation.Nullable;

/**
 * What to search locations for: a text (matched against names, aliases, external ids, descriptions
 * and categories), and optionally a point to sort the matches by distance from.
 */
public class MPQuery {
    private final String query;
    private final MPPoint near;

    private MPQuery(Builder builder) {
        this.query = builder.query;
        this.near = builder.near;
    }

    @Nullable
    public String getQuery() {
        return query;
    }

    @Nullable
    public MPPoint getNear() {
        return near;
    }

    public static class Builder {
        private String query;
        private MPPoint near;

        public Builder setQuery(@Nullable String query) {
            this.query = query;
            return this;
        }

        public Builder setNear(@Nullable MPPoint near) {
            this.near = near;
            return this;
        }

        public MPQuery build() {
            return new MPQuery(this);
        }
    }
}
