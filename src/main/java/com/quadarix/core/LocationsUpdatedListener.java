package com.quadarix.core;

import java.util.List;

/** Hears changes of a location source: locations added or changed, removed, and its status. */
interface LocationsUpdatedListener {
    void onLocationsUpdated(List<MPLocation> locations, int type);

    void onLocationsRemoved(List<MPLocation> locations, int type);

    void onStatusChanged(MPLocationSourceStatus status, int type);
}
