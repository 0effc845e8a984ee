// R8 names of the floor plan SDK's link and query option, as the plan initializer calls them:
// sd.c_2.c_3 is the expo key link (LanneLioLink.ExpoKey), sd.d_2.k_2 the no-overlay option
// (QueryOption.NoOverlay, the option the map screen's plan is made with).
package sd

import app.fplan.model.LanneLioLink
import app.fplan.model.QueryOption

object c_2 {
    fun c_3(key: String): LanneLioLink = LanneLioLink.ExpoKey(key)
}

object d_2 {
    fun k_2(value: Boolean): QueryOption = QueryOption.NoOverlay(value)
}
