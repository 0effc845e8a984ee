package app.eventview

/**
 * How the program view lists its sessions; LIVE scrolls to the sessions under way.
 */
enum class DisplayMode {
    LIST,
    LIVE,
    GRID,
}
