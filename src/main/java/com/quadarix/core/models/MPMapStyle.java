package com.quadarix.core.models;

import androidx.annotation.NonNull;

/**
 * One of the solution's map styles (a folder of tiles and its name).
 */
public class MPMapStyle {
    private final String folder;
    private final String displayName;

    public MPMapStyle(@NonNull String folder, @NonNull String displayName) {
        this.folder = folder;
        this.displayName = displayName;
    }

    @NonNull
    public String getFolder() {
        return folder;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }
}
