package navigation

/** How the app runs the indoor positioning library: only while the map navigates, or also collecting data in the background. */
enum class PelveVikMode {
    NavigationOnly,
    NavigationWithBackgroundDataCollection,
}
