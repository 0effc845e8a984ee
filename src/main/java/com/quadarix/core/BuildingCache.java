/*
 * Loads the building list for one venue, turns the JSON (as text or as a stream) into an
 * MPBuildingCollection, and keeps that result in the inherited cache under the current cache key.
 * The superclass drives fetching and calls parseText or parseStream and then storeResult. This
 * class supplies the URL, the file suffix and the request and failure codes, and it marks results
 * for caching to file.
 */
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

class BuildingCache extends CachedDataLoader
{
    private final String venueId;

    BuildingCache(WeakReference quadaRixCoreRef, String solutionId, String language, String venueId)
    {
        super ( quadaRixCoreRef, solutionId, language );
        this.cacheToFile = true;
        this.fileSuffix = "_buildings_";
        this.requestCode = 1009;
        this.failureCode = 1010;
        this.venueId = venueId;
        // The URL is built from solutionId, appKey and venueId; a null venueId leaves the venue
        // filter out of the URL.
        this.url = SyncUrls.buildBuildingsUrl ( this.solutionId, this.appKey, venueId );
    }

    @Override
    protected void storeResult(Object o)
    {
        cacheCollection ( (MPBuildingCollection) o );
    }

    @Override
    protected void updateCacheKey(String language)
    {
        this.appKey = language;
        // A language change rebuilds the URL with the new language and keeps the same venueId.
        this.url = SyncUrls.buildBuildingsUrl ( solutionId, language, venueId );
    }

    @Override
    protected MPBuildingCollection parseText(String jsonString)
    {
        // A null parse result gives null rather than an empty collection; parseStream below does
        // the same.
        ArrayList<MPBuilding> buildings = (ArrayList<MPBuilding>) MPJsonParser.parse ( jsonString, new TypeToken<ArrayList<MPBuilding>>()
        {
        }.getType () );

        if ( buildings != null )
        {
            return new MPBuildingCollection ( buildings );
        }

        return null;
    }

    @Override
    protected void fetchInto(LoadCallback callback)
    {
        fetch ( url, callback );
    }

    @Override
    protected MPBuildingCollection parseStream(InputStream stream) {
        ArrayList<MPBuilding> buildings = (ArrayList<MPBuilding>) MPJsonParser.parse ( stream, new TypeToken<ArrayList<MPBuilding>>(){}.getType () );

        if ( buildings != null )
        {
            return new MPBuildingCollection ( buildings );
        }

        return null;
    }

    protected void cacheCollection(MPBuildingCollection collection)
    {
        String cacheKey = currentCacheKey ();
        MPBuildingCollection storedCollection = (MPBuildingCollection) cache.get ( cacheKey );

        // The stored collection is replaced only when none exists or its content differs, so
        // reloading equal data keeps the existing instance.
        if ( storedCollection == null || !storedCollection.contentEquals ( collection ) )
        {
            cache.put ( cacheKey, collection );
        }
    }

    @Override
    protected void clearCache()
    {
        if ( cache != null )
        {
            for ( Map.Entry entry : (Set<Map.Entry>) cache.entrySet () )
            {
                MPBuildingCollection collection = (MPBuildingCollection) entry.getValue ();
                // Every building in every cached collection is released before the map is cleared.
                for ( int i = collection.buildings.size () - 1; i >= 0; i-- )
                {
                    ( (MPBuilding) collection.buildings.get ( i ) ).release ();
                }
            }

            cache.clear ();
        }
    }
}
