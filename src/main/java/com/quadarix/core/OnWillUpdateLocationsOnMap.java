package com.quadarix.core;

import java.util.List;

/** Hears the locations about to be drawn again because their data changed. */
@Deprecated
public interface OnWillUpdateLocationsOnMap {
    void onWillUpdateLocationsOnMap(List<MPLocation> locations);
}
