package feedback

import mapfeedback.MapShownCounter

/**
 * Keeps the map feedback form's count of map visits: a visit is counted once, when the map
 * screen starts it ([start]) or, at the latest, when the screen is left ([clear]).
 */
class MapFeedbackStorageManager(private val mapShownCounter: MapShownCounter) {

    private var visitCounted = false

    fun start() {
        if (!visitCounted) {
            visitCounted = true
            mapShownCounter.incrementShownCount()
        }
    }

    fun clear() {
        if (!visitCounted) mapShownCounter.incrementShownCount()
        visitCounted = false
    }
}
