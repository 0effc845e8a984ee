package app.event

/**
 * Defines how several items should be arranged: as a list or as a grid
 */
public enum class LayoutMode {
    LIST,
    GRID
}
