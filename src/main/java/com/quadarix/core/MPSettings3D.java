/*
 * Holds 3D opacities filled by Gson from the solution data. The fields are boxed so missing keys
 * stay null, and the getters then fall back to 1, fully opaque.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** 3D settings of the solution: wall and extrusion opacity (0..1). */
public class MPSettings3D {
    @SerializedName("wallOpacity")
    private Float wallOpacity;
    @SerializedName("extrusionOpacity")
    private Float extrusionOpacity;

    float iGetWallOpacity() {
        return wallOpacity != null ? wallOpacity : 1f;
    }

    float iGetExtrusionOpacity() {
        return extrusionOpacity != null ? extrusionOpacity : 1f;
    }
}
