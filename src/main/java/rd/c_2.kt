// rd.c_2: the floor plan SDK's entry object (app.plan.PlanSdk) under its R8 name, as the plan
// initializer calls it: `j` is initialize, `i` the settings object that keeps the plans made
// (PlanSdk.config).
package rd

import android.content.Context
import app.plan.PlanSdk
import mapdata.MapsContainer

object c_2 {
    fun j(context: Context) = PlanSdk.initialize(context)

    fun i(): MapsContainer = PlanSdk.config
}
