/*
 * Loads the derived geometries of one type for a solution and location through CachedDataLoader,
 * caching the result to file. The constructor picks the request code from the geometry type and
 * builds the address with SyncUrls. Both parse paths turn the JSON array into a
 * DerivedGeometryCollection keyed by geometry id.
 */
package com.quadarix.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class DerivedGeometryLoader extends CachedDataLoader<DerivedGeometryCollection>
{
    private final Gson gson;
    private final String geometryType;
    private final String locationId;

    DerivedGeometryLoader(WeakReference<QuadaRix> quadaRixRef, String geometryTypeArg, String solutionId, String locationId)
    {
        super(quadaRixRef, solutionId, null);
        this.geometryType = geometryTypeArg;
        this.cacheToFile = true;
        this.fileSuffix = "_derivedgeometry_";

        // Only floorplan, wall and extrusion assign a request code here. Any other type leaves
        // requestCode unassigned by this constructor, and a null type throws in the switch.
        switch (geometryType) {
            case "floorplan":
                this.requestCode = 1043;
                break;
            case "wall":
                this.requestCode = 1045;
                break;
            case "extrusion":
                this.requestCode = 1046;
                break;
        }

        // One failure code covers every geometry type.
        this.failureCode = 1044;

        this.locationId = locationId;
        this.url = SyncUrls.buildDerivedGeometryUrl(geometryTypeArg, this.solutionId, locationId);

        this.gson = new GsonBuilder().registerTypeAdapter(MPGeometry.class, new MPLocationGeometryDeserializer()).create();
    }

    @Override
    protected void fetchInto(LoadCallback callback) {
        fetch(url, callback);
    }

    /**
     * Ignores the key argument and rebuilds the address from the stored type, solution id and
     * location id.
     */
    @Override
    protected void updateCacheKey(String key)
    {
        this.url = SyncUrls.buildDerivedGeometryUrl(this.geometryType, this.solutionId, this.locationId);
    }

    /**
     * A null list from MPJsonParser yields an empty collection rather than null, because the
     * collection constructor accepts null.
     */
    @Override
    protected DerivedGeometryCollection parseText(String text)
    {
        Type geometryListTypeToken = new TypeToken<ArrayList<MPDerivedGeometry>>() {}.getType();
        List<MPDerivedGeometry> geometries = MPJsonParser.parse(text, geometryListTypeToken);
        return new DerivedGeometryCollection(geometries, this.geometryType);
    }

    @Override
    protected DerivedGeometryCollection parseStream(InputStream is) {
        Type geometryListTypeToken = new TypeToken<ArrayList<MPDerivedGeometry>>() {}.getType();
        List<MPDerivedGeometry> geometries = MPJsonParser.parse(is, geometryListTypeToken);
        return new DerivedGeometryCollection(geometries, this.geometryType);
    }
}
