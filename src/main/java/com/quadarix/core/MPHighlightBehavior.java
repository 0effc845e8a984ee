/*
 * Carries fixed options for how highlighting locations moves the map. Values come only from
 * Builder: the private constructor copies them once and getters read them back, and the built
 * object has no setters. DEFAULT is a Builder built unchanged: the camera moves, a floor change is
 * allowed, the map zooms to fit, the info window shows, the animation duration is 500 and maxZoom
 * is null.
 */
package com.quadarix.core;

/** How highlighting locations moves the map: camera, floor, zoom to fit, animation. */
public class MPHighlightBehavior {
    public static final MPHighlightBehavior DEFAULT = new Builder().build();

    private final boolean moveCamera;
    private final boolean allowFloorChange;
    private final boolean zoomToFit;
    private final boolean showInfoWindow;
    private final int animationDuration;
    /**
     * Boxed so it can be null, which it is unless setMaxZoom gives a value.
     */
    private final Double maxZoom;

    private MPHighlightBehavior(Builder b) {
        moveCamera = b.moveCamera;
        allowFloorChange = b.allowFloorChange;
        zoomToFit = b.zoomToFit;
        showInfoWindow = b.showInfoWindow;
        animationDuration = b.animationDuration;
        maxZoom = b.maxZoom;
    }

    public boolean getMoveCamera() {
        return moveCamera;
    }

    public boolean getAllowFloorChange() {
        return allowFloorChange;
    }

    public boolean getZoomToFit() {
        return zoomToFit;
    }

    public boolean getShowInfoWindow() {
        return showInfoWindow;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public Double getMaxZoom() {
        return maxZoom;
    }

    /**
     * Starts from the defaults below, and each setter returns the builder for chaining. Each build
     * call makes a new instance from the values held at that moment, so one builder can make
     * several objects.
     */
    public static class Builder {
        private boolean moveCamera = true;
        private boolean allowFloorChange = true;
        private boolean zoomToFit = true;
        private boolean showInfoWindow = true;
        private int animationDuration = 500;
        private Double maxZoom;

        public Builder setMoveCamera(boolean moveCamera) {
            this.moveCamera = moveCamera;
            return this;
        }

        public Builder setAllowFloorChange(boolean allowFloorChange) {
            this.allowFloorChange = allowFloorChange;
            return this;
        }

        public Builder setZoomToFit(boolean zoomToFit) {
            this.zoomToFit = zoomToFit;
            return this;
        }

        public Builder setShowInfoWindow(boolean showInfoWindow) {
            this.showInfoWindow = showInfoWindow;
            return this;
        }

        /**
         * Any int is taken as given; nothing here checks for zero or negative durations.
         */
        public Builder setAnimationDuration(int animationDuration) {
            this.animationDuration = animationDuration;
            return this;
        }

        public Builder setMaxZoom(Double maxZoom) {
            this.maxZoom = maxZoom;
            return this;
        }

        public MPHighlightBehavior build() {
            return new MPHighlightBehavior(this);
        }
    }
}
