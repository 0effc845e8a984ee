/*
 * R8 name `com.mapbox.maps.extension.style.utils.d_2`: stands for the Mapbox Maps SDK v11
 * expression utilities (SDK not served); b turns a `match` label that is wrapped as
 * ["literal", value] into the bare value, since match labels must be plain values.
 */
package com.mapbox.maps.extension.style.utils

import com.mapbox.bindgen.Value

object d_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Value> b(label: T): T {
        val contents = label.contents as? List<*> ?: return label
        val inner = contents.getOrNull(1)
        return if (contents.size == 2 && (contents[0] as? Value)?.contents == "literal" && inner != null && inner::class == label::class) {
            inner as T
        } else {
            label
        }
    }
}
