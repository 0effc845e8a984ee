package mapfeedback

/**
 * Counts the map openings since the map feedback form was last seen.
 */
interface MapShownCounter {
    fun incrementShownCount()
}
