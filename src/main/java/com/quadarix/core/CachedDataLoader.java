package com.quadarix.core;

import com.quadarix.core.errors.MIError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Loads one kind of solution data from the data API: the answer is parsed, kept in memory under a
 * cache key, and (when {@link #cacheToFile}) kept on disk, so a failed request falls back to the
 * last answer stored.
 */
abstract class CachedDataLoader<T> {
    protected final WeakReference<QuadaRix> quadaRixRef;
    protected String solutionId;
    /** The language the URLs are built with; it is also the key the data is cached under. */
    protected String appKey;
    protected boolean cacheToFile;
    protected String fileSuffix = "";
    /** Error codes reported for this kind of data. */
    protected int requestCode;
    protected int failureCode;
    protected String url;
    protected final HashMap<String, T> cache = new HashMap<>();
    protected long cachedLength;

    CachedDataLoader(WeakReference<QuadaRix> quadaRixRef, String solutionId, String appKey) {
        this.quadaRixRef = quadaRixRef;
        this.solutionId = solutionId;
        this.appKey = appKey;
    }

    /** Points the loader at the data of another key (language). */
    protected abstract void updateCacheKey(String key);

    protected abstract T parseText(String text);

    protected abstract T parseStream(InputStream is);

    /** Fetches the data (see {@link #fetch}). */
    protected abstract void fetchInto(LoadCallback callback);

    protected void storeResult(T result) {
        cache.put(currentCacheKey(), result);
    }

    protected String currentCacheKey() {
        return url;
    }

    /** The data loaded before for the current key, or null. */
    protected T loadPrevious() {
        return cache.get(currentCacheKey());
    }

    /** The data for the current key: from memory, else from the cache file. */
    T getData() {
        T data = loadPrevious();
        if (data == null && cacheToFile) {
            data = loadWithRetry();
            if (data != null) storeResult(data);
        }
        return data;
    }

    /** The name of the cache file of the current URL. */
    protected String cachePath() {
        return solutionId + fileSuffix + Integer.toHexString(url != null ? url.hashCode() : 0);
    }

    protected InputStream openCache(String filename) {
        File file = FileCache.read(filename, null);
        if (!file.exists()) return null;
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** Reads a cache file written while a fetch was running. */
    protected T parseCached(InputStream is) {
        return parseStream(is);
    }

    /** Reads the cache file; an unreadable file is deleted. */
    protected T loadWithRetry() {
        String filename = cachePath();
        InputStream is = openCache(filename);
        if (is == null) return null;
        try (InputStream stream = is) {
            T result = parseStream(is);
            is.close();
            if (result == null) FileCache.delete(filename, null);
            return result;
        } catch (IOException | RuntimeException e) {
            FileCache.delete(filename, null);
            return null;
        }
    }

    protected void startFetch(String key, boolean isUpdate, boolean isSync) {
    }

    protected void finishFetch(String key, boolean isUpdate, boolean isSync) {
    }

    /**
     * Requests {@code url}. A good answer is parsed and stored; a failed one gives the data of the
     * cache file (if any) with the loader's failure code.
     */
    protected void fetch(String url, LoadCallback callback) {
        File file = cacheToFile ? FileCache.read(cachePath(), null) : null;
        Request2 request = new Request2.RequestBuilder(url).file(file, true).build();
        UrlClient.load(request, (DownloadCallback) (r, content, responseCode, lastModified) -> {
            T result = null;
            if (content != null && ResponseCodeMapper.fromCode(responseCode) == ResponseCode.SUCCESS) {
                try {
                    result = parseText(content);
                } catch (RuntimeException e) {
                    MPDebugLog.LogW("CachedDataLoader", "unreadable answer from " + url + ": " + e.getMessage());
                }
            }
            if (result != null) {
                storeResult(result);
                callback.onLoaded(result, null);
            } else {
                T cached = cacheToFile ? loadWithRetry() : null;
                if (cached != null) storeResult(cached);
                callback.onLoaded(cached, new MIError(failureCode, "Could not load " + url + " (" + responseCode + ")"));
            }
        });
    }

    /** Loads the data for {@code key}; the callback runs on an SDK thread. */
    void load(String key, boolean isUpdate, boolean isSync, LoadCallback callback) {
        updateCacheKey(key);
        startFetch(key, isUpdate, isSync);
        fetchInto((result, error) -> {
            finishFetch(key, isUpdate, isSync);
            callback.onLoaded(result, error);
        });
    }

    protected void clearCache() {
        cache.clear();
    }
}
