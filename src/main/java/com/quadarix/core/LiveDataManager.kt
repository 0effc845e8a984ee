package com.quadarix.core

import java.lang.ref.WeakReference

/**
 * The live data domains a map control shows (occupancy, positions...): enabled domains are kept and
 * their locations drawn again when the floor changes.
 */
class LiveDataManager(
    stateCallbacks: StateCallbacks,
    mapCallbacks: MapCallbacks,
    listenerCallbacks: ListenerCallbacks,
) {
    private val mapRef = WeakReference(mapCallbacks)
    private val domains = LinkedHashMap<String, OnLiveLocationUpdateListener?>()

    @Synchronized
    fun enableLiveData(domainType: String, showOnMap: Boolean, listener: OnLiveLocationUpdateListener?) {
        domains[domainType] = listener
        if (showOnMap) mapRef.get()?.updateMap(true)
    }

    @Synchronized
    fun disableLiveData(domainType: String) {
        if (domains.keys.remove(domainType) || domains.isEmpty()) mapRef.get()?.updateMap(true)
    }

    fun onFloorUpdated() {
        if (synchronized(this) { domains.isNotEmpty() }) mapRef.get()?.updateMap(true)
    }

    @Synchronized
    fun destroy() {
        domains.clear()
        mapRef.clear()
    }
}
