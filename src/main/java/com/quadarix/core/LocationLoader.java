/*
 * Loads a venue's locations for a solution through CachedDataLoader, filtered by the applied user
 * roles, and keeps them in an in-memory cache keyed by the request address. Parsing merges the new
 * list into the previously cached LocationCollection, so callers see what was added, updated or
 * deleted. With no previous collection, a fresh one is built. loadWithRetry reads the file cache
 * and retries while the file is still growing. updateFilter switches the address to new roles,
 * carries the cached collection over to the new key and starts a content sync.
 */
package com.quadarix.core;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class LocationLoader extends CachedDataLoader<LocationCollection>
{
    private final String venueId;

    /**
     * While true, loadWithRetry reads the file through parseCached instead of building a fresh
     * collection. startFetch sets the flag and finishFetch clears it.
     */
    boolean useStoredFormat = false;

    /**
     * One-shot switch: the next loadPrevious returns null and resets the flag.
     */
    boolean skipNextLookup  = false;

    /**
     * Holds the roles applied in the constructor until updateFilter replaces them. updateCacheKey
     * builds the URL from this field.
     */
    private List mFilterRoles  = null;

    /**
     * The roles are read once from QuadaRix here and kept until updateFilter replaces them.
     */
    LocationLoader(WeakReference<QuadaRix> quadaRixRef, String solutionId, String appKey, String venueId)
    {
        super(quadaRixRef, solutionId, appKey);

        // Update settings
        this.cacheToFile = true;
        this.fileSuffix = "_locations_";
        this.requestCode = 1013;
        this.failureCode = 1015;
        this.mFilterRoles = QuadaRix.getAppliedUserRoles();
        this.url = SyncUrls.buildLocationsUrl(this.solutionId, this.appKey, this.mFilterRoles, venueId);
        this.venueId = venueId;
    }

    @Override
    protected void storeResult(LocationCollection result)
    {
        storeLocations(result);
    }

    /**
     * A null parse keeps the previous collection, which may itself be null. Otherwise the previous
     * collection is refreshed in place, so the same object stays in the cache with new added,
     * updated and deleted lists.
     */
    @Override
    protected LocationCollection parseStream(InputStream is)
    {
        Type locationListTypeToken = new TypeToken<ArrayList<MPLocation>>() {}.getType();
        List<MPLocation> locations = MPJsonParser.parse(is, locationListTypeToken);
        LocationCollection locationCollection = loadPrevious();
        if (locations == null)
        {
            return locationCollection;
        }
        else {
            if (locationCollection != null) {
                locationCollection.refresh(locations);
                return locationCollection;
            }
            else {
                return new LocationCollection(locations);
            }
        }
    }

    /****************************************************************************/
    /* CACHED DATA LOADER OVERRIDES */
    /****************************************************************************/

    @Override
    protected void updateCacheKey(String key)
    {
        // Ensure up to date values.
        this.appKey = key;

        // Only the app key comes from the argument. The roles stay whatever the constructor or
        // updateFilter last set.
        this.url = SyncUrls.buildLocationsUrl(
            this.solutionId,
            this.appKey,
            this.mFilterRoles,
            this.venueId
        );
    }

    /**
     * Applies the same merge as parseStream, reading from text instead of a stream.
     */
    @Override
    protected LocationCollection parseText(String text)
    {
        Type locationListTypeToken = new TypeToken<ArrayList<MPLocation>>() {}.getType();
        List<MPLocation> locations = MPJsonParser.parse(text, locationListTypeToken);

        LocationCollection locationCollection = loadPrevious();
        if (locations == null)
        {
            return locationCollection;
        }
        else
        {
            if (locationCollection != null)
            {
                locationCollection.refresh(locations);
                return locationCollection;
            }
            else
            {
                return new LocationCollection(locations);
            }
        }
    }

    /**
     * The address doubles as the memory cache key, so a collection is found only under the address
     * built for the current roles, app key and venue.
     */
    @Override
    protected LocationCollection loadPrevious()
    {
        if(skipNextLookup)
        {
            skipNextLookup = false;
            return null;
        }
        else
        {
            return cache.get(url);
        }
    }

    /**
     * Returns null when there is no cache file. A parse that gives null deletes the file, so the
     * same unusable content is not read again.
     */
    @Override
    protected LocationCollection loadWithRetry()
    {
        String filename = cachePath();
        InputStream is = openCache(filename);
        if(is == null) {
            return null;
        }

        try {
            LocationCollection result = null;
            if (!useStoredFormat)
            {
                result = parseStreamDirect(is);
            }
            else
            {
                result = parseCached(is);
            }
            is.close();

            if (result == null) {
                FileCache.delete(filename, null);
            }
            return result;

        } catch (IOException | IllegalArgumentException | JsonIOException | JsonSyntaxException ex) {
            try {
                is.close();
            } catch (IOException ignored) {
            }
            // On a read or parse failure, the file may still be being written. Its length is
            // noted, and if it has grown after 10 ms the load is tried again. Otherwise the file
            // is deleted and null is returned.
            cachedLength = FileCache.read(filename, null).length();
            try {
                Thread.sleep(10L);

            } catch (InterruptedException ex1) {
                ex1.printStackTrace();
                // An interrupted sleep retries at once, without the growth check.
                return loadWithRetry();
            }

            long newCachedLength = FileCache.read(filename, null).length();
            if(cachedLength < newCachedLength) {
                return loadWithRetry();
            }
            FileCache.delete(filename, null);
            return null;
        }
    }

    @Override
    protected void fetchInto(LoadCallback callback) {
        fetch(url, callback);
    }

    protected LocationCollection parseStreamDirect(InputStream is)
    {
        Type locationListTypeToken = new TypeToken<ArrayList<MPLocation>>() {}.getType();
        List<MPLocation> locations = MPJsonParser.parse(is, locationListTypeToken);
        if (locations == null) {
            return null;
        }
        else {
            return new LocationCollection(locations);
        }
    }

    @Override
    protected void startFetch(String key, boolean isUpdate, boolean isSync)
    {
        // Set before the parent runs, so cache reads during the fetch use the stored format.
        useStoredFormat = true;
        super.startFetch(key, isUpdate, isSync);
    }

    @Override
    protected void finishFetch(String key, boolean isUpdate, boolean isSync)
    {
        // Cleared before the parent finishes, so later file loads build a fresh collection.
        useStoredFormat = false;
        super.finishFetch(key, isUpdate, isSync);
    }

    /********************************
     * METHODS
     ********************************/
    protected void storeLocations(LocationCollection locationCollection)
    {
        // Stores under the current address, which is the key loadPrevious reads.
        cache.put(url, locationCollection);
    }

    //
    // Filtering
    //
    protected boolean updateFilter(List roles)
    {
        // The candidate address includes the roles. An unchanged role list gives the same address,
        // and the method then returns false with nothing changed.
        String key = SyncUrls.buildLocationsUrl(solutionId, appKey, roles, venueId);

        if(!url.equals(key)) {

            mFilterRoles = roles;

            // Read before skipNextLookup is set and before the address changes, so it finds the
            // collection under the old key.
            LocationCollection collection = loadPrevious();

            // The next lookup returns nothing, so a fresh collection gets built
            skipNextLookup = true;

            this.url = key;

            if(collection != null) {

                // Carries the old collection over to the new address key.
                storeLocations(collection);
            }

            // Runs after the address and key have switched, so anything it starts sees the new
            // address.
            QuadaRix.synchronizeContent(null);

            return true;
        }
        return false;
    }
}
