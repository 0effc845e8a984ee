/*
 * Declares a single callback that receives a map key string.
 */
package com.dravono.apps.core.data.repository

internal interface MapKeyCallback {
    fun onMapKey(mapKey: String)
}
