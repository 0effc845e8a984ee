/*
 * Stand-in for Mapbox bindgen's Expected (Mapbox Maps SDK not served): either a value or an error,
 * as the style and camera calls of the stand-in return them.
 */
package com.mapbox.bindgen

class Expected<E, V> private constructor(val error: E?, val value: V?) {
    companion object {
        @JvmStatic fun <E, V> value(value: V): Expected<E, V> = Expected(null, value)
        @JvmStatic fun <E, V> error(error: E): Expected<E, V> = Expected(error, null)
    }
}
