package app.fullscreen

/**
 * Written from its callers (FullScreenController, PlayerInfoWithActivityAction): the activity's
 * requested orientation before full screen locked it to landscape, given back on exit.
 */
internal data class OrientationAction(val initialOrientation: Int)
