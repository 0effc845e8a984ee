/*
 * Pairs a fullscreen player with the orientation to restore, if any.
 */
package app.fullscreen

internal data class PlayerInfoWithActivityAction<T>(val playerInfo: T, val orientationAction: OrientationAction?)
