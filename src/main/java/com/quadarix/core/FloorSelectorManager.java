/*
 * Keeps the floor list, selected floor index, hidden flag and zoom as fields, and mirrors each
 * change onto the current selector on the UI thread. Because the fields are kept, a selector
 * attached later can be brought up to date from them. A pick made in the selector comes back
 * through pickListener, which stores the index and then calls the pick handler and the listener in
 * that order. attach swaps the selector's view in its parent, and destroy detaches it and drops
 * both callbacks.
 */
package com.quadarix.core;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Shows a floor selector for the building in view: gives it the building's floors, keeps the
 * selected floor, hides it when asked, and passes the user's pick on.
 */
public class FloorSelectorManager {
    private MPFloorSelectorInterface floorSelector;
    private ViewGroup parent;
    private FloorSelectorListener listener;
    private List<MPFloor> floors;
    private int selectedFloorIndex;
    private boolean hidden;
    private float zoomLevel;
    /**
     * One listener object per manager is set on every attached selector, and passing null unhooks
     * it.
     */
    private final FloorSelectorListener pickListener = this::onFloorPicked;
    private FloorPickHandler pickHandler;

    /** Applies a floor the user picked before the listener hears it. */
    interface FloorPickHandler {
        void onFloorPicked(int floorIndex);
    }

    void setPickHandler(FloorPickHandler handler) {
        this.pickHandler = handler;
    }

    @Nullable
    MPFloorSelectorInterface getFloorSelector() {
        return floorSelector;
    }

    /** Shows {@code selector} in {@code parent} (replacing the one shown before). */
    void attach(@Nullable MPFloorSelectorInterface selector, @Nullable ViewGroup parent) {
        // The whole swap runs on the UI thread because it removes and adds views.
        MPThreadManager.runOnUiThread(() -> {
            if (floorSelector != null) {
                if (this.parent != null && floorSelector.getView() != null) {
                    this.parent.removeView(floorSelector.getView());
                }
                // Unhooking the old selector stops its picks from reaching this manager after it
                // has been replaced.
                floorSelector.setOnFloorSelectionChangedListener(null);
            }
            floorSelector = selector;
            this.parent = parent;
            // A null selector only clears the old one, which is the path destroy takes.
            if (selector == null) return;
            selector.setOnFloorSelectionChangedListener(pickListener);
            // The view is added only when it has no parent yet, so a selector already placed in a
            // layout stays where it is.
            if (parent != null && selector.getView() != null && selector.getView().getParent() == null) {
                parent.addView(selector.getView());
            }
            // The stored state is pushed into the new selector so it matches what the old one
            // showed. Here show gets false as its second argument, unlike in setIsHidden.
            if (floors != null) selector.setFloors(floors);
            selector.setSelectedFloorByZIndex(selectedFloorIndex);
            selector.show(!hidden, false);
        });
    }

    void setFloorSelector(@Nullable MPFloorSelectorInterface selector, @Nullable ViewGroup parent) {
        attach(selector, parent);
    }

    void setListener(@Nullable FloorSelectorListener listener) {
        this.listener = listener;
    }

    /**
     * Same effect as setListener.
     */
    void setFloorSelectorListener(@Nullable FloorSelectorListener listener) {
        this.listener = listener;
    }

    /** The floors of the building in view (null for none). */
    void setFloors(@Nullable List<MPFloor> floors) {
        this.floors = floors;
        MPThreadManager.runOnUiThread(() -> {
            if (floorSelector != null) floorSelector.setFloors(floors);
        });
    }

    @Nullable
    MPFloor getSelectedFloor() {
        // Returns null when no floors are set or none has the selected index, for example index 3
        // with floors 0 to 2.
        if (floors == null) return null;
        for (MPFloor floor : floors) {
            if (floor.getFloorIndex() == selectedFloorIndex) return floor;
        }
        return null;
    }

    int getSelectedFloorIndex() {
        return selectedFloorIndex;
    }

    void setSelectedFloorIndex(int floorIndex) {
        // The field is set at once, so getSelectedFloorIndex returns the new value before the
        // posted selector update runs.
        selectedFloorIndex = floorIndex;
        MPThreadManager.runOnUiThread(() -> {
            if (floorSelector != null) floorSelector.setSelectedFloorByZIndex(floorIndex);
        });
    }

    boolean isHidden() {
        return hidden;
    }

    void setIsHidden(boolean hide) {
        hidden = hide;
        MPThreadManager.runOnUiThread(() -> {
            if (floorSelector != null) floorSelector.show(!hide, true);
        });
    }

    void setZoomLevel(float zoom) {
        zoomLevel = zoom;
        MPThreadManager.runOnUiThread(() -> {
            if (floorSelector != null) floorSelector.zoomLevelChanged(zoom);
        });
    }

    float getZoomLevel() {
        return zoomLevel;
    }

    /**
     * A null pick is ignored. The index is stored before either callback runs, so both already see
     * it through getSelectedFloorIndex.
     */
    private void onFloorPicked(MPFloor floor) {
        if (floor == null) return;
        selectedFloorIndex = floor.getFloorIndex();
        if (pickHandler != null) pickHandler.onFloorPicked(floor.getFloorIndex());
        if (listener != null) listener.onFloorChanged(floor);
    }

    void destroy() {
        // Removing the view happens in a posted task, which may run after this method returns.
        attach(null, null);
        listener = null;
        pickHandler = null;
    }
}
