/*
 * Holds one solution's running state: the loaded data, the sync machinery and the listeners and
 * map controls that use it. synchronizeContent claims syncInProgress under lock and starts
 * ContentSyncer. ContentSyncer resolves the gateway, then waits on nine parallel downloads. On
 * success it replaces the data fields together and sets the state to READY; on failure it keeps
 * the earlier data. It then tells the sync listeners, posts a notice to each map control and tells
 * the ready listeners. terminate marks the instance as ending, so a sync still running commits
 * nothing. Listener lists are copy-on-write, so callbacks may add or remove listeners while a loop
 * over the list runs.
 */
package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.quadarix.core.errors.MIError;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The running SDK for one solution: its state, the loaded data (solution, venues, buildings,
 * categories, locations, route network, derived geometries, display rules), the data sync, and the
 * listeners and map controls that use it.
 */
class QuadaRixInternal extends QuadaRix {
    private static final String TAG = "QuadaRixInternal";
    /**
     * Static, so listeners can be queued while no instance exists or while the SDK switches
     * solutions; the next constructor takes them all over.
     */
    private static final List<OnQuadaRixReadyListener> pendingReadyListeners = new CopyOnWriteArrayList<>();

    /**
     * Guards only the check-and-set of syncInProgress in synchronizeContent, so two calls made at
     * the same time cannot both start a sync.
     */
    final Object lock = new Object();
    /** The display rules of the loaded solution; null before it is loaded. */
    volatile DisplayRuleManager displayRuleManager;
    /**
     * Set to true under lock when a sync starts and set back to false by runSync just before it
     * calls its done listener.
     */
    volatile boolean syncInProgress;
    final ContentSyncer syncer = new ContentSyncer();
    final List<OnVenueStatusChangedListener> venueStatusListeners = new CopyOnWriteArrayList<>();
    /**
     * Registered in the constructor and removed in terminate; each data-set sync is handed to
     * onDataSetSynced through a posted task.
     */
    final MPDataSetCacheManager.SyncListener dataSetCacheSyncListener =
            dataSetCache -> MPThreadManager.post(() -> onDataSetSynced(dataSetCache));

    private final Context context;
    private final String apiKey;
    /**
     * The loaders in runSync get this instance only through this weak reference.
     */
    private final WeakReference<QuadaRix> selfRef = new WeakReference<>(this);
    /**
     * Moves from INITIALIZING (constructor) to the two gateway states, then to DATA_SYNCHRONIZING,
     * and ends at READY or DATA_SYNCHRONIZATION_ERROR; terminate sets it back to NOT_INITIALIZED.
     */
    private volatile QuadaRixState state = QuadaRixState.NOT_INITIALIZED;
    private volatile boolean terminating;
    /**
     * True only after a load that failed while no solution had ever been loaded; the next
     * successful load clears it.
     */
    private volatile boolean initializationFailed;
    /**
     * This and the data fields below are replaced only by a successful runSync, so a failed
     * refresh leaves the earlier data in place.
     */
    private volatile MPSolution solution;
    private volatile MPVenueCollection venues;
    private volatile MPBuildingCollection buildings;
    private volatile MPCategoryCollection categories;
    private volatile PathGraph routeGraph;
    private volatile DerivedGeometryCollection derivedWalls;
    private volatile DerivedGeometryCollection derivedExtrusions;
    private volatile DerivedGeometryCollection derivedFloorplans;
    private volatile MPDataSetCache currentDataSetCache;
    private final LocationService locationService = new LocationService();
    private final MPQuadaRixLocationSource locationSource = new MPQuadaRixLocationSource(locationService);
    private final MemoryManager memoryManager = new MemoryManager();
    private final List<OnQuadaRixReadyListener> readyListeners = new CopyOnWriteArrayList<>();
    private final List<OnSyncDataReadyListener> syncListeners = new CopyOnWriteArrayList<>();
    private final List<LocationsUpdatedListener> locationsUpdatedListeners = new CopyOnWriteArrayList<>();
    private final List<OnPositionUpdateListener> positionUpdateListeners = new CopyOnWriteArrayList<>();
    private final List<MapControl> mapControls = new CopyOnWriteArrayList<>();
    private MPPositionProvider positionProvider;
    /**
     * A single relay attached to the current provider. Each position goes to every registered
     * position listener, and keeping one object lets setProvider detach exactly what it attached.
     */
    private final OnPositionUpdateListener providerListener = position -> {
        for (OnPositionUpdateListener listener : positionUpdateListeners) {
            listener.onPositionUpdate(position);
        }
    };

    /** Watches a location source's status for a sync; tells the listener when it is known. */
    static class InternalLocationsObserver {
        OnResultReadyListener listener;

        InternalLocationsObserver(OnResultReadyListener listener) {
            this.listener = listener;
        }
    }

    /** Trims what the SDK keeps in memory. */
    static class MemoryManager {
        void trimMemory(int level) {
            // Clears the whole icon registry whatever the level is.
            IconRegistry.getInstance().clear();
        }
    }

    QuadaRixInternal(@NonNull Context context, @NonNull String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
        // FileCache's root is set here to a "quadarix" folder in the app's cache directory, so
        // icon files land in that folder.
        FileCache.setRoot(new File(context.getCacheDir(), "quadarix"));
        state = QuadaRixState.INITIALIZING;
        // Pending listeners join this instance's ready list and hear the result of its first load.
        for (OnQuadaRixReadyListener listener : pendingReadyListeners) {
            readyListeners.add(listener);
        }
        pendingReadyListeners.clear();
        MPDataSetCacheManager.getInstance().addMPDataSetCacheSyncListener(dataSetCacheSyncListener);
    }

    static void addPendingReadyListener(OnQuadaRixReadyListener listener) {
        pendingReadyListeners.add(listener);
    }

    static void removePendingReadyListener(OnQuadaRixReadyListener listener) {
        pendingReadyListeners.remove(listener);
    }

    void takeListenersFrom(QuadaRixInternal previous) {
        // Moves whatever ready listeners the previous instance still holds, so they hear this
        // instance's load instead.
        readyListeners.addAll(previous.readyListeners);
        previous.readyListeners.clear();
    }

    Context getContext() {
        return context;
    }

    String getApiKey() {
        return apiKey;
    }

    boolean isReadyFor(String key) {
        // True only for a matching key in READY state with no sync running; a READY instance that
        // is refreshing still returns false.
        return apiKey.equals(key) && state == QuadaRixState.READY && !syncInProgress;
    }

    QuadaRixState getState() {
        return state;
    }

    boolean isTerminating() {
        return terminating;
    }

    boolean hasFailedInitialization() {
        return initializationFailed;
    }

    boolean isLoadingContent() {
        // DATA_SYNCHRONIZING is not among these states, so this is false once the gateway step has
        // finished.
        return state == QuadaRixState.INITIALIZING || state == QuadaRixState.INITIALIZING_RESOLVING_GATEWAY
                || state == QuadaRixState.INITIALIZING_RESOLVING_GATEWAY_SYNCHRONIZING;
    }

    MPSolution solution() {
        return solution;
    }

    MPVenueCollection venues() {
        return venues;
    }

    MPBuildingCollection buildings() {
        return buildings;
    }

    MPCategoryCollection categories() {
        return categories;
    }

    PathGraph getRouteGraph() {
        return routeGraph;
    }

    DerivedGeometryCollection getDerivedWalls() {
        return derivedWalls;
    }

    DerivedGeometryCollection getDerivedExtrusions() {
        return derivedExtrusions;
    }

    DerivedGeometryCollection getDerivedFloorplans() {
        return derivedFloorplans;
    }

    MPDataSetCache getCurrentDataSetCache() {
        return currentDataSetCache;
    }

    LocationService getLocationService() {
        return locationService;
    }

    MPQuadaRixLocationSource getLocationSource() {
        return locationSource;
    }

    MemoryManager getMemoryManager() {
        return memoryManager;
    }

    /** The display rules, held weakly for the render tasks. */
    WeakReference<DisplayRuleManager> getDisplayRuleManager() {
        // A new weak reference each call; it holds null when no solution has been loaded yet.
        return new WeakReference<>(displayRuleManager);
    }

    // Map controls

    boolean registerMapControlInstance(MapControl mapControl) {
        // A duplicate is refused and reported with false; the list keeps registration order, which
        // getActiveMapControlInstance relies on.
        if (mapControls.contains(mapControl)) return false;
        mapControls.add(mapControl);
        return true;
    }

    void unregisterMapControlInstance(MapControl mapControl) {
        mapControls.remove(mapControl);
    }

    /** The map control made last, if it is still alive. */
    @Nullable
    MapControl getActiveMapControlInstance() {
        // The last entry in registration order, or null when none is registered.
        return mapControls.isEmpty() ? null : mapControls.get(mapControls.size() - 1);
    }

    // Listeners

    void addReadyListener(OnQuadaRixReadyListener listener) {
        // Duplicates are skipped so a listener is not told twice.
        if (!readyListeners.contains(listener)) readyListeners.add(listener);
    }

    void removeReadyListener(OnQuadaRixReadyListener listener) {
        readyListeners.remove(listener);
    }

    void addOnSyncDataReadyListener(OnSyncDataReadyListener listener) {
        // Null is ignored because synchronizeContent passes its listener through even when the
        // caller gave none.
        if (listener != null && !syncListeners.contains(listener)) syncListeners.add(listener);
    }

    void addLocationsUpdatedListener(LocationsUpdatedListener listener) {
        if (!locationsUpdatedListeners.contains(listener)) locationsUpdatedListeners.add(listener);
    }

    void removeLocationsUpdatedListener(LocationsUpdatedListener listener) {
        locationsUpdatedListeners.remove(listener);
    }

    void addOnPositionUpdateListener(OnPositionUpdateListener listener) {
        if (!positionUpdateListeners.contains(listener)) positionUpdateListeners.add(listener);
    }

    void removeOnPositionUpdateListener(OnPositionUpdateListener listener) {
        positionUpdateListeners.remove(listener);
    }

    /** Drops the listener for the SDK's internal state changes (none is kept apart from the map controls). */
    void clearOnInternalStateChangedListener() {
    }

    /** Tells the ready listeners the load's result; each hears it once. */
    void invokeOnQuadaRixReadyListeners(MIError error, boolean fromSync) {
        // The list is copied and cleared before any call, so each listener hears this result once.
        // A listener that registers again from inside its callback waits for the next load.
        List<OnQuadaRixReadyListener> listeners = new ArrayList<>(readyListeners);
        readyListeners.clear();
        for (OnQuadaRixReadyListener listener : listeners) {
            listener.onQuadaRixReady(error);
        }
    }

    void invokeLocationsStatusChanged(MPLocationSourceStatus status, int sourceId) {
        for (LocationsUpdatedListener listener : locationsUpdatedListeners) {
            listener.onStatusChanged(status, sourceId);
        }
    }

    // Position

    void setProvider(@Nullable MPPositionProvider provider) {
        // The old provider is detached first so it no longer feeds position listeners; passing
        // null just detaches.
        if (positionProvider != null) positionProvider.removeOnPositionUpdateListener(providerListener);
        positionProvider = provider;
        if (provider != null) provider.addOnPositionUpdateListener(providerListener);
    }

    @Nullable
    MPPositionProvider provider() {
        return positionProvider;
    }

    // Locations

    List<MPLocation> getLocationsOverlappingRect(MPMapExtend extend, int max) {
        return locationService.getLocationsOverlappingRect(extend, max);
    }

    void searchLocationsAsync(@Nullable MPQuery query, @Nullable MPFilter filter,
                           @NonNull OnResultAndDataReadyListener<List<MPLocation>> listener) {
        MPThreadManager.runOnLocationServiceThread(() -> {
            // A search is refused only when the locations are not AVAILABLE and the SDK is not
            // READY, so either condition alone lets it run.
            if (locationService.getStatus() != MPLocationSourceStatus.AVAILABLE && state != QuadaRixState.READY) {
                listener.onResult(null, new MIError(1015, "Locations are not loaded"));
                return;
            }
            listener.onResult(locationService.search(query, filter), null);
        });
    }

    // Sync

    /**
     * Loads the solution's data. While a load runs, the listener waits for that one.
     */
    void synchronizeContent(boolean initial, @Nullable OnSyncDataReadyListener listener) {
        // The listener is added before the in-progress check, so a call made while a sync runs
        // hears that sync's result instead of starting another.
        addOnSyncDataReadyListener(listener);
        synchronized (lock) {
            // A second call during a sync, or any call after terminate, returns here without
            // starting a sync.
            if (syncInProgress || terminating) return;
            syncInProgress = true;
        }
        syncer.syncData(error -> {
            // Copied and cleared before calling, for the same reason as in
            // invokeOnQuadaRixReadyListeners.
            List<OnSyncDataReadyListener> listeners = new ArrayList<>(syncListeners);
            syncListeners.clear();
            for (OnSyncDataReadyListener l : listeners) {
                l.onSyncReady(error);
            }
            for (MapControl mapControl : mapControls) {
                // Each map control gets its own UI-thread task.
                MPThreadManager.runOnUiThread(() -> MapControlSync.notifySynchronized(mapControl));
            }
            // Ready listeners hear the result of every sync, refreshes included, with the same
            // error the sync listeners got.
            invokeOnQuadaRixReadyListeners(error, true);
        });
    }

    private void onDataSetSynced(MPDataSetCache dataSetCache) {
        // Only data sets whose id equals this solution's API key start a refresh; if a sync is
        // already running, synchronizeContent returns without starting another.
        if (dataSetCache.getDataSetId().equals(apiKey)) {
            currentDataSetCache = dataSetCache;
            synchronizeContent(false, null);
        }
    }

    void terminate() {
        // Set first, so a runSync that is still waiting on its loads returns after them without
        // committing anything or telling anyone.
        terminating = true;
        MPDataSetCacheManager.getInstance().removeMPDataSetCacheSyncListener(dataSetCacheSyncListener);
        setProvider(null);
        readyListeners.clear();
        syncListeners.clear();
        mapControls.clear();
        // The loaded data fields are not cleared; only the state and the listener lists are reset.
        state = QuadaRixState.NOT_INITIALIZED;
    }

    /**
     * Loads everything from the data API (gateway, solution, venues, buildings, categories,
     * locations, route network, derived geometries) and makes it the SDK's data.
     */
    final class ContentSyncer {
        void syncData(OnResultReadyListener done) {
            MPThreadManager.post(() -> runSync(done));
        }

        private void runSync(OnResultReadyListener done) {
            // Read once so that the graph URL and every loader use the same language.
            String language = getLanguage();
            state = QuadaRixState.INITIALIZING_RESOLVING_GATEWAY;
            CountDownLatch gateway = new CountDownLatch(1);
            // The gateway callback's error is ignored; the sync goes on once the callback has
            // fired.
            UrlClient.fetchGateway(apiKey, error -> gateway.countDown());
            ThreadUtils.awaitQuietly(gateway);
            state = QuadaRixState.DATA_SYNCHRONIZING;
            // While the status is INITIALISING, isLoadingLocations reports true.
            locationService.setStatus(MPLocationSourceStatus.INITIALISING);

            AtomicReference<MPSolution> solutionResult = new AtomicReference<>();
            AtomicReference<String> graphResult = new AtomicReference<>();
            AtomicReference<MIError> failure = new AtomicReference<>();
            WeakReference<QuadaRix> ref = selfRef;
            VenueDataLoader venueLoader = new VenueDataLoader(ref, apiKey, language);
            BuildingCache buildingLoader = new BuildingCache(ref, apiKey, language, null);
            CategoryCache categoryLoader = new CategoryCache(ref, apiKey, language);
            LocationLoader locationLoader = new LocationLoader(ref, apiKey, language, null);
            DerivedGeometryLoader wallLoader = new DerivedGeometryLoader(ref, "wall", apiKey, null);
            DerivedGeometryLoader extrusionLoader = new DerivedGeometryLoader(ref, "extrusion", apiKey, null);
            DerivedGeometryLoader floorplanLoader = new DerivedGeometryLoader(ref, "floorplan", apiKey, null);
            AtomicReference<Object> venuesResult = new AtomicReference<>();
            AtomicReference<Object> buildingsResult = new AtomicReference<>();
            AtomicReference<Object> categoriesResult = new AtomicReference<>();
            AtomicReference<Object> locationsResult = new AtomicReference<>();
            AtomicReference<Object> wallsResult = new AtomicReference<>();
            AtomicReference<Object> extrusionsResult = new AtomicReference<>();
            AtomicReference<Object> floorplansResult = new AtomicReference<>();

            // The count is nine: two loadText calls and seven loadInto calls, each of whose
            // callbacks counts down once.
            CountDownLatch loads = new CountDownLatch(9);
            loadText(SyncUrls.buildSolutionsUrl(apiKey), text -> {
                // A failed or non-success response gives null text and so a null solution, which
                // fails the sync below.
                solutionResult.set(text == null ? null : MPJsonParser.parse(text, MPSolution.class));
                loads.countDown();
            });
            loadText(SyncUrls.buildGraphUrl(apiKey, language, null), text -> {
                graphResult.set(text);
                loads.countDown();
            });
            // Only the venue, building and location loaders get the failure holder, so errors from
            // the other loaders are not reported.
            loadInto(venueLoader, language, venuesResult, failure, loads);
            loadInto(buildingLoader, language, buildingsResult, failure, loads);
            loadInto(categoryLoader, language, categoriesResult, null, loads);
            loadInto(locationLoader, language, locationsResult, failure, loads);
            loadInto(wallLoader, language, wallsResult, null, loads);
            loadInto(extrusionLoader, language, extrusionsResult, null, loads);
            loadInto(floorplanLoader, language, floorplansResult, null, loads);
            ThreadUtils.awaitQuietly(loads);

            if (terminating) return;
            MPSolution loadedSolution = solutionResult.get();
            MPVenueCollection loadedVenues = (MPVenueCollection) venuesResult.get();
            LocationCollection loadedLocations = (LocationCollection) locationsResult.get();
            // Only the solution, venues and locations are required; buildings, categories, the
            // graph and the derived geometries may be missing.
            if (loadedSolution == null || loadedVenues == null || loadedLocations == null) {
                // The error is the first one recorded by a loader, or 1008 when none was recorded,
                // for example when only the solution request failed.
                MIError error = failure.get() != null ? failure.get() : new MIError(1008, "The solution's data could not be loaded");
                // This checks the data kept from an earlier load. A failed first load gives
                // UNAVAILABLE and DATA_SYNCHRONIZATION_ERROR. A failed refresh after a good load
                // keeps the old data and returns to READY with locations AVAILABLE.
                MPLocationSourceStatus status = solution == null ? MPLocationSourceStatus.UNAVAILABLE : MPLocationSourceStatus.AVAILABLE;
                if (solution == null) {
                    initializationFailed = true;
                    state = QuadaRixState.DATA_SYNCHRONIZATION_ERROR;
                } else {
                    state = QuadaRixState.READY;
                }
                locationService.setStatus(status);
                invokeLocationsStatusChanged(status, locationSource.getSourceId());
                syncInProgress = false;
                done.onResultReady(error);
                return;
            }
            initializationFailed = false;
            solution = loadedSolution;
            venues = loadedVenues;
            // Missing buildings become an empty collection; categories and the derived geometries
            // can stay null.
            buildings = buildingsResult.get() != null ? (MPBuildingCollection) buildingsResult.get() : new MPBuildingCollection(new ArrayList<>());
            categories = (MPCategoryCollection) categoriesResult.get();
            derivedWalls = (DerivedGeometryCollection) wallsResult.get();
            derivedExtrusions = (DerivedGeometryCollection) extrusionsResult.get();
            derivedFloorplans = (DerivedGeometryCollection) floorplansResult.get();
            // The graph is null when its text could not be loaded.
            routeGraph = graphResult.get() != null ? PathGraph.fromJson(graphResult.get()) : null;
            // The location service gets the added and updated locations of this load together.
            List<MPLocation> all = new ArrayList<>(loadedLocations.getAddedLocations());
            all.addAll(loadedLocations.getUpdatedLocations());
            // The display rules are built from the new solution and locations and published before
            // the location service is updated.
            DisplayRuleManager rules = new DisplayRuleManager(loadedSolution);
            rules.updateLocations(all);
            displayRuleManager = rules;
            locationService.setLocations(all);
            locationSource.setVenue(loadedVenues.getDefaultVenue());
            // The state is READY before the listeners are told, and syncInProgress is cleared
            // before done, so callbacks that call isReadyFor or load see the SDK as ready.
            state = QuadaRixState.READY;
            locationService.setStatus(MPLocationSourceStatus.AVAILABLE);
            for (LocationsUpdatedListener listener : locationsUpdatedListeners) {
                listener.onLocationsUpdated(all, locationSource.getSourceId());
            }
            invokeLocationsStatusChanged(MPLocationSourceStatus.AVAILABLE, locationSource.getSourceId());
            syncInProgress = false;
            done.onResultReady(null);
        }

        private void loadInto(CachedDataLoader<?> loader, String language, AtomicReference<Object> result,
                              @Nullable AtomicReference<MIError> failure, CountDownLatch latch) {
            loader.load(language, false, true, (data, error) -> {
                result.set(data);
                // compareAndSet keeps only the first error; a loader that returns data along with
                // an error records nothing.
                if (data == null && error != null && failure != null) failure.compareAndSet(null, error);
                latch.countDown();
            });
        }

        private void loadText(String url, TextCallback callback) {
            Request2 request = new Request2.RequestBuilder(url).build();
            // Content is passed only when the response code maps to SUCCESS; any other code gives
            // null.
            UrlClient.load(request, (DownloadCallback) (r, content, responseCode, lastModified) ->
                    callback.onText(ResponseCodeMapper.fromCode(responseCode) == ResponseCode.SUCCESS ? content : null));
        }
    }

    /**
     * Receives a response body, or null when the request did not succeed.
     */
    private interface TextCallback {
        void onText(String text);
    }
}
