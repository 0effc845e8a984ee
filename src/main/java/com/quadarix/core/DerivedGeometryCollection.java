/*
 * Indexes derived geometries by their id so they can be looked up and tested for presence. A
 * collection is built either from a parsed list or by merging several collections. In both
 * constructors a later entry replaces an earlier one with the same id.
 */
package com.quadarix.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class DerivedGeometryCollection
{
    private final String geometryType;
    private final HashMap<String, MPDerivedGeometry> geometriesById;

    /**
     * A null list gives an empty map, and a repeated id keeps the last geometry.
     */
    DerivedGeometryCollection(List<MPDerivedGeometry> geometries, String geometryType)
    {
        this.geometryType = geometryType;
        geometriesById = new HashMap<>();
        if (geometries != null) {
            for (MPDerivedGeometry g : geometries) {
                geometriesById.put(g.id, g);
            }
        }
    }

    boolean containsGeometry(String geoId)
    {
        return geometriesById.containsKey(geoId);
    }

    MPDerivedGeometry getGeometry(String geoId)
    {
        return geometriesById.get(geoId);
    }

    /**
     * Null collections are dropped before merging, but a null list itself throws when iterated.
     */
    static DerivedGeometryCollection mergeCollections(List<DerivedGeometryCollection> collections, String geometryType)
    {
        List<DerivedGeometryCollection> filteredList = new ArrayList<>();
        for (DerivedGeometryCollection collection : collections) {
            if (collection != null) {
                filteredList.add(collection);
            }
        }

        return new DerivedGeometryCollection(filteredList, geometryType, 0);
    }

    // The int parameter only sets this constructor apart from the one taking geometries
    DerivedGeometryCollection(List<DerivedGeometryCollection> collections, String geometryType, int marker)
    {
        this.geometryType = geometryType;
        this.geometriesById = new HashMap<>();
        // putAll runs in list order, so if collections X then Y share an id, Y's geometry ends up
        // in the merged map.
        for (DerivedGeometryCollection collection : collections) {
            geometriesById.putAll(collection.geometriesById);
        }
    }

}
