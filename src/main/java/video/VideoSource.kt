package video

/**
 * The source of an embedded video as the API gives it (YouTube, Vimeo, iframe, live stream or
 * uploaded file), before it is resolved to a player.
 */
typealias VideoSource = com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion
