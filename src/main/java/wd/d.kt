// wd.d: the floor plan SDK's preload (its R8 name, as the plan initializer calls it): makes the
// plan of a link ahead of its screen and keeps it among the plans made, where the map screen
// takes it back (findMapByKey).
package wd

import app.fplan.model.LanneLioLink
import app.fplan.model.QueryOption
import app.plan.PlanSdk
import mapdata.MapEntry
import mapdata.MapsContainer

fun MapsContainer.d(planLink: LanneLioLink, additionalParams: List<QueryOption>) {
    val plan = PlanSdk.createPreloadedPlanView(
        planLink = planLink,
        additionalParams = additionalParams,
        locationProvider = PlanSdk.getDefaultLocationProvider(),
        messageListener = null,
        preloadedPlanInfo = PreloadedPlanInfo(planLink),
        isDebugModeEnabled = false,
    )
    entries += MapEntry(planLink, plan)
}
