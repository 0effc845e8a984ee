/*
 * Holds the display options for a point of interest's 3D model, filled either from JSON by the
 * SerializedName keys or in code. Every field is boxed, so null means "not given". createDefault
 * gives a baseline where every field is set. ModelOptionsBuilder layers overrides on a baseline:
 * seed it from a ModelOptions, call mergeFrom with partial options so only their non-null fields
 * replace values, then build a new instance.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/**
 * Default poi model related information
 */
class ModelOptions {
    /**
     * Check whether to show the 3D model. Default is true.
     */
    @SerializedName("visible")
    private Boolean visible;

    /**
     * zoomFrom and zoomTo form a zoom range; the default range is 16 to 999.
     */
    @SerializedName("zoomFrom")
    private Float zoomFrom;

    @SerializedName("zoomTo")
    private Float zoomTo;

    @SerializedName("model")
    private String model;

    @SerializedName("widthMeters")
    private Double widthMeters;

    @SerializedName("heightMeters")
    private Double heightMeters;

    @SerializedName("bearing")
    private Double bearing;

    /**
     * Leaves every field null, so an instance made this way overrides nothing when passed to
     * mergeFrom.
     */
    ModelOptions() {
    }

    /**
     * Creates the default model options.
     */
    static ModelOptions createDefault() {
        // Every field is set to a non-null value here. Because mergeFrom only writes non-null
        // values, a builder seeded from these defaults never ends up with a null field.
        ModelOptions opt = new ModelOptions();
        opt.visible = true;
        opt.zoomFrom = 16.0F;
        opt.zoomTo = 999.0F;
        opt.model = ResourceConstants.Defaults.defaultModel;
        // Zero width, height and bearing are the default values, not missing ones.
        opt.widthMeters = 0.0d;
        opt.heightMeters = 0.0d;
        opt.bearing = 0.0d;

        return opt;
    }

    /**
     * Gets the bearing of the 3D model.
     */
    Double getBearing() {
        return this.bearing;
    }

    Double getHeightMeters() {
        return heightMeters;
    }

    String getModel() {
        return model;
    }

    Double getWidthMeters() {
        return widthMeters;
    }

    Float getZoomFrom() {
        return zoomFrom;
    }

    Float getZoomTo() {
        return zoomTo;
    }

    Boolean getVisible() {
        return visible;
    }


    /**
     * The no-argument builder starts with every field null. The copying builder starts with the
     * given options' values.
     */
    static class ModelOptionsBuilder {
        private Boolean visible;
        private Float zoomFrom;
        private Float zoomTo;
        private String model;
        private Double widthMeters;
        private Double heightMeters;
        private Double bearing;

        ModelOptionsBuilder setVisible(Boolean visible) {
            this.visible = visible;
            return this;
        }

        ModelOptionsBuilder setZoomTo(Float zoomTo) {
            this.zoomTo = zoomTo;
            return this;
        }

        ModelOptionsBuilder setWidthMeters(Double widthMeters) {
            this.widthMeters = widthMeters;
            return this;
        }

        /**
         * Copies every field as it is, nulls included; a null opt throws NullPointerException.
         */
        ModelOptionsBuilder(ModelOptions opt) {
            this.visible = opt.getVisible();
            this.zoomFrom = opt.getZoomFrom();
            this.zoomTo = opt.getZoomTo();
            this.model = opt.getModel();
            this.widthMeters = opt.getWidthMeters();
            this.heightMeters = opt.getHeightMeters();
            this.bearing = opt.getBearing();
        }

        ModelOptionsBuilder() {
        }

        ModelOptionsBuilder setZoomFrom(Float zoomFrom) {
            this.zoomFrom = zoomFrom;
            return this;
        }

        ModelOptionsBuilder setHeightMeters(Double heightMeters) {
            this.heightMeters = heightMeters;
            return this;
        }

        ModelOptionsBuilder setModel(String model) {
            this.model = model;
            return this;
        }

        ModelOptionsBuilder setBearing(Double bearing) {
            this.bearing = bearing;
            return this;
        }

        /**
         * Example: seeded from createDefault and merged with options whose only non-null field is
         * zoomFrom = 18, the builder keeps visible = true and zoomTo = 999 but changes zoomFrom to
         * 18. A null mergeFrom throws NullPointerException.
         */
        void mergeFrom(ModelOptions mergeFrom) {
            if (mergeFrom.getVisible() != null) {
                this.visible = mergeFrom.getVisible();
            }

            if (mergeFrom.getZoomFrom() != null) {
                this.zoomFrom = mergeFrom.getZoomFrom();
            }

            if (mergeFrom.getZoomTo() != null) {
                this.zoomTo = mergeFrom.getZoomTo();
            }

            if (mergeFrom.getModel() != null) {
                this.model = mergeFrom.getModel();
            }

            if (mergeFrom.getWidthMeters() != null) {
                this.widthMeters = mergeFrom.getWidthMeters();
            }

            if (mergeFrom.getHeightMeters() != null) {
                this.heightMeters = mergeFrom.getHeightMeters();
            }

            if (mergeFrom.getBearing() != null) {
                this.bearing = mergeFrom.getBearing();
            }
        }

        /**
         * Passes the current values, nulls included, to a new instance, so each call returns a
         * separate object.
         */
        ModelOptions build() {
            return new ModelOptions(visible, zoomFrom, zoomTo, model, widthMeters, heightMeters, bearing);
        }
    }

    /**
     * Assigns the arguments without checks, so nulls and out-of-range zooms are kept as given.
     */
    ModelOptions(Boolean visible,
                 Float zoomFrom,
                 Float zoomTo,
                 String model,
                 Double widthMeters,
                 Double heightMeters,
                 Double bearing) {
        this.visible = visible;
        this.zoomFrom = zoomFrom;
        this.zoomTo = zoomTo;
        this.model = model;
        this.widthMeters = widthMeters;
        this.heightMeters = heightMeters;
        this.bearing = bearing;
    }
}
