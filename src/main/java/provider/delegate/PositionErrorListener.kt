/*
 * Receives new coordinates, or an error given as a PlanLoadState together with an ErrorProvider.
 */
package provider.delegate

import app.fplan.model.PlanLoadState
import location.Coordinates
import location.ErrorProvider

interface PositionErrorListener {
    fun onPositionChanged(newPosition: Coordinates)
    fun onError(error: PlanLoadState, provider: ErrorProvider)
}
