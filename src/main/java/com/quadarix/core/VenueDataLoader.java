/*
 * Loads the solution's venues through CachedDataLoader, caching them to file, and parses the JSON
 * array into an MPVenueCollection. The address comes from the solution id and app key. cacheVenues
 * replaces the in-memory entry only when the content differs.
 */
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

class VenueDataLoader extends CachedDataLoader<MPVenueCollection>
{
    VenueDataLoader(WeakReference<QuadaRix> quadaRixRef, String solutionId, String appKey)
    {
        super(quadaRixRef, solutionId, appKey);

        this.cacheToFile = true;
        this.fileSuffix = "_venues_";
        this.requestCode = 1007;
        this.failureCode = 1008;
        this.url = SyncUrls.buildVenuesUrl(this.solutionId, this.appKey);
    }

    @Override
    protected void storeResult(MPVenueCollection result)
    {
        cacheVenues(result);
    }

    /**
     * Ignores the key argument and rebuilds the address from the current solution id and app key.
     */
    @Override
    protected void updateCacheKey(String key)
    {
        this.url = SyncUrls.buildVenuesUrl(this.solutionId, this.appKey);
    }

    @Override
    protected MPVenueCollection parseText(String text)
    {
        // A null parse gives null, not an empty collection.
        ArrayList<MPVenue> venues = MPJsonParser.parse(text, new VenueListTypeToken().getType());
        return venues != null ? new MPVenueCollection(venues) : null;
    }

    @Override
    protected MPVenueCollection parseStream(InputStream is) {
        ArrayList<MPVenue> venues = MPJsonParser.parse(is, new VenueListTypeToken().getType());
        return venues != null ? new MPVenueCollection(venues) : null;
    }

    @Override
    protected void fetchInto(LoadCallback callback) {
        fetch(url, callback);
    }

    /**
     * A named subclass lets Gson read the generic ArrayList<MPVenue> type at runtime.
     */
    static class VenueListTypeToken extends TypeToken<ArrayList<MPVenue>> {

    }

    protected void cacheVenues(MPVenueCollection venueCollection)
    {
        String key = currentCacheKey();

        MPVenueCollection collection = cache.get(key);

        // An equal collection leaves the existing instance in place, so objects already handed out
        // remain the cached ones.
        if (collection == null || !collection.contentEquals(venueCollection)) {
            cache.put(key, venueCollection);
        }
    }
}
