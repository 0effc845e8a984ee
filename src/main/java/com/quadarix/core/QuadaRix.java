package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;
import com.quadarix.core.models.MPIMarker;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The indoor maps SDK: loads a solution's venues, buildings, locations and route network from the
 * data API, searches locations, and holds the user's position provider. Call {@link #load} (or
 * {@link #initialize}) once with the solution's API key; the data is ready when the ready listeners
 * are told so.
 */
public class QuadaRix {
    private static volatile QuadaRixInternal instance;

    QuadaRix() {
    }

    /** Starts the SDK for a solution and loads its data. */
    public static synchronized void initialize(@NonNull Context context, @NonNull String apiKey) {
        load(context, apiKey, (OnQuadaRixReadyListener) null);
    }

    /**
     * Starts the SDK for a solution (or switches it to another one) and loads its data; the listener
     * hears the end of the load (null when it succeeded).
     */
    public static synchronized void load(@NonNull Context context, @NonNull String apiKey, @Nullable OnQuadaRixReadyListener listener) {
        QuadaRixInternal current = instance;
        if (listener != null) {
            if (current != null && current.isReadyFor(apiKey)) {
                listener.onQuadaRixReady(null);
            } else if (current != null && (!apiKey.equals(current.getApiKey()) || current.isTerminating())) {
                QuadaRixInternal.addPendingReadyListener(listener);
            } else {
                addOnQuadaRixReadyListener(listener);
            }
        }
        if (current != null && apiKey.equals(current.getApiKey()) && !current.isTerminating()) {
            if (current.getState() != QuadaRixState.READY && !current.syncInProgress) {
                current.synchronizeContent(true, null);
            }
            return;
        }
        if (current != null) {
            current.terminate();
        }
        QuadaRixInternal created = new QuadaRixInternal(context.getApplicationContext(), apiKey);
        if (current != null) created.takeListenersFrom(current);
        instance = created;
        created.synchronizeContent(true, null);
    }

    /** {@link #load(Context, String, OnQuadaRixReadyListener)} for a Kotlin listener. */
    public static void load(@NonNull Context context, @NonNull String apiKey, @Nullable Function1<? super MIError, Unit> listener) {
        load(context, apiKey, listener == null ? null : (OnQuadaRixReadyListener) listener::invoke);
    }

    /** The running SDK; throws when it was not started. */
    @NonNull
    static QuadaRixInternal getInstance() {
        QuadaRixInternal current = instance;
        if (current == null) throw new IllegalStateException("QuadaRix.load() was not called");
        return current;
    }

    @NonNull
    static QuadaRixInternal iGet() {
        return getInstance();
    }

    @NonNull
    static QuadaRixInternal internalInstance() {
        return getInstance();
    }

    @Nullable
    static QuadaRixInternal instanceOrNull() {
        return instance;
    }

    public static boolean isInitialized() {
        QuadaRixInternal current = instance;
        return current != null && !current.isTerminating();
    }

    public static boolean isReady() {
        QuadaRixInternal current = instance;
        return current != null && current.getState() == QuadaRixState.READY;
    }

    public static boolean isSynchronizing() {
        QuadaRixInternal current = instance;
        return current != null && current.syncInProgress;
    }

    public static boolean isLoadingData() {
        QuadaRixInternal current = instance;
        return current != null && current.isLoadingContent();
    }

    public static boolean isLoadingLocations() {
        QuadaRixInternal current = instance;
        return current != null && current.getLocationService().getStatus() == MPLocationSourceStatus.INITIALISING;
    }

    /** Hears the end of the current (or next) data load; told at once when the data is ready. */
    public static void addOnQuadaRixReadyListener(@NonNull OnQuadaRixReadyListener listener) {
        QuadaRixInternal current = instance;
        if (current == null) {
            QuadaRixInternal.addPendingReadyListener(listener);
        } else if (current.getState() == QuadaRixState.READY && !current.syncInProgress) {
            listener.onQuadaRixReady(null);
        } else {
            current.addReadyListener(listener);
        }
    }

    public static void removeOnQuadaRixReadyListener(@NonNull OnQuadaRixReadyListener listener) {
        QuadaRixInternal.removePendingReadyListener(listener);
        QuadaRixInternal current = instance;
        if (current != null) current.removeReadyListener(listener);
    }

    /** Loads the data again; the listener hears the end (null when it succeeded). */
    public static void synchronizeContent(@Nullable OnResultReadyListener listener) {
        QuadaRixInternal current = instance;
        if (current == null) {
            if (listener != null) listener.onResultReady(new MIError(20, "QuadaRix.load() was not called"));
            return;
        }
        current.synchronizeContent(false, listener == null ? null : listener::onResultReady);
    }

    @Nullable
    public static String getAPIKey() {
        QuadaRixInternal current = instance;
        return current != null ? current.getApiKey() : null;
    }

    /** The language data is loaded in: the device's. */
    @NonNull
    public static String getLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }

    @Nullable
    public static List<MPUserRole> getAppliedUserRoles() {
        return null;
    }

    @Nullable
    public static MPSolution getSolution() {
        QuadaRixInternal current = instance;
        return current != null ? current.solution() : null;
    }

    @Nullable
    public static MPVenueCollection getVenues() {
        QuadaRixInternal current = instance;
        return current != null ? current.venues() : null;
    }

    @Nullable
    public static MPBuildingCollection getBuildings() {
        QuadaRixInternal current = instance;
        return current != null ? current.buildings() : null;
    }

    @Nullable
    public static MPCategoryCollection getCategories() {
        QuadaRixInternal current = instance;
        return current != null ? current.categories() : null;
    }

    /** All locations of the solution (empty before they are loaded). */
    @NonNull
    public static List<MPLocation> getLocations() {
        QuadaRixInternal current = instance;
        return current != null ? current.getLocationService().getLocations() : Collections.emptyList();
    }

    @Nullable
    public static MPLocation getLocationById(@Nullable String id) {
        QuadaRixInternal current = instance;
        return current != null && id != null ? current.getLocationService().getLocationById(id) : null;
    }

    /** The location a map marker stands for. */
    @Nullable
    public static MPLocation toLocation(@Nullable MPIMarker marker) {
        return marker != null ? getLocationById(marker.getId()) : null;
    }

    /**
     * Searches the locations: the query's text (null for all), limited by the filter; the listener
     * gets the matches, best first.
     */
    public static void getLocationsAsync(@Nullable MPQuery query, @Nullable MPFilter filter,
                                         @NonNull OnResultAndDataReadyListener<List<MPLocation>> listener) {
        QuadaRixInternal current = instance;
        if (current == null) {
            listener.onResult(null, new MIError(20, "QuadaRix.load() was not called"));
            return;
        }
        current.searchLocationsAsync(query, filter, listener);
    }

    @Nullable
    public static MPDisplayRule getDisplayRule(@Nullable String name) {
        DisplayRuleManager manager = displayRuleManager();
        return manager != null ? manager.getDisplayRule(name) : null;
    }

    @Nullable
    public static MPDisplayRule getDisplayRule(@NonNull MPSolutionDisplayRule rule) {
        DisplayRuleManager manager = displayRuleManager();
        return manager != null ? manager.getSolutionDisplayRule(rule) : null;
    }

    /** The rule a location is drawn with. */
    @Nullable
    public static MPDisplayRule getDisplayRule(@NonNull MPLocation location) {
        DisplayRuleManager manager = displayRuleManager();
        return manager != null ? manager.getDisplayRuleForLocation(location) : null;
    }

    @Nullable
    private static DisplayRuleManager displayRuleManager() {
        QuadaRixInternal current = instance;
        return current != null ? current.displayRuleManager : null;
    }

    /** Sets (null: removes) the provider of the user's position. */
    public static void setPositionProvider(@Nullable MPPositionProvider provider) {
        QuadaRixInternal current = instance;
        if (current != null) current.setProvider(provider);
    }

    @Nullable
    public static MPPositionProvider getPositionProvider() {
        QuadaRixInternal current = instance;
        return current != null ? current.provider() : null;
    }

    /** The source of the solution's own locations, or null before the SDK is started. */
    @Nullable
    public static MPQuadaRixLocationSource getQuadaRixLocationSource() {
        QuadaRixInternal current = instance;
        return current != null ? current.getLocationSource() : null;
    }

    @Nullable
    public static Context getApplicationContext() {
        QuadaRixInternal current = instance;
        return current != null ? current.getContext() : null;
    }

    /** Stops the SDK and drops its data. */
    public static synchronized void onApplicationTerminate() {
        QuadaRixInternal current = instance;
        if (current != null) {
            current.terminate();
            instance = null;
        }
    }
}
