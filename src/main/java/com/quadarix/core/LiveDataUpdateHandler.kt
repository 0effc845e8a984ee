package com.quadarix.core

/**
 * Collects the locations whose data changed, and tells the listener which of them are about to be
 * drawn again.
 */
internal class LiveDataUpdateHandler {
    var listener: OnWillUpdateLocationsOnMap? = null
    private val changed = LinkedHashSet<MPLocation>()

    @Synchronized
    fun addChangedLocations(locations: List<*>) {
        locations.filterIsInstance<MPLocation>().forEach { changed.add(it) }
    }

    /** Of the locations being drawn, the changed ones go to the listener (and are forgotten). */
    fun notifyUpdatedLocationsForChange(locations: List<*>) {
        val updated = synchronized(this) {
            locations.filterIsInstance<MPLocation>().filter { changed.remove(it) }
        }
        if (updated.isNotEmpty()) listener?.onWillUpdateLocationsOnMap(updated)
    }

    @Synchronized
    fun destroy() {
        changed.clear()
        listener = null
    }
}
