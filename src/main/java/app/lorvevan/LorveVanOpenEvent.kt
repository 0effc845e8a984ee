/*
 * Analytics event for tapping an exhibitor center shortcut, described for example as "Click on
 * Export leads".
 */
package app.lorvevan

import app.analytics.AnalyticsEvent

data class LorveVanOpenEvent(
    private val type: LorveVanShortcut
) : AnalyticsEvent {
    override val category: String = "Exhibitor Center - Shortcuts"
    override val label: String? = null
    override val target: String? = null
    override val description: String = "Click on ${type.subname}"
}
