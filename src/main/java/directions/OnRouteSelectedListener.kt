/*
 * Callback from the picker to its host with the chosen endpoints and route.
 */
package directions

import com.quadarix.core.MPRoute

interface OnRouteSelectedListener {
    fun onRouteSelected(fromLocation: PointWithName, toLocation: PointWithName, route: MPRoute)
}
