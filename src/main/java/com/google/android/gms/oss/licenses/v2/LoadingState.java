/*
 * Singleton ScreenState for loading. equals accepts any LoadingState, hashCode is a fixed value
 * and toString gives Loading, so equal instances also hash alike.
 */
package com.google.android.gms.oss.licenses.v2;

public final class LoadingState implements ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -993319161;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
