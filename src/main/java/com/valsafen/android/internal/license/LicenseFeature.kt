/*
 * Enumerates the licensable features; each constant's id equals its Gson serialized name, and the
 * companion finds a constant by id (null if unknown) or lists every id.
 */
package com.valsafen.android.internal.license

import com.google.gson.annotations.SerializedName

enum class LicenseFeature(val id: String) {

    @SerializedName(value = "hesp")
    HESP("hesp"),

    @SerializedName(value = "multiview")
    MULTIVIEW("multiview"),

    @SerializedName(value = "theoads")
    THEOADS("theoads");

    companion object {
        fun fromId(id: String): LicenseFeature? {
            return values().find { it.id == id }
        }

        fun getAllIds(): List<String> {
            return values().map { it.id };
        }
    }
}
