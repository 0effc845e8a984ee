package matomoevents

/**
 * The screens Matomo tracks: those with a path.
 */
typealias MatomoScreenTracker = analytics.path.PathScreen
