/*
 * Holds a solution as filled by Gson from its JSON keys, and covers missing fields in its getters.
 * The config is created on first read and then kept. Types and solution display rules fall back to
 * empty collections. Each feature flag checks the modules list through hasModule.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The solution (the customer's set of venues): its settings, modules, location types with their
 * display rules, the main and solution-wide display rules, and positioning settings.
 */
public class MPSolution {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("defaultLanguage")
    private String defaultLanguage;
    @SerializedName("config")
    private MPSolutionConfig config;
    /**
     * Module names; each is*Enabled method tests for one exact name here.
     */
    @SerializedName("modules")
    private List<String> modules;
    @SerializedName("types")
    private List<MPType> types;
    /**
     * May stay null; getMainDisplayRule returns it without a default.
     */
    @SerializedName("mainDisplayRule")
    private MPImmutableDisplayRule mainDisplayRule;
    @SerializedName("solutionDisplayRules")
    private Map<String, MPImmutableDisplayRule> solutionDisplayRules;
    @SerializedName("indoorAtlas")
    private MPIndoorAtlasConfig indoorAtlasConfig;
    /**
     * A primitive, so a missing key leaves it false and the watermark is not disabled.
     */
    @SerializedName("watermarkDisabled")
    private boolean watermarkDisabled;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public MPSolutionConfig getConfig() {
        // Created once and stored, so changes made through MPSolutionConfig setters persist across
        // calls to getConfig.
        if (config == null) config = new MPSolutionConfig();
        return config;
    }

    public List<MPType> getTypes() {
        // Returns an empty, read-only list when the data has no types.
        return types != null ? types : Collections.emptyList();
    }

    public MPIndoorAtlasConfig getIndoorAtlasConfig() {
        return indoorAtlasConfig;
    }

    public boolean hasModule(String module) {
        // False when the data has no module list. Matching uses String.equals, so case and
        // spelling must match exactly.
        return modules != null && modules.contains(module);
    }

    public boolean is3DWallsEnabled() {
        return hasModule("3dwalls");
    }

    public boolean is2DWallsEnabled() {
        return hasModule("2dwalls");
    }

    public boolean is3DExtrusionsEnabled() {
        return hasModule("3dextrusions");
    }

    public boolean isClipLayerEnabled() {
        return hasModule("cliplayer");
    }

    public boolean isZoom22Enabled() {
        return hasModule("z22");
    }

    public boolean isWatermarkDisabled() {
        return watermarkDisabled;
    }

    MPImmutableDisplayRule getMainDisplayRule() {
        return mainDisplayRule;
    }

    Map<String, MPImmutableDisplayRule> getSolutionDisplayRules() {
        // An empty map when the data has none, so callers can look up keys without checking for
        // null.
        return solutionDisplayRules != null ? solutionDisplayRules : Collections.emptyMap();
    }
}
