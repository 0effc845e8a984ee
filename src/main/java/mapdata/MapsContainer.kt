package mapdata

import app.fplan.model.LanneLioLink
import app.plan.PlanView

/** The floor plan SDK's settings object (`PlanSdk.config`) under the name the map lookup reads: it keeps the plans made. */
typealias MapsContainer = config.PlanConfig

/** A plan the SDK made, with the link it was made from. */
class MapEntry(val source: LanneLioLink, val view: PlanView)
