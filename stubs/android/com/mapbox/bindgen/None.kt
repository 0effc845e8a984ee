/* Stand-in for Mapbox bindgen's None (Mapbox Maps SDK not served): the value of an Expected that carries none. */
package com.mapbox.bindgen

class None private constructor() {
    companion object {
        private val INSTANCE = None()

        @JvmStatic fun getInstance(): None = INSTANCE
    }
}
