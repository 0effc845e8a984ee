package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The solutions whose data is kept for offline use: each is downloaded (all its data API answers,
 * into the cache), listed in a file, and its listeners hear when a download ends.
 */
public class MPDataSetCacheManager {
    /** Hears that a solution's data was downloaded. */
    public interface SyncListener {
        void onDataSetSynced(MPDataSetCache dataSetCache);
    }

    private static final MPDataSetCacheManager INSTANCE = new MPDataSetCacheManager();
    private static final String PERSISTENCE_FILE = "datasets.json";

    private final List<MPDataSetCache> dataSets = new CopyOnWriteArrayList<>();
    private final List<SyncListener> listeners = new CopyOnWriteArrayList<>();

    public static MPDataSetCacheManager getInstance() {
        return INSTANCE;
    }

    public List<MPDataSetCache> getDataSets() {
        return new ArrayList<>(dataSets);
    }

    public void addMPDataSetCacheSyncListener(SyncListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMPDataSetCacheSyncListener(SyncListener listener) {
        listeners.remove(listener);
    }

    /** Downloads a solution's data for offline use; the listeners hear when it is done. */
    public void addDataSet(String solutionId) {
        MPDataSetCacheItem item = new MPDataSetCacheItem(SyncUrls.buildAllUrls(solutionId, null));
        MPThreadManager.post(() -> new ParallelDataSetDownloader(item).startDownload(null, () -> {
            MPDataSetCache cache = null;
            for (MPDataSetCache existing : dataSets) {
                if (existing.getDataSetId().equals(solutionId)) cache = existing;
            }
            if (cache == null) {
                cache = new MPDataSetCache(solutionId);
                dataSets.add(cache);
            }
            cache.setSyncedAt(System.currentTimeMillis());
            persist();
            for (SyncListener listener : listeners) {
                listener.onDataSetSynced(cache);
            }
        }));
    }

    /** Reads the list of kept solutions back from its file. */
    public void reloadFromPersistenceFile() {
        File file = FileCache.read(PERSISTENCE_FILE, null);
        dataSets.clear();
        if (!file.exists()) return;
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            List<MPDataSetCache> stored = MPJsonParser.parse(in, new TypeToken<ArrayList<MPDataSetCache>>() {}.getType());
            if (stored != null) dataSets.addAll(stored);
        } catch (java.io.IOException e) {
            MPDebugLog.LogW("MPDataSetCacheManager", "cannot read " + file + ": " + e.getMessage());
        }
    }

    private void persist() {
        String json = MPJsonParser.toJson(new ArrayList<>(dataSets));
        FileCache.store(FileCache.read(PERSISTENCE_FILE, null), new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
    }
}
