/*
 * Holds a copy of the categories and looks up a display value by key.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The location categories of the solution.
 */
public class MPCategoryCollection {
    private final List<MPCategory> categories;

    public MPCategoryCollection(@NonNull List<MPCategory> categories) {
        // Copied so the caller's list can change without affecting this one.
        this.categories = new ArrayList<>(categories);
    }

    @NonNull
    public List<MPCategory> getCategories() {
        return Collections.unmodifiableList(categories);
    }

    @Nullable
    public String getValue(@NonNull String key) {
        for (MPCategory category : categories) {
            // The first category with an equal key wins; an unknown key gives null.
            if (category.getKey().equals(key)) return category.getValue();
        }
        return null;
    }
}
