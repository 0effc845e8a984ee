package matomoevents

import analytics.screens.Event

/**
 * An action tracked on Matomo, as its event category, action and optional name.
 */
interface MatomoEvent : Event {
    val category: String
    val action: String
    val name: String?
}
