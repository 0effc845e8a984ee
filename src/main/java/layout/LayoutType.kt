package layout

/** How an exhibitor list view lays out its exhibitors. */
enum class LayoutType { GRID, LIST }
