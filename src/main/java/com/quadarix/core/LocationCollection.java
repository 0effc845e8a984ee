/*
 * Tracks a set of locations across refreshes by sorting each new list into added, updated and
 * deleted entries, and keeps an id-to-location map of the current ones. refresh classifies and
 * collects deletions against the previous round's map before rebuilding it, which is why the map
 * is rebuilt last. Every incoming location is initialized before it is classified or stored. The
 * getters return the live internal lists, which the next refresh clears.
 */
package com.quadarix.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

final class LocationCollection
{
    /**
     * Members
     */
    private List<MPLocation>    mAddedLocations         = new ArrayList<>();
    private final List<MPLocation>    mUpdatedLocations       = new ArrayList<>();
    private final List<String>        mDeletedLocations       = new ArrayList<>();
    private final HashMap<String, MPLocation> mLocationsIdMap   = new HashMap<>();

    /********************************
     * CONSTRUCTORS
     ********************************/
    LocationCollection(List<MPLocation> locations)
    {
        initializeLocations(locations);
        // The given list is copied, so refresh never clears or refills the caller's list.
        setLocations(locations);
        rebuildIdMap();
    }

    /********************************
     * PRIVATE INTERFACE
     ********************************/
    private void setLocations(List<MPLocation> locations)
    {
        // Replaces the field with a new list, which is why mAddedLocations is not final.
        mAddedLocations = new ArrayList<>(locations);
    }

    /**
     * Added entries go in first and updated ones second, so an updated location replaces an added
     * one with the same id. Deleted ids are left out of the map.
     */
    private void rebuildIdMap()
    {
        mLocationsIdMap.clear();

        for(MPLocation location : mAddedLocations)
        {
            mLocationsIdMap.put(location.getLocationId(), location);
        }

        for(MPLocation location : mUpdatedLocations)
        {
            mLocationsIdMap.put(location.getLocationId(), location);
        }
    }

    /********************************
     * PACKAGE INTERFACE
     ********************************/
    List<MPLocation> getAddedLocations()
    {
        // Returns the internal list itself, which refresh clears and refills.
        return mAddedLocations;
    }

    List<MPLocation> getUpdatedLocations()
    {
        return mUpdatedLocations;
    }

    void refresh(List<MPLocation> locations)
    {
        // Only the lists are cleared. mLocationsIdMap still holds last round's locations, and
        // classifyLocations and collectDeleted compare against it.
        mAddedLocations.clear();
        mDeletedLocations.clear();
        mUpdatedLocations.clear();
        initializeLocations(locations);

        // Example: the old map holds ids A and B, and the incoming list holds A and C. A's
        // existing object is updated and put in the updated list, and C goes to added. B, matching
        // neither list, has its id added to deleted.
        classifyLocations(locations);
        collectDeleted(locations);

        rebuildIdMap();
    }

    @Override
    public String toString()
    {
        return  "LocationCollection{" +
                "mAddedLocations=" + mAddedLocations +
                ", mUpdatedLocations=" + mUpdatedLocations +
                ", mDeletedLocations=" + mDeletedLocations +
                ", mLocationsIdMap=" + mLocationsIdMap +
                "}";
    }

    /********************************
     * PRIVATE METHODS
     ********************************/
    private void initializeLocations(List<MPLocation> locations)
    {
        for(MPLocation location : locations)
        {
            location.initialize();
        }
    }

    private void collectDeleted(List<MPLocation> newCollection)
    {
        // Membership is tested with contains, so MPLocation's equals decides what counts as still
        // present. A location found in either the new list or the added list is not marked
        // deleted.
        Collection<MPLocation> oldCollection = mLocationsIdMap.values();

        for(MPLocation oldLocation : oldCollection)
        {
            if(!newCollection.contains(oldLocation) && !mAddedLocations.contains(oldLocation))
            {
                mDeletedLocations.add(oldLocation.getLocationId());
            }
        }
    }

    List<String> getDeletedLocations()
    {
        return mDeletedLocations;
    }

    private void classifyLocations(List<MPLocation> incomingLocations)
    {
        for(MPLocation incomingLocation : incomingLocations)
        {
            // Matching is by location id against the old map. On a hit, the existing object is
            // kept and the incoming data is merged into it, so references to that object held
            // elsewhere see the new data.
            MPLocation existingLocation = mLocationsIdMap.get(incomingLocation.getLocationId());

            if(existingLocation != null)
            {
                existingLocation.updateFrom(incomingLocation);
                mUpdatedLocations.add(existingLocation);
            }
            else
            {
                // If the incoming list repeats a new id, both objects are added and the map keeps
                // the last one.
                mAddedLocations.add(incomingLocation);
            }
        }
    }
}
