package config

import app.plan.PlanView
import mapdata.MapEntry

/**
 * The floor plan SDK's settings object (the plan host is read by be.PlanUrlBuilder). It keeps the
 * plans made ([entries]), so a screen opened again can take its plan back while the plan's view is
 * not shown elsewhere.
 */
object PlanConfig {
    val entries = mutableListOf<MapEntry>()

    fun convert(entry: MapEntry): PlanView = entry.view

    /** `e` (its R8 name, as the plan initializer calls it): forgets the plans made, before another key's plan is preloaded. */
    fun e() = entries.clear()
}
